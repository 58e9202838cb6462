/*
 * Shows the result items for one product as a paged two-column grid and lets the user open an
 * upload screen for that product. onCreate reads the intent extras, builds the adapter and grid
 * layout manager, then calls initi_list, which asks the presenter for page 1. The presenter
 * reports back through showWait, removeWait, Response and the failure methods. Response appends
 * each page to listinfo, and a scroll listener fetches later pages while mHaveMoreDataToLoad is
 * true. SetLogOut and the three logout callbacks clear the stored user and restart the app at
 * Splash.
 */
package webinar.UsersResults;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_UsersResults extends AppCompatActivity implements UserResultsView , UnauthorizedView {
    @Inject public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList) public RecyclerView rvList;
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem) public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)  public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.tv_add_conversation) public TextView tv_add_conversation;
    @BindView(R.id.cl_add_conversation) public View cl_add_conversation;

    /**
     * Number of the last page asked for. The scroll listener raises it before it checks whether
     * more data exists, and initi_list sets it back to 1.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full. Response also reads the old value to choose
     * between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private  Context context;
    private String typePage;
    private LinearLayoutManager mLayoutManager;
    private Adapter_UsersResults adapter;
    private boolean first_loading = true;

    private List<Obj_Configs> configs;
    private UsersResultsPresenter usersResultsPresenter;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo ;

    private String trainName;
    private String product_uuid;
    private String fromIntent;
    /**
     * Starts as true so the add button works before any response arrives. Each Response overwrites
     * it with the server's value.
     */
    private boolean access_status=true;
    private String access_message;


    /**
     * Empties the list, resets paging and requests page 1, with a new scroll listener in place of the
     * old. Without a connection it only shows the no-network view.
     */
    private void initi_list() {

        if(Global.NetworkConnection())
        {
            current_paging=1;
            mHaveMoreDataToLoad=false;
            first_loading=true;
            // listinfo is the same list the adapter gets through setData, so clearing it and
            // notifying empties the grid before page 1 is loaded again.
            listinfo.clear();
            adapter.notifyDataSetChanged();

            usersResultsPresenter.getUsersResutls(sharedPreference.get_uuid(),sharedPreference.get_api_token(), fromIntent,product_uuid,1,0);


            // Removes earlier listeners first. Otherwise each retry would add another listener,
            // and every scroll would raise current_paging several times and send duplicate
            // requests.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(
                    new EndlessRecyclerOnScrollListener(mLayoutManager) {
                        @Override
                        public void onLoadMore(int page) {

                            // The listener ignores its page argument and counts with
                            // current_paging. For example, after a full page 1, a scroll sets the
                            // counter to 2 and requests page 2.
                            current_paging++;
                            if (mHaveMoreDataToLoad) {
                                usersResultsPresenter.getUsersResutls(sharedPreference.get_uuid(),sharedPreference.get_api_token(), fromIntent,product_uuid,current_paging,0);

                            }
                        }
                    });


        }else {
            // Only the no-network view changes here. The list and paging state are left as they
            // were.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context so that layout inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;


        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);

        // Created after injection, because it needs the injected retrofitApiInterface.
        usersResultsPresenter=new UsersResultsPresenter(retrofitApiInterface,Act_UsersResults.this,this);

        tv_title.setText(R.string.resultUsers);

        typePage = getIntent().getStringExtra("typePage");
        // Missing extras become empty strings, so the equals check and the request parameters
        // never get null. product_uuid is not defaulted and may stay null.
        if (typePage == null) typePage = "";

        trainName = getIntent().getStringExtra("product_title");
        if (trainName == null) trainName = "";

        product_uuid = getIntent().getStringExtra("product_uuid");

        fromIntent = getIntent().getStringExtra("fromIntent");
        if (fromIntent == null) fromIntent = "";

        tv_add_conversation.setText("ثبت نتیجه");
        // Must run before initi_list, which uses listinfo, adapter and mLayoutManager.
        create_adapter();
        initi_list();

        // The add-result button is shown unless typePage is exactly "user_result".
        cl_add_conversation.setVisibility(View.VISIBLE);
        if (typePage.equals("user_result"))
            cl_add_conversation.setVisibility(View.GONE);

    }


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void create_adapter() {

        // An orientation value of 1 sends the adapter's setSize down its non-zero branch, which
        // sizes images for two columns.
        adapter = new Adapter_UsersResults(context, 1);

        // The list is handed to the adapter only in Response, through setData.
        listinfo = new ArrayList<>();

        // This grid manager can be stored in a LinearLayoutManager field, so it is a subclass of
        // it. The scroll listener receives it as well.
        mLayoutManager = new RtlGridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);



    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {



        // Uses the access flag and message from the most recent Response. When access is refused,
        // the message is shown and no screen opens.
        if(access_status){
            Intent intent = new Intent(context, Act_UploadMessage.class);

                intent.putExtra("product_uuid", product_uuid);


            intent.putExtra("type_product", 6);
            intent.putExtra("type", "video");
            context.startActivity(intent);
        }else {
            Toast.makeText(context, ""+access_message, Toast.LENGTH_SHORT).show();
        }



    }


    /**
     * Both retry views lead here and restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error text is not used. Only a generic message and the retry view are shown.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products response) {

        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products response) {

        access_status=response.isAccess_status();
        access_message=response.getAccess_message();

        // Adds the page to the pages already loaded, because listinfo is only cleared in
        // initi_list.
        listinfo.addAll(response.getData());

        adapter.setData(listinfo);

        if (listinfo.size() == 0) {

            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(com.garvidor.barexamlibrary.R.string.no_result);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // mHaveMoreDataToLoad still holds the result for the previous page. It is false for page
        // 1, because initi_list resets it, so the adapter is attached then. Later pages are only
        // fetched while it is true, so they only trigger a notify.
        if (!mHaveMoreDataToLoad)
        {

            rvList.setAdapter(adapter);
        }
        else adapter.notifyDataSetChanged();

        // A full page means another may follow. With perPage 10, a page of 10 items allows the
        // next scroll to fetch, and a page of 7 stops paging.
        if (response.getData().size()==response.getMeta().getPerPage())
            mHaveMoreDataToLoad=true;
        else   mHaveMoreDataToLoad=false;

    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


        // During the first page a full-screen loader replaces the list. For later pages the list
        // stays visible and only the bottom progress view shows.
        if (current_paging == 1) {

            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        // Clears every loading, error and offline overlay and shows the list.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {

        // Sends the logout request and, without waiting for its answer, restarts at Splash with a
        // cleared task.
        usersResultsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        Intent mainIntent = new Intent(Act_UsersResults.this,Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {

        // Success, server failure and network failure all clear the stored user and go to Splash,
        // so the user is signed out on this device whatever the server answers.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
}
