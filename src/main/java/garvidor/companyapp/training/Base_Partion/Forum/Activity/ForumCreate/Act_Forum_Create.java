package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import garvidor.companyapp.training.Component.RunningScreen;

/** A screen of the wider app; its own work is not in this code. Dialog_Ok finishes it while it runs. */
public class Act_Forum_Create extends RunningScreen {
    public static Act_Forum_Create getInstance() {
        return running(Act_Forum_Create.class);
    }
}
