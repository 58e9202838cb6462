package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import garvidor.companyapp.training.R;

/**
 * The stored user session. The login screen of the wider app writes uuid and api_token; file_url is
 * the file base URL, the file_url setting while none is stored.
 */
public class ClsSharedPreference {
    private final SharedPreferences preferences;
    private final Context context;

    public ClsSharedPreference(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String get_uuid() {
        return preferences.getString("uuid", null);
    }

    public String get_api_token() {
        return preferences.getString("api_token", null);
    }

    public boolean isLoggedIn() {
        return get_api_token() != null;
    }

    public void logoutUser() {
        preferences.edit().clear().apply();
    }

    public String get_file_url() {
        return preferences.getString("file_url", context.getString(R.string.file_url));
    }
}
