package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_Login extends AppCompatActivity {
}
