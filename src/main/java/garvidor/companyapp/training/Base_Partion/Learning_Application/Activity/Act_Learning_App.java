package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_Learning_App extends AppCompatActivity {
}
