/*
 * Lists the packages of one on-demand service order: each row shows a subcategory name over three
 * side-by-side columns of package name, quantity and unit price. Which of two package list types
 * feeds the rows is fixed by the constructor used, and isFromConfirmOrder then steers every read
 * in onBindViewHolder to that list. Each bind clears the three column layouts and rebuilds one
 * text view per item in each of them, so line i of every column belongs to the same item. The row
 * count is taken once, when the adapter is built.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.service_provider.pojo.orderDetail.ItemListItem;
import com.fenrivio.user.service_provider.pojo.placeOrder.PackageListItem;

import java.util.List;

/*
* Adapter for the package list of an on-demand service order
* */
public class AdapterODSDetailsList extends RecyclerView.Adapter<AdapterODSDetailsList.OrderHolder> {

    private Activity activity;
    /**
     * Size of the list at construction; getItemCount returns this value, so items added to or
     * removed from the list later are not counted.
     */
    private int listSize;
    /**
     * Set only by the confirm-order constructor; stays null when the order-detail constructor is
     * used.
     */
    private List<PackageListItem> listPackagesConfOrder;
    /**
     * Set only by the order-detail constructor; stays null when the confirm-order constructor is
     * used.
     */
    private List<com.fenrivio.user.service_provider.pojo.orderDetail.PackageListItem> listPackagesOrderDetails;
    private boolean isFromConfirmOrder;//if true -> comes from ODS Confirm order activity, else -> from Order details activity

    /**
     * Confirm-order mode; the list must be non-null because its size is read at once.
     */
    public AdapterODSDetailsList(Activity context, List<PackageListItem> list) {
        this.activity = context;
        this.listPackagesConfOrder = list;
        this.isFromConfirmOrder = true;
        listSize = list.size();
    }

    /**
     * Order-detail mode; reads the order-detail package type, and the list must be non-null for
     * the same reason.
     */
    public AdapterODSDetailsList(OnDemandOrderDetailActivity context, List<com.fenrivio.user.service_provider.pojo.orderDetail.PackageListItem> list, String providerNameForInitial) {
        this.isFromConfirmOrder = false;
        listSize = list.size();
        this.activity = context;
        this.listPackagesOrderDetails = list;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_on_demand_details_list, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {

        // Exactly one of listItem and listItemConf is filled, according to the mode; the other
        // stays null and is never read.
        int listSizeChild = 0;
        List<ItemListItem> listItem = null;
        List<com.fenrivio.user.service_provider.pojo.placeOrder.ItemListItem> listItemConf = null;
        String subCateName = "";
        if (isFromConfirmOrder) {
            PackageListItem packageListItem = listPackagesConfOrder.get(position);
            listItemConf = packageListItem.getItemList();
            subCateName = packageListItem.getSubCategoryName();
            listSizeChild = listItemConf.size();
        } else {
            com.fenrivio.user.service_provider.pojo.orderDetail.PackageListItem packageListItemOrderHistory = listPackagesOrderDetails.get(position);
            listItem = packageListItemOrderHistory.getItemList();
            subCateName = packageListItemOrderHistory.getSubCategoryName();
            listSizeChild = listItem.size();
        }

        holder.tvSubCateName.setText(subCateName);
        // A recycled holder still carries the text views added on its last bind; without clearing,
        // each rebind would append another set under the old ones.
        holder.llPkgName.removeAllViews();
        holder.llPkgQty.removeAllViews();
        holder.llProductPrice.removeAllViews();

        // For each item, one view is added to each column in the same order; with two items, every
        // column ends up with two lines that line up across the row.
        for (int i = 0; i < listSizeChild; i++) {

            String pkgName = "";
            int qty = 0;
            double priceForOne = 0;

            if (isFromConfirmOrder) {
                com.fenrivio.user.service_provider.pojo.placeOrder.ItemListItem itemListItem = listItemConf.get(i);
                pkgName = itemListItem.getPackageName();
                qty = itemListItem.getNumOfItems();
                priceForOne = itemListItem.getPriceForOne();
            } else {
                ItemListItem itemListItem = listItem.get(i);
                pkgName = itemListItem.getPackageName();
                qty = itemListItem.getNumOfItems();
                priceForOne = itemListItem.getPriceForOne();
            }
            // The pixel size is read from resources on every pass; the same value is used for all
            // three views of the item.
            int textSize = activity.getResources().getDimensionPixelSize(R.dimen.text_size_small);

            // package name
            TextView tvPkgName = new TextView(activity);
            tvPkgName.setText(pkgName);
            CommonUtill.setTextSizeProgrammatically(tvPkgName, textSize);
            tvPkgName.setTypeface(CommonUtill.getRegularFont(activity));
            tvPkgName.setIncludeFontPadding(false);
            // Single line with an end ellipsis keeps every entry to one line, which is what keeps
            // the three columns aligned when a name is long.
            tvPkgName.setMaxLines(1);
            tvPkgName.setEllipsize(TextUtils.TruncateAt.END);
            tvPkgName.setTextColor(activity.getResources().getColor(R.color.rider_text_color));
            // The 20 px bottom padding is the gap between items, applied equally in every column.
            tvPkgName.setPadding(0, 0, 0, 20);
            holder.llPkgName.addView(tvPkgName);

            // package quantity
            TextView tvPkgQty = new TextView(activity);
            // A quantity of 3 shows as "x3".
            tvPkgQty.setText("x" + qty);
            CommonUtill.setTextSizeProgrammatically(tvPkgQty, textSize);
            tvPkgQty.setTypeface(CommonUtill.getRegularFont(activity));
            tvPkgQty.setIncludeFontPadding(false);
            tvPkgQty.setMaxLines(1);
            tvPkgQty.setEllipsize(TextUtils.TruncateAt.END);
            tvPkgQty.setTextColor(activity.getResources().getColor(R.color.rider_text_color));
            tvPkgQty.setPadding(0, 0, 0, 20);
            holder.llPkgQty.addView(tvPkgQty);

            // package price
            TextView tvProPrice = new TextView(activity);
            // Shows the unit price, not a line total: an item with priceForOne 50.0 and qty 3
            // still shows 50.0, formatted with currency by CommonUtill.
            tvProPrice.setText(CommonUtill.getAmountWithCurrency(priceForOne));
            CommonUtill.setTextSizeProgrammatically(tvProPrice, textSize);
            tvProPrice.setTypeface(CommonUtill.getRegularFont(activity));
            tvProPrice.setIncludeFontPadding(false);
            tvProPrice.setMaxLines(1);
            tvProPrice.setEllipsize(TextUtils.TruncateAt.END);
            tvProPrice.setTextColor(activity.getResources().getColor(R.color.rider_text_color));
            tvProPrice.setPadding(0, 0, 0, 20);
            holder.llProductPrice.addView(tvProPrice);

        }
    }

    @Override
    public int getItemCount() {
        return listSize;
    }

    /**
     * Holds the subcategory title and the three column layouts that onBindViewHolder refills on
     * every bind.
     */
    public class OrderHolder extends RecyclerView.ViewHolder {

        /*butterknife*/
        @BindView(R.id.sp_tv_subCateName_customODSDetail)
        TextView tvSubCateName;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the bind needs the row's layout to contain
            // all four ids.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.sp_ll_pkgName_customODSDetail)
        LinearLayout llPkgName;
        @BindView(R.id.sp_ll_pkgQty_customODSDetail)
        LinearLayout llPkgQty;
        @BindView(R.id.sp_ll_productPrice_customODSDetail)
        LinearLayout llProductPrice;

    }
}
