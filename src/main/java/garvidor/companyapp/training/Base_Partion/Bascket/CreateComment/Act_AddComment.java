package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import garvidor.companyapp.training.Component.RunningScreen;

/** A screen of the wider app; its own work is not in this code. Dialog_Ok finishes it while it runs. */
public class Act_AddComment extends RunningScreen {
    public static Act_AddComment getInstance() {
        return running(Act_AddComment.class);
    }
}
