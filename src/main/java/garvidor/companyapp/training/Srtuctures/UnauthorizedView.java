package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/** A screen whose requests the server may refuse for the user's token, and its logout callbacks. */
public interface UnauthorizedView {
    void SetLogOut();

    void showWait_logout();

    void removeWait_logout();

    void Responce_logout(Ser_Status_Change response);

    void onServerFailure_logout(Ser_Status_Change response);

    void onFailure_logout(String appErrorMessage);
}
