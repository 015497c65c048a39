/*
 * Lists CategoryPackageListItem packages, each row showing the name and a currency-formatted
 * price. At bind time the item's selected count decides whether the row shows a select label or a
 * plus/minus group with the count. Nothing here changes a count: each tap forwards the adapter
 * position, an action string (select, plus or minus) and the holder to the
 * SelectPkgCalculationListener given at construction. The list is kept by reference and is public,
 * so changes to it reach the screen only after the adapter is notified.
 */
package com.fenrivio.user.service_provider.adapter;

import android.app.Activity;
import android.util.Log;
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
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.SelectPkgCalculationListener;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.service_provider.pojo.providerPkgList.CategoryPackageListItem;

import java.util.List;

public class sp_AdapterSelectPkg extends RecyclerView.Adapter<sp_AdapterSelectPkg.ViewHolder> {

    /**
     * Action strings handed to the listener to say which control in a row was tapped.
     */
    public static final String SELECT = "select";
    public static final String PLUS = "plus";
    public static final String MINUS = "minus";

    private static final String TAG = "===aSelectPkg";
    private Activity activity;
    public List<CategoryPackageListItem> listProviderPkg;
    private SelectPkgCalculationListener selectPkgCalculationListener;

    public sp_AdapterSelectPkg(Activity activity, List<CategoryPackageListItem> listProviderPkg, SelectPkgCalculationListener selectPkgCalculationListener) {
        this.activity = activity;
        this.listProviderPkg = listProviderPkg;
        this.selectPkgCalculationListener = selectPkgCalculationListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_select_pkg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryPackageListItem pkgListItem = listProviderPkg.get(position);

        holder.tvProviderPkgName.setText(pkgListItem.getName());
        String pkgPriceWithCurrency = CommonUtill.getAmountWithCurrency(pkgListItem.getPrice());
        holder.tvProviderPkgPrice.setText(pkgPriceWithCurrency);

        Log.d(TAG, "onBindViewHolder: selectedPkgCount::" + pkgListItem.getSelectedPkgCount());


        // A count above zero swaps the select label for the plus/minus group; for example, count 2
        // hides the label and shows "2", while count 0 shows the label. INVISIBLE keeps the hidden
        // view's space reserved.
        if (pkgListItem.getSelectedPkgCount() > 0) {
            holder.tvSelectProviderPkg.setVisibility(View.INVISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.VISIBLE);
            holder.tvProviderSelectedPkgCount.setText(String.valueOf(pkgListItem.getSelectedPkgCount()));
        } else {
            holder.tvSelectProviderPkg.setVisibility(View.VISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return listProviderPkg.size();
    }


    /**
     * Non-static inner class so onClick can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sp_tv_provider_pkg_name_SP)
        TextView tvProviderPkgName;
        @BindView(R.id.sp_tv_provider_pkg_price_SP)
        TextView tvProviderPkgPrice;
        @BindView(R.id.sp_tv_provider_selected_pkg_count_SP)
        public TextView tvProviderSelectedPkgCount;
        @BindView(R.id.sp_tv_select_provider_pkg_SP)
        public TextView tvSelectProviderPkg;
        @BindView(R.id.sp_iv_minus_cate_provider_pkg_SP)
        ImageView ivMinusCateProviderPkg;
        @BindView(R.id.sp_iv_plus_cate_provider_pkg_SP)
        ImageView ivPlusCateProviderPkg;
        @BindView(R.id.sp_ll_plus_minus_provider_pkg_SP)
        public LinearLayout llPlusMinusProviderPkg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the BindView fields and attaches the OnClick handler through this holder's
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.sp_iv_minus_cate_provider_pkg_SP, R.id.sp_iv_plus_cate_provider_pkg_SP, R.id.sp_tv_select_provider_pkg_SP})
        void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) if the row was removed or the data
            // changed before layout; it is passed on unchecked, so the listener must handle -1.
            switch (view.getId()) {
                case R.id.sp_tv_select_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), SELECT, ViewHolder.this);
                    break;
                case R.id.sp_iv_minus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), MINUS, ViewHolder.this);
                    break;
                case R.id.sp_iv_plus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(), PLUS, ViewHolder.this);
                    break;
            }

        }
    }
}
