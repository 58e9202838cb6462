package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_ChannelSingle extends AppCompatActivity {
}
