package garvidor.companyapp.training.Base_Partion.Splash.Model;

/** The app's configuration from the server; this code only names the type. */
public class Obj_Configs {
}
