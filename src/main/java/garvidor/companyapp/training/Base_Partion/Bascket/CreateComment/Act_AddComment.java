package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the wider app; its own work is not in this code. getInstance is the running instance,
 * which Dialog_Ok finishes.
 */
public class Act_AddComment extends AppCompatActivity {
    private static Act_AddComment instance;

    public static Act_AddComment getInstance() {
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
