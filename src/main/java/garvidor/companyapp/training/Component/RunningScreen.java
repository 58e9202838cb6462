package garvidor.companyapp.training.Component;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/** A screen that others reach while it runs, through its getInstance: set on create, cleared on destroy. */
public class RunningScreen extends AppCompatActivity {
    private static final Map<Class<?>, Activity> running = new HashMap<>();

    protected static <T extends Activity> T running(Class<T> screen) {
        return screen.cast(running.get(screen));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running.put(getClass(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running.remove(getClass(), this);
    }
}
