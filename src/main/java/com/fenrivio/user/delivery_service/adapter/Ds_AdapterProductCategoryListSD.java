/*
 * Lists the product categories of a store, one row per category with its name and product count,
 * and highlights one selected row. The list starts empty and is replaced whole by updateData. A
 * tap on a row goes to the RvClickListener with the row's adapter position and a fixed tag. The
 * adapter itself never writes itemSelectedPos, so the caller sets it and refreshes rows to move
 * the highlight.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;

import java.util.ArrayList;
import java.util.List;

public class Ds_AdapterProductCategoryListSD extends RecyclerView.Adapter<Ds_AdapterProductCategoryListSD.ViewHolder> {
    private Activity activity;
    private List<CategoryWiseProductListItem> listCategoryWiseProduct;
    /**
     * Row at this position is drawn in colorPrimary. -1 matches no position, so every row uses
     * colorTextCommon. Changing the field alone does not redraw rows that are already bound.
     */
    public int itemSelectedPos = -1;
    private RvClickListener rvClickListener;

    public Ds_AdapterProductCategoryListSD(Activity activity, RvClickListener rvClickListener) {
        this.activity = activity;
        // Starts empty, so getItemCount returns 0 until updateData supplies data.
        this.listCategoryWiseProduct = new ArrayList<>();
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_product_category_list_sd, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryWiseProductListItem item = listCategoryWiseProduct.get(position);
        // Both colors are set on every bind, so a recycled row that was highlighted loses the
        // highlight when it shows a different position.
        if (position == itemSelectedPos) {
            holder.tvProductCateName.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.tvProductCateSize.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvProductCateName.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
            holder.tvProductCateSize.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
        }
        holder.tvProductCateName.setText(item.getCategoryName());
        holder.tvProductCateSize.setText(String.valueOf(item.getProductCount()));
    }

    @Override
    public int getItemCount() {
        return listCategoryWiseProduct.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_tv_product_cate_name_sd)
        TextView tvProductCateName;
        @BindView(R.id.ds_tv_product_cate_size_sd)
        TextView tvProductCateSize;
        @BindView(R.id.ds_rl_main_product_cate_list_sd)
        RelativeLayout rlMainProductCateList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tag string lets a listener shared by several adapters tell which list the click
            // came from. The position is read at click time, so it matches the row's current place
            // in the list.
            rlMainProductCateList.setOnClickListener(v -> rvClickListener.onClickListener(getAdapterPosition(), "dsAdapterStoreProductCategorySD"));
        }
    }

    public void updateData(List<CategoryWiseProductListItem> listCategoryWiseProduct) {
        // Keeps the caller's list by reference and redraws all rows. itemSelectedPos is left
        // unchanged.
        this.listCategoryWiseProduct = listCategoryWiseProduct;
        notifyDataSetChanged();
    }
}
