package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_ShowPic_adpter extends AppCompatActivity {
}
