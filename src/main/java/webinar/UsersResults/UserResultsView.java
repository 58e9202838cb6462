/*
 * UsersResultsPresenter calls showWait, then removeWait, then one outcome; a 401 goes to
 * UnauthorizedView instead.
 */
package webinar.UsersResults;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface UserResultsView {
    void showWait();

    void removeWait();

    void Response(Ser_Products response);

    void onServerFailure(Ser_Products response);

    void onFailure(String appErrorMessage);
}
