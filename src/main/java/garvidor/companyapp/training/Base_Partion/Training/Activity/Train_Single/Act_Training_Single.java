package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_Training_Single extends AppCompatActivity {
}
