/*
 * Shows the home screen's service categories as tiles, each with a Picasso-loaded icon and a name.
 * The number of tiles comes from the homeCateListSize given to the constructor rather than from
 * the list, and when that number is 16 or more the last tile becomes a 'more' tile with a fixed
 * icon, white tint and highlighted background. Every tile, including 'more', reports its position
 * to the shared RvClickListener, so the listener has to recognise the last position itself.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.pojo.homeCate.ServicesItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterHomeMainCategory extends RecyclerView.Adapter<AdapterHomeMainCategory.ViewHolder> {

    private static final String TAG = "AdapterHomeMainCategory";
    private Activity activity;
    private List<ServicesItem> listServices;
    private RvClickListener rvClickListener;
    /**
     * Sets the row count; listServices must hold at least this many entries because each bind
     * reads the item at its position before deciding what to show.
     */
    private int homeCateListSize;

    public AdapterHomeMainCategory(Activity activity, List<ServicesItem> listServices, int homeCateListSize ,RvClickListener rvClickListener) {
        this.activity = activity;
        this.listServices = listServices;
        this.rvClickListener = rvClickListener;
        this.homeCateListSize = homeCateListSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_home_main_category,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ServicesItem servicesItem  = listServices.get(position);

        // Prefixing with an empty string makes img non-null even when the icon is null, in which
        // case it becomes the text "null".
        String img = "" + listServices.get(position).getServiceCategoryIcon();

        // Tint and background are reset on every bind because a recycled holder may last have
        // shown the 'more' tile, which changes both.
        viewHolder.ivCategory.clearColorFilter();
        viewHolder.ivCategory.setBackground(viewHolder.defaultIvBackground);

        // A local copy is used so that subtracting one below leaves the field, which getItemCount
        // returns, unchanged.
        int homeCateListSize = this.homeCateListSize;
        if (homeCateListSize >= 16){
            //With 16 or more items the last item is shown as a 'more' button.
            homeCateListSize = homeCateListSize -1;  //index of the last item

            // For example, with 16 tiles positions 0 to 14 show services and position 15 shows
            // 'more'; with 10 tiles all ten show services.
            if (position == homeCateListSize){
                // For the last item as 'more' button.
                Picasso.get().load(R.drawable.main_ic_more).into(viewHolder.ivCategory);
                viewHolder.tvCateName.setText(activity.getString(R.string.more));
                viewHolder.ivCategory.setColorFilter(activity.getResources().getColor(R.color.colorWhite));
                viewHolder.ivCategory.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_bg_12));

            }else {
                //For all items except the last one.
                Picasso.get().load(img).into(viewHolder.ivCategory);
                viewHolder.tvCateName.setText(servicesItem.getServiceCategoryName());
            }

        }else {
            /*If <16 items in the list then show all the list*/
            Picasso.get().load(img).into(viewHolder.ivCategory);
            viewHolder.tvCateName.setText(servicesItem.getServiceCategoryName());
        }





    }

    @Override
    public int getItemCount() {

            return homeCateListSize;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category_main_home)
        ImageView ivCategory;
        @BindView(R.id.tv_main_cate_name_home)
        TextView tvCateName;
        @BindView(R.id.ll_sticker_cat_explore)
        LinearLayout llStickerCatEplore;
        /**
         * Background the icon view had when the layout was inflated, captured before any bind
         * replaces it, so binds can put it back.
         */
        private Drawable defaultIvBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultIvBackground = ivCategory.getBackground();
            // Same position-and-tag callback as in AdapterHomeBottomSheet, tagged
            // "adapterHomeMainCategory"; the position is -1 if the tile is clicked while its item
            // is being removed.
            llStickerCatEplore.setOnClickListener(v -> rvClickListener.onClickListener(getAdapterPosition(),"adapterHomeMainCategory"));
        }
    }
}
