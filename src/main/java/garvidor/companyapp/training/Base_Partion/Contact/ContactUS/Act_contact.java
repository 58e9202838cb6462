package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_contact extends AppCompatActivity {
}
