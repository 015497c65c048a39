/*
 * Shows categories as a RecyclerView of cards, each with a name and an icon fetched by Picasso,
 * and opens the provider list for a category when its card is tapped. Each holder saves the card's
 * inflated margins once, at construction. onBindViewHolder then either applies a fixed margin for
 * the first card or restores those saved margins. This way, a holder recycled between position 0
 * and other positions never keeps the wrong spacing.
 */
package com.fenrivio.user.service_provider.adapter;

import android.app.Activity;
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

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.service_provider.activity.Sp_AvailableProvidersActivity;
import com.fenrivio.user.service_provider.pojo.categoryList.CategoryListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class sp_AdapterHomeCategory extends RecyclerView.Adapter<sp_AdapterHomeCategory.ViewHolder> {

    private static final String TAG = "===aSpHome";

    private Activity activity;
    private List<CategoryListItem> listCategory;

    public sp_AdapterHomeCategory(Activity activity, List<CategoryListItem> listCategory) {
        this.activity = activity;
        this.listCategory = listCategory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.sp_custom_home_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first card gets the _10sdp margin on all four sides; cards at other positions
        // get back the margins they were inflated with.
        if (position == 0) {
            int sixPixel = activity.getResources().getDimensionPixelOffset(R.dimen._10sdp);
            CommonUtill.setMargins(holder.cardMainLayout, sixPixel, sixPixel, sixPixel, sixPixel);
        } else {
            CommonUtill.setMargins(holder.cardMainLayout, holder.defaultMargins);
        }

        holder.tvCateName.setText(listCategory.get(position).getCategoryName());

        // Picasso loads the icon asynchronously; calling into on the same ImageView again replaces
        // any earlier request for it.
        Picasso.get()
                .load(listCategory.get(position).getCategoryIcon())
                .into(holder.ivCateIcon);


    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sp_card_home_cate)
        CardView cardMainLayout;
        @BindView(R.id.sp_tv_cate_name_home)
        TextView tvCateName;
        @BindView(R.id.sp_iv_cate_home)
        ImageView ivCateIcon;
        /**
         * Copy of the card's margins as inflated, taken before any bind changes them.
         */
        ViewGroup.MarginLayoutParams defaultMargins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A new MarginLayoutParams is built from the current one, so the saved values stay as
            // inflated even if the card's own params object is changed later.
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) cardMainLayout.getLayoutParams());

            cardMainLayout.setOnClickListener(view -> {
                Intent proInt = new Intent(activity, Sp_AvailableProvidersActivity.class);

                // The position is read when the card is tapped, so the id sent belongs to the
                // category now shown in that row.
                proInt.putExtra("keySpCateId",listCategory.get(getAdapterPosition()).getCategoryId());

                activity.startActivity(proInt);
            });
        }
    }
}
