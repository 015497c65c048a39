/*
 * Shows product categories as a list of checkboxes, each coloured by whether its category is
 * checked, and reports taps on a row to the RvClickListener given by the caller. onBindViewHolder
 * sets the label, checked state and colours from the item. It also installs a listener that
 * recolours the box whenever its state changes. The holder's click listener, set once, passes the
 * tapped position out.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.delivery_service.pojo.storeProductList.DsProductCategoryListItem;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;

import java.util.List;

public class Ds_AdapterStoreProductCategoryFilter extends RecyclerView.Adapter<Ds_AdapterStoreProductCategoryFilter.ViewHolder> {

    private Activity activity;
    private List<DsProductCategoryListItem> listProductCategory;
    /**
     * Called with the tapped row's adapter position on each click.
     */
    private RvClickListener rvClickListener;


    public Ds_AdapterStoreProductCategoryFilter(Activity activity, List<DsProductCategoryListItem> listProductCategory,
                                                RvClickListener rvClickListener) {
        this.activity = activity;
        this.listProductCategory = listProductCategory;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_product_category_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        DsProductCategoryListItem data = listProductCategory.get(position);

        holder.checkProductCateFilter.setText(data.getProductCategoryName());

        // Both states are restyled here, since rows are recycled. The colours match the listener's
        // checked and unchecked colours.
        holder.checkProductCateFilter.setChecked(data.isStoreProductChecked());
        if (data.isStoreProductChecked()){
            holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        } else {
            holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        }

        // The listener is installed after setChecked, so that call ran with any listener left from
        // this holder's previous bind. That older listener restyles this same holder, so the
        // colours end up the same. The listener changes only colours and does not write the item's
        // checked flag.
        holder.checkProductCateFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                }else {
                    holder.checkProductCateFilter.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                    holder.checkProductCateFilter.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so changes to the list are counted once the adapter is
        // notified.
        return listProductCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_custom_check_product_cate_filter)
        MyCheckBox checkProductCateFilter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is set once per holder. It reports getAdapterPosition at click
            // time, with an empty string as the second argument.
            checkProductCateFilter.setOnClickListener(v -> rvClickListener.onClickListener(getAdapterPosition(), ""));
        }
    }
}
