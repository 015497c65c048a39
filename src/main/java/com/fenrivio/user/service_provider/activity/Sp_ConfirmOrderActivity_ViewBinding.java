/*
 * Looks up the confirm-order screen's views inside a root view, stores them in the activity's
 * fields, and routes clicks on four more views to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as that root, and the two-argument constructor
 * does the work. The four click views are also kept here because unbind needs them to detach their
 * listeners after it has cleared the activity's view fields. unbind may run only once per binding.
 */
package com.fenrivio.user.service_provider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

public class Sp_ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private Sp_ConfirmOrderActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View view2131296440;
    private View view2131297192;
    private View view2131297284;
    private View view2131297251;

    @UiThread
    public Sp_ConfirmOrderActivity_ViewBinding(Sp_ConfirmOrderActivity target) {
        // The decor view holds the whole window hierarchy, so every id below is searched across
        // the full window, not only the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Sp_ConfirmOrderActivity_ViewBinding(final Sp_ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view is not of the given class. A layout change that drops or retypes a view
        // therefore fails here at bind time, not later as a null.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.spNsConfirmOrder = Utils.findRequiredViewAsType(source, R.id.sp_ns_confirm_order, "field 'spNsConfirmOrder'", NestedScrollView.class);
        target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
        target.spIvCateIconCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_CYO, "field 'spIvCateIconCYO'", ImageView.class);
        target.spTvCateNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_CateName_CYO, "field 'spTvCateNameCYO'", TextView.class);
        target.spIvServiceProviderProfileCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileCYO'", ImageView.class);
        target.spTvServiceProviderNameCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_CYO, "field 'spTvServiceProviderNameCYO'", TextView.class);
        target.spTvLocDistanceCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_loc_distance_CYO, "field 'spTvLocDistanceCYO'", TextView.class);
        // This field is cast to TextView, so the layout must supply a TextView under this id.
        target.spIvDeliveriesAddressCYO = Utils.findRequiredViewAsType(source, R.id.sp_iv_deliveriesAddress_CYO, "field 'spIvDeliveriesAddressCYO'", TextView.class);
        target.spRvOrderDetailCYO = Utils.findRequiredViewAsType(source, R.id.sp_rv_Order_detail_CYO, "field 'spRvOrderDetailCYO'", RecyclerView.class);
        target.spTvSubTotalValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_subTotal_value_CYO, "field 'spTvSubTotalValueCYO'", TextView.class);
        target.spTvDiscountValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_value_CYO, "field 'spTvDiscountValueCYO'", TextView.class);
        target.spTvTaxValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_value_CYO, "field 'spTvTaxValueCYO'", TextView.class);
        target.spTvToPayValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_toPay_value_CYO, "field 'spTvToPayValueCYO'", TextView.class);
        target.spEdtRemarkCYO = Utils.findRequiredViewAsType(source, R.id.sp_edt_remark_CYO, "field 'spEdtRemarkCYO'", EditText.class);
        target.spTvDiscountCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_CYO, "field 'spTvDiscountCYO'", TextView.class);
        target.spTvPromoCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_CYO, "field 'spTvPromoCYO'", TextView.class);
        target.spTvPromoValueCYO = Utils.findRequiredViewAsType(source, R.id.sp_tv_promo_value_CYO, "field 'spTvPromoValueCYO'", TextView.class);
        target.spRadioCashCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_cash_CO, "field 'spRadioCashCO'", RadioButton.class);
        target.spRadioCardCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_card_CO, "field 'spRadioCardCO'", RadioButton.class);
        target.spRadioWalletCO = Utils.findRequiredViewAsType(source, R.id.sp_radio_wallet_CO, "field 'spRadioWalletCO'", RadioButton.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        // The back button, the promo-code card, schedule-later and book-now all share one handler.
        // It receives the clicked view, so it can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        view2131296440 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run a
        // re-enable step it posts after the first click. A quick double tap therefore reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener calls the captured final target, not this.target. Clearing the
                // field in unbind would not stop clicks on its own; removing the listeners does.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_card_apply_promo_code_CO, "method 'onClick'");
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_tv_schedule_later_SP, "method 'onClick'");
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_tv_book_now_SP, "method 'onClick'");
        view2131297251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Sp_ConfirmOrderActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views. Activity code that
        // touches them after unbind gets a NullPointerException.
        target.tvToolbarTitle = null;
        target.spNsConfirmOrder = null;
        target.shimmerView = null;
        target.spIvCateIconCYO = null;
        target.spTvCateNameCYO = null;
        target.spIvServiceProviderProfileCYO = null;
        target.spTvServiceProviderNameCYO = null;
        target.spTvLocDistanceCYO = null;
        target.spIvDeliveriesAddressCYO = null;
        target.spRvOrderDetailCYO = null;
        target.spTvSubTotalValueCYO = null;
        target.spTvDiscountValueCYO = null;
        target.spTvTaxValueCYO = null;
        target.spTvToPayValueCYO = null;
        target.spEdtRemarkCYO = null;
        target.spTvDiscountCYO = null;
        target.spTvPromoCYO = null;
        target.spTvPromoValueCYO = null;
        target.spRadioCashCO = null;
        target.spRadioCardCO = null;
        target.spRadioWalletCO = null;
        target.rlProgressbarFull = null;

        // The anonymous listeners hold the activity, so detaching each one breaks the link from
        // the view back to the activity. The stored view is then released too.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        view2131297251.setOnClickListener(null);
        view2131297251 = null;
    }
}
