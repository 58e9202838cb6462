package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the wider app; its own work is not in this code. */
public class Act_Forum extends AppCompatActivity {
}
