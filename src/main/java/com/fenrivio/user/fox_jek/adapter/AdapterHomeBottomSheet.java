/*
 * Shows service categories as tiles, each with an icon loaded by Picasso and a name, taken from a
 * list of ServicesItem held by reference. Clicks are not handled here: each holder forwards the
 * row position, tagged with a source string, to the RvClickListener given to the constructor,
 * which decides what to do.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

public class AdapterHomeBottomSheet extends RecyclerView.Adapter<AdapterHomeBottomSheet.ViewHolder> {

    private static final String TAG = "aBottomSheet";
    private Activity activity;
    private List<ServicesItem> listServices;
    private RvClickListener rvClickListener;

    public AdapterHomeBottomSheet(Activity activity, List<ServicesItem> listServices, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listServices = listServices;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_home_main_category,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String cateName = listServices.get(i).getServiceCategoryName();
        String icon = listServices.get(i).getServiceCategoryIcon();

        // An empty or null icon string skips loading; instead any pending Picasso request on this
        // ImageView is cancelled and the image cleared, so a recycled tile neither keeps the
        // previous category's icon nor receives it when a late load finishes.
        if (!TextUtils.isEmpty(icon))
            Picasso.get().load(icon).into(viewHolder.ivCategory);
        else {
            Picasso.get().cancelRequest(viewHolder.ivCategory);
            viewHolder.ivCategory.setImageDrawable(null);
        }

        viewHolder.tvCateName.setText(cateName);
    }

    @Override
    public int getItemCount() {
        return listServices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category_main_home)
        ImageView ivCategory;
        @BindView(R.id.tv_main_cate_name_home)
        TextView tvCateName;
        @BindView(R.id.ll_sticker_cat_explore)
        LinearLayout llStickerCatEplore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is set once per holder rather than on every bind; getAdapterPosition
            // gives the row at click time, which is RecyclerView.NO_POSITION (-1) if the item was
            // removed and layout has not caught up. The tag string lets one listener tell this
            // adapter's clicks from others'.
            llStickerCatEplore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rvClickListener.onClickListener(getAdapterPosition(),"adapterHomeBottomSheet");
                }
            });
        }
    }
}
