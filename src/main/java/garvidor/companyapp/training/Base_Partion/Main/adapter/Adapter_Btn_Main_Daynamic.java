/*
 * Shows the main screen's dashboard buttons in a RecyclerView and turns each tap into navigation.
 * setData supplies the Obj_Dashboard list that getItemCount and onBindViewHolder read, so it must
 * run before the list is laid out. Each bound row sizes its item, shows the title, loads the icon
 * with Glide, toggles the badge and sends taps to doIntent. doIntent switches on the button's
 * action string and opens an in-app screen, a browser or a social app, passing the button value
 * along. Some actions first check the stored login flag and show a login prompt from showdialogin
 * otherwise.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main_Daynamic extends RecyclerView.Adapter<Adapter_Btn_Main_Daynamic.ViewHolder> {
    private Context continst;
    private List<Obj_Dashboard> listinfo;
    /**
     * Holds the prompt most recently built by showdialogin; both openLoginScreen and the cancel
     * listener dismiss this same instance.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;

    private AppDictionary appDictionary;
    private AppQuiz appQuiz;

    public Adapter_Btn_Main_Daynamic( final Context continst) {
        this.continst = continst;

        // The preference store supplies the file base URL for icons, images and video, and the
        // login flag that doIntent checks.
        sharedPreference=new ClsSharedPreference(continst);
    }

    /**
     * Only swaps the references and does not call notifyDataSetChanged, so a caller whose adapter
     * already shows rows has to trigger the refresh itself.
     */
    public void setData(List<Obj_Dashboard> listinfo, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = listinfo;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_btn, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        ViewGroup.LayoutParams layoutParams=holder.llItem.getLayoutParams();
        // Row height is a third of Global.getSizeScreen's value minus a third of the _56mdp
        // dimension in pixels; for example 1080 and 168 give 360 - 56 = 304.
        layoutParams.height= (Global.getSizeScreen(continst)/3)-((int) continst.getResources().getDimension(R.dimen._56mdp) /3);
        holder.llItem.setLayoutParams(layoutParams);
        holder.tvTitle.setText(listinfo.get(position).getBtn_title());
        // The icon URL is the stored file base URL joined directly to the item's icon path, so the
        // path must not repeat the base. The placeholder shows while loading, and dontAnimate
        // avoids a fade when a recycled row rebinds.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+ listinfo.get(position).getBtn_icon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivIcon);

        // The listener keeps the position given to this bind and looks the item up again at tap
        // time.
        holder.llOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doIntent(listinfo.get(position));
            }
        });

        // GONE rather than INVISIBLE takes the badge out of the layout when the flag is false.
        holder.vBadge.setVisibility(listinfo.get(position).isBadge()?View.VISIBLE:View.GONE);

    }

    public List<Obj_Dashboard> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so the adapter needs setData before RecyclerView asks for a
        // count.
        return listinfo.size();
    }

    /**
     * Matches the action string exactly and has no default branch, so an unknown action does
     * nothing. A null action makes the String switch throw NullPointerException. Content screens
     * receive the button value as product_uuid, uuid, message_uuid or category_uuid, depending on
     * the target.
     */
    private void doIntent(Obj_Dashboard obj_dashboard) {
        Intent intent;
        switch (obj_dashboard.getBtn_click_action()){
            case "PRODUCT_CATEGORY_SINGLE" :
                intent=new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                 break;

            case "CHANNEL_LIST" :
                // These cases, along with CHANNEL_SINGLE, USER_PRODUCT_LIST, USER_RESULT_LIST,
                // IMAGE, VIDEO, FAVOURITE_PRODUCT_LIST and DISCUSS_LIST, open their screen only
                // when isLoggedIn is true and otherwise show the login prompt.
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst, Act_List_All_Channel.class);
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;

            case "CHANNEL_SINGLE" :
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid",obj_dashboard.getBtn_value());
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;

            case "USER_PRODUCT_LIST" :
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst, Act_MyTrains.class);
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;

            case "PRODUCT_COURSE_SINGLE" :
                intent=new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;


                // String.valueOf turns a null value into the text "null" instead of throwing.
                case "WEB_URL" :
                String url = String.valueOf(obj_dashboard.getBtn_value());
                if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://") && url.split("/")[0].split("\\.").length == 2)
                    url = "www." + url;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                 continst.startActivity(intent);
                break;


                case "APP_GUIDE_LIST" :
                intent=new Intent(continst, Act_Learning_App.class);
                continst.startActivity(intent);
                break;

                case "ALL_TRAINING_LIST" :
                intent=new Intent(continst, Act_List_All_Train.class);
                continst.startActivity(intent);
                break;
                case "PRODUCT_TRAINING_CATEGORY" :
                // Reuses the full training list screen, narrowed by the category_uuid extra.
                intent=new Intent(continst, Act_List_All_Train.class);
                intent.putExtra("category_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;

                case "PRODUCT_TRAINING_SINGLE" :
                intent=new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;

                case "USER_RESULT_LIST" :
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst, Act_Category_Single.class);
                    // USER_RESULT_LIST reuses the category screen with an empty product_uuid; the
                    // typePage extra "user_result" selects that mode, as "discuss" does for
                    // DISCUSS_LIST.
                    intent.putExtra("product_uuid","");
                    intent.putExtra("typePage","user_result");
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;

                case "CONTACT_US" :
                intent=new Intent(continst, Act_contact.class);
                continst.startActivity(intent);
                break;

                case "SHOP_LIST" :
                intent=new Intent(continst, Act_List_All_Shop.class);
                continst.startActivity(intent);
                break;

                case "SHOP_SINGLE" :
                intent=new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;

                case "IMAGE" :
                    if(sharedPreference.isLoggedIn()) {
                        ArrayList<String > list=new ArrayList<>();
                        // The picture viewer receives a one-item list, the file base URL plus the
                        // button value, with a count of 1 and position 1.
                        list.add(sharedPreference.get_file_url()+obj_dashboard.getBtn_value());
                        intent=new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count",1);
                        intent.putExtra("img_position",1 );
                        intent.putStringArrayListExtra("img_url",list);
                        continst.startActivity(intent);
                    }else{
                        showdialogin(continst);
                    }
                break;

                case "VIDEO" :
                    if(sharedPreference.isLoggedIn()) {
                        // The video path is built like the icon URL, and the "online" type is
                        // passed with it.
                        String file_name =sharedPreference.get_file_url()+obj_dashboard.getBtn_value();
                        intent= new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name",file_name);
                        intent.putExtra("type","online");
                        continst.startActivity(intent);
                    }else{
                        showdialogin(continst);
                    }
                break;

                case "FREE_FILE_LIST" :
                intent=new Intent(continst,Act_FreeFileList.class);
                continst.startActivity(intent);
                break;

                case "FAVOURITE_PRODUCT_LIST" :
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst,Act_User_Favorite.class);
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;

                case "FORUM_LIST" :
                intent=new Intent(continst, Act_Forum.class);
                continst.startActivity(intent);
                break;

                case "FORUM_SINGLE" :
                intent=new Intent(continst, Act_ForumSingle.class);
                intent.putExtra("message_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;

                case "ARTICLE_LIST" :
                intent=new Intent(continst, Act_List_All_blog.class);
                continst.startActivity(intent);
                break;

                case "ARTICLE_SINGLE" :
                intent=new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid",obj_dashboard.getBtn_value());
                continst.startActivity(intent);
                break;

                case "INSTAGRAM" :


                    // The "_u/" form is sent straight to the Instagram package. If that app is
                    // missing, startActivity throws ActivityNotFoundException and the catch opens
                    // the plain profile URL with any handler.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + obj_dashboard.getBtn_value());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.instagram.android");

                    try {
                        continst.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent( Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/" + obj_dashboard.getBtn_value())));
                    }
                    break;

                case "TELEGRAM" :
                    // Telegram follows the same pattern: first the app package, then a generic
                    // ACTION_VIEW on the same telegram.me URL if no activity in that package
                    // resolves.
                    String id = String.valueOf(obj_dashboard.getBtn_value());
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://telegram.me/" + id));
                    intent.setPackage("org.telegram.messenger");

                    try {
                        continst.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + id)));
                    }
                break;


                case "DISCUSS_LIST" :
                if(sharedPreference.isLoggedIn()) {
                    intent=new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("typePage","discuss");
                    intent.putExtra("product_uuid","");
                    continst.startActivity(intent);
                }else{
                    showdialogin(continst);
                }
                break;
        }

    }

    /**
     * Runs from the prompt's confirm button: it dismisses the stored dialog before starting the
     * login screen.
     */
    private void openLoginScreen(final Context context, View view) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(continst, Act_Login.class));
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the public fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;

        @BindView(R.id.ivBg)
        public ImageView ivBg;

        @BindView(R.id.vBadge)
        public View vBadge;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.llItem)
        public View llItem;

        @BindView(R.id.llOnClick)
        public LinearLayout llOnClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated
            // Adapter_Btn_Main_Daynamic$ViewHolder_ViewBinding and fills the fields, throwing if
            // the row lacks any bound id.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Builds a new Dialog_Custom on every call and stores it in Dialog_CustomeInst, so both
     * listeners act on the dialog being shown. Confirm goes to openLoginScreen, cancel only
     * dismisses, and the title, message and button labels are set before show.
     */
    private void showdialogin(final Context context){
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLoginScreen(context, view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

}
