/*
 * Runs both requests in the same order: show a wait, enqueue the call, and when the callback
 * comes, remove the wait before routing the outcome. The results request reports to
 * UserResultsView, except that a 401 goes to UnauthorizedView.SetLogOut. The logout request
 * reports only to UnauthorizedView. Both views are fixed at construction, and NetModule's executor
 * delivers the callbacks on the main thread.
 */
package webinar.UsersResults;

import java.net.HttpURLConnection;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the users' results requests and hands each outcome to the view: a good answer, the token
 * refused (unauthorized), another answer from the server, or no answer at all.
 */
public class UsersResultsPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final UserResultsView userResultsView;
    private final UnauthorizedView unauthorizedView;

    public UsersResultsPresenter(RetrofitApiInterface retrofitApiInterface, UserResultsView userResultsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.userResultsView = userResultsView;
        this.unauthorizedView = unauthorizedView;
    }

    public void getUsersResutls(String uuid, String api_token, String fromIntent, String product_uuid, int page, int n) {
        // The wait is shown before the call is queued, so it is already on screen when an answer
        // arrives.
        userResultsView.showWait();
        retrofitApiInterface.getUsersResults(uuid, api_token, fromIntent, product_uuid, page).enqueue(new Callback<Ser_Products>() {
            @Override
            public void onResponse(Call<Ser_Products> call, Response<Ser_Products> response) {
                // removeWait runs first on every path, so the wait never outlives the answer.
                userResultsView.removeWait();
                // Any status from 200 to 299; body() can still be null, for example on 204.
                if (response.isSuccessful()) {
                    userResultsView.Response(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Retrofit keeps the body of a non-2xx answer in errorBody(), so body() is
                    // null here.
                    userResultsView.onServerFailure(response.body());
                }
            }

            @Override
            public void onFailure(Call<Ser_Products> call, Throwable t) {
                userResultsView.removeWait();
                // getMessage() can be null, depending on the throwable.
                userResultsView.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Unlike the results request, this one gives 401 no special path: every non-2xx status goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int n) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac).enqueue(new Callback<Ser_Status_Change>() {
            @Override
            public void onResponse(Call<Ser_Status_Change> call, Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                if (response.isSuccessful()) {
                    unauthorizedView.Responce_logout(response.body());
                } else {
                    // As with the results request, body() is null for a non-2xx status.
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onFailure(Call<Ser_Status_Change> call, Throwable t) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(t.getMessage());
            }
        });
    }
}
