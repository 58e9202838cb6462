package garvidor.companyapp.training;

import static android.content.Context.MODE_PRIVATE;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The host's part for tests: the stub server on the setting's port, a stored session, the main looper. */
public final class Host {
    private static StubServer server;

    public static void startServer() throws IOException {
        if (server == null) {
            Context context = RuntimeEnvironment.getApplication();
            server = new StubServer(URI.create(context.getString(R.string.api_url)).getPort());
        }
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** Stores a session as the wider app's login screen does. */
    public static void logIn(String uuid, String api_token) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user", MODE_PRIVATE).edit().putString("uuid", uuid).putString("api_token", api_token).commit();
    }

    /** Taps the view, then runs the main looper, where ButterKnife's debounce lets taps through again. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
