package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_List_All_Train extends AppCompatActivity {
}
