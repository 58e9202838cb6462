/*
 * Shows each result item as a card with a cover image loaded by Glide and a title. Tapping a card
 * opens Act_VideoPlayer for that item's file. The item list is the same object the activity passes
 * through setData and then appends pages to, and the adapter has no list until setData is called.
 * setSize sets the image height, and in horizontal mode the card width, from the screen size and
 * orientation_list.
 */
package webinar.UsersResults;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ItemViewHolder> {
    /**
     * The same list object the activity fills, so changes made there show up here after a notify.
     */
    private List<Obj_Data> listinfo;
    private List<Obj_Configs> configs;
    private Context continst;
    /**
     * A value of 0 selects horizontal sizing in setSize. Any other value selects two-column
     * sizing.
     */
    private int orientation_list;
    private String price;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_UsersResults(Context continst, int orientation_list) {
        this.continst = continst;
        this.orientation_list = orientation_list;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.cl_root)
        public CardView cl_root;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onClickItem(int position) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
            // The full path is the file prefix stored in preferences joined directly to the item's
            // file path, with no separator added.
            intent.putExtra("file_name", sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
            intent.putExtra("type", "online");
            continst.startActivity(intent);


    }

    /**
     * Empties the shared list, which is also the activity's list. The caller must notify the
     * adapter afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The listener captures the position at bind time and is replaced on each rebind.
        holder.cl_root.setOnClickListener(view -> onClickItem(position));

        setSize(holder);

        // The cover is loaded from the same stored prefix plus the item's cover path, cached on
        // disk and shown with a placeholder. It is center-cropped and then given corners with the
        // 12mdp radius, without a fade animation.
        Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getFile().getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp)))).dontAnimate()
                .into(holder.ivImage);
        holder.tvName.setText(listinfo.get(position).getTitle());

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_usersresults, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Height = (int)(screen size − margin) / n × 3/4. For example, a screen size of 1080 with
     * margin 60 and n 2 gives 1020 / 2.0 = 510, and × 3/4 = 382.5, truncated to 382.
     */
    public void setSize(ItemViewHolder viewHolder) {

        double n;
        double margin;
        if (orientation_list == 0) {


            n = 2.5;
            ViewGroup.LayoutParams layoutParams = viewHolder.cl_root.getLayoutParams();
            // Only horizontal mode sets the card width, here to the screen size divided by 2.5.
            layoutParams.width = (int) (Global.getSizeScreen(continst) / n);
            viewHolder.cl_root.setLayoutParams(layoutParams);
            margin = continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp);

        } else {
            n = 2.0;
            margin = continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._30mdp);
        }


        ViewGroup.LayoutParams layoutParams = viewHolder.ivImage.getLayoutParams();
        layoutParams.height = (int) ((int) (Global.getSizeScreen(continst) - margin) / n * 3 / 4);
        viewHolder.ivImage.setLayoutParams(layoutParams);
    }


}
