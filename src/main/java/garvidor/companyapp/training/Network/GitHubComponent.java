/*
 * A Dagger component over NetModule; each method fills the @Inject fields of the screen passed to
 * it.
 */
package garvidor.companyapp.training.Network;

import javax.inject.Singleton;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Main.Act_Main;
import webinar.UsersResults.Act_UsersResults;

/**
 * The scope matches the provider's, so one component hands out one interface.
 */
@Singleton
@Component(modules = NetModule.class)
public interface GitHubComponent {
    void inject_main(Act_Main act_main);

    void inject_resultsUsers_list(Act_UsersResults act_usersResults);
}
