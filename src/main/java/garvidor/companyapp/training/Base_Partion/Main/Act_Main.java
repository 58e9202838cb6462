/*
 * Shows the dashboard in four steps in onCreate: it makes a three-column grid RecyclerView the
 * whole content, injects the API interface from the application's Dagger component, then asks the
 * server for the button list. When that answer comes, a 2xx reply is handed to a new adapter,
 * together with new dictionary and quiz objects, and only then is the adapter attached. An error
 * status and a failed request each show a short toast, each with its own string.
 */
package garvidor.companyapp.training.Base_Partion.Main;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The main screen: the dashboard's buttons from the server, three to a row. */
public class Act_Main extends AppCompatActivity {
    /**
     * Null until inject_main runs in onCreate, so the request must be sent after injection.
     */
    @Inject public RetrofitApiInterface retrofitApiInterface;
    /**
     * Act_MainTest reads this to count the cells and to find holders by position.
     */
    public RecyclerView rvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvList = new RecyclerView(this);
        // Set before setContentView, so the first layout already puts three cells to a row.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        setContentView(rvList);
        ((Global) getApplication()).getGitHubComponent().inject_main(this);

        // Enqueued, so onCreate returns at once; NetModule posts the callbacks to the main looper,
        // so they may touch views.
        retrofitApiInterface.getDashboard().enqueue(new Callback<List<Obj_Dashboard>>() {
            @Override
            public void onResponse(Call<List<Obj_Dashboard>> call, Response<List<Obj_Dashboard>> response) {
                // Any status outside 200 to 299, for example 500, leaves the list with no adapter
                // and so empty.
                if (!response.isSuccessful()) {
                    Toast.makeText(Act_Main.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list has no adapter until this point, so nothing is drawn before a good
                // answer.
                Adapter_Btn_Main_Daynamic adapter = new Adapter_Btn_Main_Daynamic(Act_Main.this);
                adapter.setData(response.body(), new AppDictionary(), new AppQuiz());
                rvList.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<Obj_Dashboard>> call, Throwable t) {
                // Reached when no HTTP answer arrives at all, or when the body cannot be
                // converted.
                Toast.makeText(Act_Main.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
