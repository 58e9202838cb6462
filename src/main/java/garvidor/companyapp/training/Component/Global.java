/*
 * Keeps itself in a static field when the process starts and builds the Dagger component with the
 * api_url string as the base URL. Screens inject through getGitHubComponent. The static helpers
 * use the stored instance for system services, so callers need no context of their own.
 */
package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

import garvidor.companyapp.training.Network.DaggerGitHubComponent;
import garvidor.companyapp.training.Network.GitHubComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;

/**
 * The application: builds the Dagger component that the screens inject from, and answers the
 * device questions that the screens ask without a context of their own.
 */
public class Global extends Application {
    private static Global instance;
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // NetworkConnection and getDeviceId_2 read this field, so they need onCreate to have run
        // first; before that they throw NullPointerException.
        instance = this;
        // One component for the process; with NetModule's @Singleton provider, every injected
        // screen shares one RetrofitApiInterface.
        gitHubComponent = DaggerGitHubComponent.builder().netModule(new NetModule(getString(R.string.api_url))).build();
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    /** The screen's width in pixels. */
    public static int getSizeScreen(Context context) {
        // The test sizes a cell from this: a third of the width, less a third of a dimension.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getDeviceId_2() {
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The wlan0 interface's MAC address, or "" when the device has none. */
    public static String getMacAddr() {
        try {
            // Returns on the first interface named wlan0 that has a hardware address; every other
            // interface is skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if (!networkInterface.getName().equalsIgnoreCase("wlan0") || mac == null) continue;
                StringBuilder address = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits, colons between, so bytes 0x0A
                    // and 0xFF give 0A:FF, and six bytes give 17 characters.
                    address.append(address.length() == 0 ? "" : ":").append(String.format("%02X", b));
                }
                return address.toString();
            }
        } catch (Exception ignored) {
        }
        // Also reached after any exception, such as a SocketException while listing the
        // interfaces.
        return "";
    }
}
