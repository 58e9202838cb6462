/*
 * Three calls: a GET for the dashboard and two form-encoded POSTs that send uuid and api_token as
 * fields. Each returns a Call that the caller enqueues.
 */
package garvidor.companyapp.training.Network;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The app's server, relative to the api_url setting. */
public interface RetrofitApiInterface {
    /**
     * Gson fills each Obj_Dashboard from the JSON array by field name.
     */
    @GET("dashboard")
    Call<List<Obj_Dashboard>> getDashboard();

    @FormUrlEncoded
    @POST("product/results")
    Call<Ser_Products> getUsersResults(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("fromIntent") String fromIntent, @Field("product_uuid") String product_uuid, @Field("page") int page);

    /**
     * The reply is converted into Ser_Status_Change, which holds no fields.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<Ser_Status_Change> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
            @Field("device_id") String device_id, @Field("mac") String mac);
}
