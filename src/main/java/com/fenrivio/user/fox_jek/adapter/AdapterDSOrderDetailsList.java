/*
 * Lists the products of an order, one row per ProductListItem, showing name, quantity and unit
 * price. Alongside the list the adapter keeps one shared width for the price column: a caller
 * passes it through setAmountWidth, which rebinds every row, and each bind widens its price view
 * to that width so the prices line up.
 */
package com.fenrivio.user.fox_jek.adapter;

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
import com.fenrivio.user.delivery_service.pojo.orderDetails.ProductListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterDSOrderDetailsList extends RecyclerView.Adapter<AdapterDSOrderDetailsList.OrderHolder>{


    private Activity activity;
    /**
     * Zero means no shared width has been set yet, and binds then leave the price view as it was
     * laid out.
     */
    private int amountWidth = 0;
    private List<ProductListItem> listProduct;

    public AdapterDSOrderDetailsList(Activity activity, List<ProductListItem> listProduct) {
        this.activity = activity;
        this.listProduct = listProduct;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_ds_order_details_list,parent,false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        ProductListItem productListItem = listProduct.get(position);

        holder.tvCustomOrderDetailProductName.setText(productListItem.getProductName());
        // Quantity is shown with an 'x' prefix, e.g. a quantity of 3 becomes "x3".
        holder.tvCustomOrderDetailProductQty.setText("x"+ productListItem.getProductQuantity());
        holder.tvCustomOrderDetailProductPrice.setText(CommonUtill.getAmountWithCurrency(productListItem.getProductPriceForOne()));

        /** Setting width of this amount textView with max width so all are 'm/end' alignment */
        int amtWidth = holder.tvCustomOrderDetailProductPrice.getWidth();
        // The width is applied only when one is set and it is not smaller than the view's current
        // width: with amountWidth 120 and a current width of 90 the view becomes 120 wide, while a
        // current width of 150 is left alone, so a price is never narrowed.
        if ((amountWidth != 0) && (amountWidth >= amtWidth))
            holder.tvCustomOrderDetailProductPrice.setWidth(this.amountWidth);

    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }


    public class OrderHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ds_tv_customOrderDetail_ProductName)
        TextView tvCustomOrderDetailProductName;
        @BindView(R.id.ds_tv_customOrderDetail_ProductQty)
        TextView tvCustomOrderDetailProductQty;
        @BindView(R.id.ds_tv_customOrderDetail_ProductPrice)
        TextView tvCustomOrderDetailProductPrice;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setAmountWidth(int max){
        // Passing the same value again does nothing, so repeated calls with an unchanged maximum
        // do not trigger a full rebind of every row.
        if (max != this.amountWidth) {
            this.amountWidth = max;
            notifyDataSetChanged();
        }

    }
}
