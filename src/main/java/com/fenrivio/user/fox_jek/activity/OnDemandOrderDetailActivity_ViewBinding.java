/*
 * Connects the on-demand order detail screen's views to fields of OnDemandOrderDetailActivity and
 * sends clicks from four views to its single onViewClicked handler. The constructor looks up every
 * id under the given root view. ButterKnife's Utils throws IllegalStateException if a view is
 * absent or has the wrong type, so the activity's layout must contain all of them. unbind undoes
 * this: it clears the activity fields and detaches the listeners. Because it also clears the
 * stored target, a second call throws.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public class OnDemandOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private OnDemandOrderDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled. The toolbar back and tip views have no field on the activity, so these
   * references are the only way to reach them.
   */
  private View btnSpActionView;

  private View btnToolbarBackView;

  private View btnChatDeliveriesView;

  private View tipButtonView;

  @UiThread
  public OnDemandOrderDetailActivity_ViewBinding(OnDemandOrderDetailActivity target) {
    // Searches the whole window's decor view, so it only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnDemandOrderDetailActivity_ViewBinding(final OnDemandOrderDetailActivity target,
      View source) {
    this.target = target;

    // The quoted description only feeds the exception message that names the missing or mistyped
    // view.
    target.spNsOrderDetail = Utils.findRequiredViewAsType(source, R.id.sp_ns_order_detail, "field 'spNsOrderDetail'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.spIvCateIconOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_OD, "field 'spIvCateIconOD'", ImageView.class);
    target.ivOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_order_status_icon_OD, "field 'ivOrderStatusIcon'", ImageView.class);
    target.spTvCatNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_catName_OD, "field 'spTvCatNameOD'", TextView.class);
    target.spTvOrderStatusNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_order_status_name_OD, "field 'spTvOrderStatusNameOD'", TextView.class);
    target.spLlLayoutOrderStatusOD = Utils.findRequiredViewAsType(source, R.id.sp_ll_layout_order_status_OD, "field 'spLlLayoutOrderStatusOD'", LinearLayout.class);
    target.spTvReasonOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_reason_OD, "field 'spTvReasonOD'", TextView.class);
    target.spIvServiceProviderProfileOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileOD'", ImageView.class);
    target.spTvServiceProviderNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_OD, "field 'spTvServiceProviderNameOD'", TextView.class);
    target.spRatingOD = Utils.findRequiredViewAsType(source, R.id.sp_rating_OD, "field 'spRatingOD'", RatingBar.class);
    target.spTvDeliveryAddressOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_deliveryAddress_OD, "field 'spTvDeliveryAddressOD'", TextView.class);
    target.spTvBookingIdOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_bookingId_OD, "field 'spTvBookingIdOD'", TextView.class);
    target.spRvOrderOD = Utils.findRequiredViewAsType(source, R.id.sp_rv_order_OD, "field 'spRvOrderOD'", RecyclerView.class);
    target.spTvDiscountOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_OD, "field 'spTvDiscountOD'", TextView.class);
    target.spTvTaxOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_OD, "field 'spTvTaxOD'", TextView.class);
    target.spTvTotalOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_OD, "field 'spTvTotalOD'", TextView.class);
    target.spTvSubtotalOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_subtotal_OD, "field 'spTvSubtotalOD'", TextView.class);
    target.tvCancelReasonTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_cancelReasonTitle_OD, "field 'tvCancelReasonTitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_title_OD, "field 'tvDiscountTitle'", TextView.class);
    // One local variable is reused for each clickable view and copied into its own field before
    // being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sp_action, "field 'btnSpAction' and method 'onViewClicked'");
    // The view is cast to TextView, so a Button in the layout is also accepted, because Button
    // extends TextView.
    target.btnSpAction = Utils.castView(view, R.id.btn_sp_action, "field 'btnSpAction'", TextView.class);
    btnSpActionView = view;
    // ButterKnife's debouncing listeners share one enabled flag that is reset on the next
    // main-thread frame. A second rapid tap on any debounced view is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler and pass the clicked view, so the
        // activity must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.spTvReferDiscountTitleOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_ReferDiscount_title_OD, "field 'spTvReferDiscountTitleOD'", TextView.class);
    target.spTvReferDiscountOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_ReferDiscount_OD, "field 'spTvReferDiscountOD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_deliveries, "field 'btnChatDeliveries' and method 'onViewClicked'");
    target.btnChatDeliveries = Utils.castView(view, R.id.btn_chat_deliveries, "field 'btnChatDeliveries'", Button.class);
    btnChatDeliveriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar back button is only wired to the handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip button is handled the same way: it gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.sp_tv_orderDetail_tipButton, "method 'onViewClicked'");
    tipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a second call
    // fails at the null check.
    OnDemandOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spNsOrderDetail = null;
    target.shimmerView = null;
    target.spIvCateIconOD = null;
    target.ivOrderStatusIcon = null;
    target.spTvCatNameOD = null;
    target.spTvOrderStatusNameOD = null;
    target.spLlLayoutOrderStatusOD = null;
    target.spTvReasonOD = null;
    target.spIvServiceProviderProfileOD = null;
    target.spTvServiceProviderNameOD = null;
    target.spRatingOD = null;
    target.spTvDeliveryAddressOD = null;
    target.spTvBookingIdOD = null;
    target.spRvOrderOD = null;
    target.spTvDiscountOD = null;
    target.spTvTaxOD = null;
    target.spTvTotalOD = null;
    target.spTvSubtotalOD = null;
    target.tvCancelReasonTitle = null;
    target.tvToolbarTitle = null;
    target.tvDiscountTitle = null;
    target.btnSpAction = null;
    target.spTvReferDiscountTitleOD = null;
    target.spTvReferDiscountOD = null;
    target.btnChatDeliveries = null;

    // Removing the listeners drops the anonymous classes that still capture the activity, so the
    // views stop holding a reference to it.
    btnSpActionView.setOnClickListener(null);
    btnSpActionView = null;
    btnChatDeliveriesView.setOnClickListener(null);
    btnChatDeliveriesView = null;
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tipButtonView.setOnClickListener(null);
    tipButtonView = null;
  }
}
