package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import garvidor.companyapp.training.Component.RunningScreen;

/** A screen of the wider app; its own work is not in this code. Dialog_Ok finishes it while it runs. */
public class Act_CommentProduct extends RunningScreen {
    public static Act_CommentProduct getInstance() {
        return running(Act_CommentProduct.class);
    }
}
