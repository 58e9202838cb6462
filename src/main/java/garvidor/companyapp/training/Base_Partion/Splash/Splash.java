/*
 * Starts Act_Main and finishes itself at once, so the back key never returns here.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Base_Partion.Main.Act_Main;

/** The app's start: opens the main screen. */
public class Splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Act_Main.class));
        // The test reads the intent started here to launch Act_Main.
        finish();
    }
}
