package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the wider app; its own work is not in this code. getInstance is the running instance,
 * which Dialog_Ok finishes.
 */
public class Act_UploadMessage extends AppCompatActivity {
    private static Act_UploadMessage instance;

    public static Act_UploadMessage getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
