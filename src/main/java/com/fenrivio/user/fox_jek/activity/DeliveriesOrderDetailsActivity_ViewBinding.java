/*
 * Connects an order-details screen's views to fields of a DeliveriesOrderDetailsActivity and
 * routes their clicks to it, then undoes both on request. The constructor looks up each view by
 * resource id in a source view, casts it and stores it in the activity's field. Five clickable
 * views get a listener that forwards the click to the activity's single Onclick method, and each
 * of those views is also kept in a field here. unbind() later clears the activity's view fields
 * and removes those listeners, and it may only be called once per binding.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DeliveriesOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null in unbind(), which is also how a second
   * unbind() is detected.
   */
  private DeliveriesOrderDetailsActivity target;

  /**
   * This field and the four below keep the clickable views so unbind() can detach their listeners,
   * even the back button, which has no field on the activity.
   */
  private View submitReviewView;

  private View prescriptionLinkView;

  private View trackOrderView;

  private View chatDeliveriesView;

  private View backBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the required lookups below fail.
   */
  @UiThread
  public DeliveriesOrderDetailsActivity_ViewBinding(DeliveriesOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view; every id below is looked up inside source, so source
   * must contain all of them.
   */
  @UiThread
  public DeliveriesOrderDetailsActivity_ViewBinding(final DeliveriesOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because each one is needed both as a field
    // value and for its listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.ds_rv_order_items_OD, "field 'rvOrderItems'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvCateServiceName = Utils.findRequiredViewAsType(source, R.id.ds_tv_cate_service_name_OD, "field 'tvCateServiceName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_status_OD, "field 'tvOrderStatus'", TextView.class);
    target.tvReasonMsg = Utils.findRequiredViewAsType(source, R.id.ds_tv_reason_msg_OD, "field 'tvReasonMsg'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_OD, "field 'tvStoreName'", TextView.class);
    target.tvStoreRating = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_OD, "field 'tvStoreRating'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_address_OD, "field 'tvDeliveryAddress'", TextView.class);
    target.tvBookingId = Utils.findRequiredViewAsType(source, R.id.ds_tv_booking_id_OD, "field 'tvBookingId'", TextView.class);
    target.tvItemTotalValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_item_total_value_OD, "field 'tvItemTotalValue'", TextView.class);
    target.dsTvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charge_OD, "field 'dsTvDeliveryCharge'", TextView.class);
    target.tvDeliveryChargeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charge_value_OD, "field 'tvDeliveryChargeValue'", TextView.class);
    target.dsPackingCharge = Utils.findRequiredViewAsType(source, R.id.ds_packing_charge_OD, "field 'dsPackingCharge'", TextView.class);
    target.tvPackingChargeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_packing_charge_value_OD, "field 'tvPackingChargeValue'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_value_OD, "field 'tvDiscountValue'", TextView.class);
    target.dsTvTax = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_OD, "field 'dsTvTax'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_value_OD, "field 'tvTaxValue'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_total_amount_OD, "field 'tvTotalAmount'", TextView.class);
    target.tvPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_payment_type_value_OD, "field 'tvPaymentTypeValue'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_OD, "field 'tvDiscount'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_toolbar_title_OD, "field 'tvToolbarTitle'", TextView.class);
    // The lookup and the cast are separate steps here because the uncast view is also stored in
    // submitReviewView and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "field 'btnSubmitReview' and method 'Onclick'");
    target.btnSubmitReview = Utils.castView(view, R.id.btn_submit_review, "field 'btnSubmitReview'", Button.class);
    submitReviewView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a quick
    // double tap reaches Onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one Onclick method receives whichever of the
        // five views was pressed.
        target.Onclick(p0);
      }
    });
    target.spTvReferDiscountTitleOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_title_OD, "field 'spTvReferDiscountTitleOD'", TextView.class);
    target.spTvReferDiscountOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_OD, "field 'spTvReferDiscountOD'", TextView.class);
    target.dsPromoName = Utils.findRequiredViewAsType(source, R.id.ds_promo_name, "field 'dsPromoName'", TextView.class);
    target.dsPromoNameValue = Utils.findRequiredViewAsType(source, R.id.ds_promo_name_value_OD, "field 'dsPromoNameValue'", TextView.class);
    target.dsTvDeliveryAdditionalReqTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_additional_req_title, "field 'dsTvDeliveryAdditionalReqTitle'", TextView.class);
    target.dsTvDeliveryAdditionalReq = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_additional_req, "field 'dsTvDeliveryAdditionalReq'", TextView.class);
    // The prescription link is a TextView but gets the same click routing as the buttons.
    view = Utils.findRequiredView(source, R.id.ds_tv_delivery_prescription_link, "field 'dsTvDeliveryPrescriptionLink' and method 'Onclick'");
    target.dsTvDeliveryPrescriptionLink = Utils.castView(view, R.id.ds_tv_delivery_prescription_link, "field 'dsTvDeliveryPrescriptionLink'", TextView.class);
    prescriptionLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.llLayoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_ll_layout_order_status_OD, "field 'llLayoutOrderStatus'", LinearLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ds_ll_reason_OD, "field 'llReason'", LinearLayout.class);
    // The track-order row is a LinearLayout and is made clickable as a whole, again through
    // Onclick.
    view = Utils.findRequiredView(source, R.id.ds_ll_track_order_OD, "field 'llTrackOrder' and method 'Onclick'");
    target.llTrackOrder = Utils.castView(view, R.id.ds_ll_track_order_OD, "field 'llTrackOrder'", LinearLayout.class);
    trackOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.nsFullContent = Utils.findRequiredViewAsType(source, R.id.ds_ns_full_content_DO, "field 'nsFullContent'", NestedScrollView.class);
    target.ivServiceCateIcon = Utils.findRequiredViewAsType(source, R.id.ds_iv_service_cate_icon_OD, "field 'ivServiceCateIcon'", ImageView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_status_OD, "field 'ivOrderStatus'", ImageView.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_img_OD, "field 'ivStoreImg'", ImageView.class);
    // Chat button: kept in a field on the activity and in chatDeliveriesView, with the same
    // debounced forwarding.
    view = Utils.findRequiredView(source, R.id.btn_chat_deliveries, "field 'btnChatDeliveries' and method 'Onclick'");
    target.btnChatDeliveries = Utils.castView(view, R.id.btn_chat_deliveries, "field 'btnChatDeliveries'", Button.class);
    chatDeliveriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The back button is looked up only to attach a listener; no field on the activity receives
    // it, so backBtnView is its only reference here.
    view = Utils.findRequiredView(source, R.id.ds_iv_back_btn_OD, "method 'Onclick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Must run on the same binding at most once; after it, none of the activity's bound fields can
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity can still be reached after this.target is
    // cleared on the next lines.
    DeliveriesOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree, so any later use
    // of these fields by the activity gets null.
    target.rvOrderItems = null;
    target.shimmerView = null;
    target.tvNotDataMessage = null;
    target.tvCateServiceName = null;
    target.tvOrderStatus = null;
    target.tvReasonMsg = null;
    target.tvStoreName = null;
    target.tvStoreRating = null;
    target.tvDeliveryAddress = null;
    target.tvBookingId = null;
    target.tvItemTotalValue = null;
    target.dsTvDeliveryCharge = null;
    target.tvDeliveryChargeValue = null;
    target.dsPackingCharge = null;
    target.tvPackingChargeValue = null;
    target.tvDiscountValue = null;
    target.dsTvTax = null;
    target.tvTaxValue = null;
    target.tvTotalAmount = null;
    target.tvPaymentTypeValue = null;
    target.tvDiscount = null;
    target.tvToolbarTitle = null;
    target.btnSubmitReview = null;
    target.spTvReferDiscountTitleOD = null;
    target.spTvReferDiscountOD = null;
    target.dsPromoName = null;
    target.dsPromoNameValue = null;
    target.dsTvDeliveryAdditionalReqTitle = null;
    target.dsTvDeliveryAdditionalReq = null;
    target.dsTvDeliveryPrescriptionLink = null;
    target.llNoData = null;
    target.llLayoutOrderStatus = null;
    target.llReason = null;
    target.llTrackOrder = null;
    target.nsFullContent = null;
    target.ivServiceCateIcon = null;
    target.ivOrderStatus = null;
    target.ivStoreImg = null;
    target.btnChatDeliveries = null;

    // Each anonymous listener captures the activity as target; removing the listeners ends those
    // references from the views back to the activity. These calls use this binding's own fields,
    // so clearing the activity's fields above does not affect them.
    submitReviewView.setOnClickListener(null);
    // The view reference is dropped after its listener is cleared, leaving the binding holding no
    // views.
    submitReviewView = null;
    prescriptionLinkView.setOnClickListener(null);
    prescriptionLinkView = null;
    trackOrderView.setOnClickListener(null);
    trackOrderView = null;
    chatDeliveriesView.setOnClickListener(null);
    chatDeliveriesView = null;
    // The back button gets the same detaching as the others even though the activity never held
    // it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
