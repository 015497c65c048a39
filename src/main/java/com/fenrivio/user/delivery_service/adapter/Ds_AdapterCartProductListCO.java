/*
 * Shows a read-only list of cart products in a RecyclerView, one row per ProductListItem, with
 * name, quantity, amount and an optional struck-through discount. onCreateViewHolder inflates a
 * row and ButterKnife fills the holder's views. onBindViewHolder then copies one item's values
 * into those views by position. The list passed to the constructor is kept by reference, so its
 * size and contents decide what is drawn.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.orderPreview.ProductListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class Ds_AdapterCartProductListCO extends RecyclerView.Adapter<Ds_AdapterCartProductListCO.ViewHolder> {
    private Activity activity;
    /**
     * Same list object the caller passed in. The row count follows its size.
     */
    private List<ProductListItem> listProductItems;


    public Ds_AdapterCartProductListCO(Activity activity, List<ProductListItem> listProductItems) {
        this.activity = activity;
        this.listProductItems = listProductItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_cart_product_list_co, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListItem item = listProductItems.get(position);
        double productAmount = item.getProductAmount();
        int productQuantity = item.getProductQuantity();
        holder.tvCartProductName.setText(item.getProductName());
        // Quantity gets an x prefix, so a quantity of 3 shows as x3.
        holder.tvCartProductSize.setText("x" + productQuantity);
        // Amount text comes from CommonUtill.getAmountWithCurrency applied to the product amount.
        holder.tvCartProductAmount.setText(CommonUtill.getAmountWithCurrency(productAmount));

        //check for discount
        double productDiscount = item.getProductDiscount();
        // Only a discount above zero is shown; 0 or a negative value hides the view. Both branches
        // set visibility, so a recycled row that showed a discount is hidden again when its next
        // item has none.
        if (productDiscount > 0) {
            holder.tvCartProductDiscountAmount.setVisibility(View.VISIBLE);
            holder.tvCartProductDiscountAmount.setText(CommonUtill.getAmountWithCurrency(productDiscount));
            // CommonUtill.drawMiddleLineInTextView is applied after the text is set, on every bind
            // that shows a discount.
            CommonUtill.drawMiddleLineInTextView(holder.tvCartProductDiscountAmount);
        } else {
            holder.tvCartProductDiscountAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listProductItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_tv_cart_product_name_CO)
        TextView tvCartProductName;
        @BindView(R.id.ds_tv_cart_product_size_CO)
        TextView tvCartProductSize;
        @BindView(R.id.ds_tv_cart_product_discount_amount_CO)
        TextView tvCartProductDiscountAmount;
        @BindView(R.id.ds_tv_cart_product_amount_CO)
        TextView tvCartProductAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
