/*
 * Shows cart products in a RecyclerView where each row has plus and minus buttons that change its
 * size. Rows are bound by position from the public listProductItems. A tap on plus or minus calls
 * the ProductCalcListener with the position, the direction and the holder, and the holder's public
 * total and size views let the listener update the row in place. setOnProductCalcListener must be
 * called before any tap, since the holders call the listener directly.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class Ds_AdapterProductListEC extends RecyclerView.Adapter<Ds_AdapterProductListEC.ViewHolder> {
    private Activity activity;
    /**
     * Public and kept by reference, so outside code can change the items. The row count follows
     * its size.
     */
    public List<ProductListItem> listProductItems;
    /**
     * Fixed once in the constructor from the selected service category id. A later change of that
     * id does not affect this adapter.
     */
    private boolean isFromFoodDeliveryService;
    private ProductCalcListener productCalcListener;

    public Ds_AdapterProductListEC(Activity activity, List<ProductListItem> listProductItems) {
        this.activity = activity;
        this.listProductItems = listProductItems;
        // Only an id of 5 sets the flag. With any other id, the type icon is hidden on every row.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            isFromFoodDeliveryService = true;
        } else {
            isFromFoodDeliveryService = false;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_product_list_edit_cart, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListItem item = listProductItems.get(position);
        if (isFromFoodDeliveryService) {
            // Food type 1 gets ic_veg; any other value gets ic_non_veg.
            if (item.getFoodType() == 1) {
                holder.ivVegNon.setImageResource(R.drawable.ic_veg);
            } else {
                holder.ivVegNon.setImageResource(R.drawable.ic_non_veg);
            }
        } else {
            holder.ivVegNon.setVisibility(View.GONE);
        }
        holder.tvProductName.setText(item.getProductName());
        holder.tvProductTotalAmount.setText(CommonUtill.getAmountWithCurrency(item.getProductTotalAmount()));
        // Sizes up to 9 get a leading zero, so 7 shows as 07 and 12 shows as 12.
        if (item.getProductSize() <= 9) {
            holder.tvProductSize.setText("0" + item.getProductSize());
        } else {
            holder.tvProductSize.setText(String.valueOf(item.getProductSize()));
        }
    }

    @Override
    public int getItemCount() {
        return listProductItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_tv_product_name_EC)
        TextView tvProductName;
        @BindView(R.id.ds_tv_product_total_amount_EC)
        public TextView tvProductTotalAmount;
        @BindView(R.id.ds_tv_product_size_EC)
        public TextView tvProductSize;
        @BindView(R.id.ds_iv_veg_non_EC)
        ImageView ivVegNon;
        @BindView(R.id.ds_iv_minus_EC)
        ImageView ivMinus;
        @BindView(R.id.ds_iv_plus_EC)
        ImageView ivPlus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ivPlus.setOnClickListener(v -> {
                // true marks an increment and false a decrement. The holder is passed so the
                // listener can write the new total and size into its views.
                productCalcListener.onProductCalcListener(getAdapterPosition(), true, this);
            });

            ivMinus.setOnClickListener(v -> {
                productCalcListener.onProductCalcListener(getAdapterPosition(), false, this);
            });
        }
    }

    public void setOnProductCalcListener(ProductCalcListener productCalcListener) {
        this.productCalcListener = productCalcListener;
    }

    public interface ProductCalcListener {
        /**
         * productPos is the adapter position at the moment of the tap.
         */
        void onProductCalcListener(int productPos, boolean isProductSizeIncremented, ViewHolder itemCO);
    }
}
