/*
 * Turns the base URL given by Global into the app's Retrofit API, with Gson for the bodies.
 */
package garvidor.companyapp.training.Network;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Gives RetrofitApiInterface on the server's base URL, answering on the main thread. */
@Module
public class NetModule {
    private final String baseUrl;

    /**
     * Retrofit rejects a base URL that doesn't end in a slash, so build() throws then.
     */
    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    RetrofitApiInterface provideRetrofitApiInterface() {
        // Posting the callbacks here runs every onResponse and onFailure on the UI thread, which
        // Act_Main and UsersResultsPresenter rely on.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post).build().create(RetrofitApiInterface.class);
    }
}
