package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import garvidor.companyapp.training.Component.RunningScreen;

/** A screen of the wider app; its own work is not in this code. Dialog_Ok finishes it while it runs. */
public class Act_SelectType extends RunningScreen {
    public static Act_SelectType getInstance() {
        return running(Act_SelectType.class);
    }
}
