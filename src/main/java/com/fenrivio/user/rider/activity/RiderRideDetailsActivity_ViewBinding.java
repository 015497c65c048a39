/*
 * Wires the ride-details screen's views into fields of a RiderRideDetailsActivity and later
 * releases them. Construction looks up each view by resource id under a root view, stores it in
 * the matching activity field, and attaches debounced click listeners to the toolbar back button
 * and the chat button, both of which forward to the activity's onClick. The binding keeps the
 * activity and the two clickable views as state so that unbind can null every field and detach the
 * listeners. Construct first, then call unbind once; a second unbind throws.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Links one activity instance to its views; the activity owns the fields being filled, while this
 * object owns only the references it needs to undo the binding.
 */
public class RiderRideDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private RiderRideDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on this view.
   */
  private View btnToolbarBack;

  /**
   * Kept for the same reason as btnToolbarBack.
   */
  private View btnChatRD;

  /**
   * Searches the whole window, so the activity's content view must already be set; otherwise the
   * required lookups below cannot find their ids and construction fails.
   */
  @UiThread
  public RiderRideDetailsActivity_ViewBinding(RiderRideDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with the stated widget type; the quoted description is
   * what the failure message names, so a missing or mistyped view fails here rather than surfacing
   * later as a null field.
   */
  @UiThread
  public RiderRideDetailsActivity_ViewBinding(final RiderRideDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for the two clickable views, which are looked up as plain View because only a
    // listener is attached.
    View view;
    // Each findRequiredViewAsType call finds the view by id beneath source and casts it to the
    // given class before assigning the activity field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.ll_rideDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_rideDetailStatus, "field 'll_rideDetailStatus'", LinearLayout.class);
    target.ivRideDetailStatus = Utils.findRequiredViewAsType(source, R.id.iv_rideDetailStatus, "field 'ivRideDetailStatus'", ImageView.class);
    target.tvRideDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailStatus, "field 'tvRideDetailStatus'", TextView.class);
    // Cancel-reason and courier fields are bound unconditionally, so these ids must be present in
    // the layout even on screens where the activity hides those sections.
    target.l_layout_rideDetailCancelReason = Utils.findRequiredViewAsType(source, R.id.l_layout_rideDetailCancelReason, "field 'l_layout_rideDetailCancelReason'", LinearLayout.class);
    target.tvRideDetailCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_rideDetail_cancelReason, "field 'tvRideDetailCancelReason'", TextView.class);
    target.ivRideDetailDriverPic = Utils.findRequiredViewAsType(source, R.id.iv_rideDetail_DriverPic, "field 'ivRideDetailDriverPic'", ImageView.class);
    target.tvRideDetailDriveName = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDriveName, "field 'tvRideDetailDriveName'", TextView.class);
    target.ratingRideDetailDriverRate = Utils.findRequiredViewAsType(source, R.id.rating_rideDetailDriverRate, "field 'ratingRideDetailDriverRate'", RatingBar.class);
    target.ivRideDetailServiceImg = Utils.findRequiredViewAsType(source, R.id.iv_rideDetailServiceImg, "field 'ivRideDetailServiceImg'", ImageView.class);
    target.tvRideDetailServiceName = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailServiceName, "field 'tvRideDetailServiceName'", TextView.class);
    target.tvRideDetailBookingId = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBookingId, "field 'tvRideDetailBookingId'", TextView.class);
    target.tvRideDetailDateAndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDateAndTimeValue, "field 'tvRideDetailDateAndTimeValue'", TextView.class);
    target.tvRideDetailDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDistanceValue, "field 'tvRideDetailDistanceValue'", TextView.class);
    target.tvRideDetailTimeTakenValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTimeTakenValue, "field 'tvRideDetailTimeTakenValue'", TextView.class);
    target.tvRideDetailCostPerKmValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetail_cost_per_kmValue, "field 'tvRideDetailCostPerKmValue'", TextView.class);
    target.tvRideDetailBaseFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBaseFareValue, "field 'tvRideDetailBaseFareValue'", TextView.class);
    target.tvRideDetailTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTaxValue, "field 'tvRideDetailTaxValue'", TextView.class);
    target.tvRideDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDiscount, "field 'tvRideDetailDiscount'", TextView.class);
    target.tvRideDetailDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDiscountValue, "field 'tvRideDetailDiscountValue'", TextView.class);
    target.tvRideDetailReferDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailReferDiscount, "field 'tvRideDetailReferDiscount'", TextView.class);
    target.tvRideDetailReferDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailReferDiscountValue, "field 'tvRideDetailReferDiscountValue'", TextView.class);
    target.tvRideDetailTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTotalValue, "field 'tvRideDetailTotalValue'", TextView.class);
    target.tvRideDetailPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailPaymentTypeValue, "field 'tvRideDetailPaymentTypeValue'", TextView.class);
    target.cardCourierDetail = Utils.findRequiredViewAsType(source, R.id.card_courierDetail, "field 'cardCourierDetail'", CardView.class);
    target.tvCourierDetailRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailRecipientName, "field 'tvCourierDetailRecipientName'", TextView.class);
    target.tvCourierDetailRecipientCoNo = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailRecipientCoNo, "field 'tvCourierDetailRecipientCoNo'", TextView.class);
    target.tvCourierDetailHouseLandmark = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailHouseLandmark, "field 'tvCourierDetailHouseLandmark'", TextView.class);
    target.tvCourierDetailGoodsDimension = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsDimension, "field 'tvCourierDetailGoodsDimension'", TextView.class);
    target.tvCourierDetailGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsWeight, "field 'tvCourierDetailGoodsWeight'", TextView.class);
    target.tvCourierDetailGoodsItem = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsItem, "field 'tvCourierDetailGoodsItem'", TextView.class);
    target.tvCourierDetailInstruction = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsIInstruction, "field 'tvCourierDetailInstruction'", TextView.class);
    target.tvRideDetailRideFare = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailRideFare, "field 'tvRideDetailRideFare'", TextView.class);
    target.tvRideDetailBaseRideValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBaseRideValue, "field 'tvRideDetailBaseRideValue'", TextView.class);
    target.tvRideDetailMinAdjustmentAmt = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailMinAdjustmentAmt, "field 'tvRideDetailMinAdjustmentAmt'", TextView.class);
    target.tvRideDetailMinAdjustmentAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailMinAdjustmentAmtValue, "field 'tvRideDetailMinAdjustmentAmtValue'", TextView.class);
    target.tvRideDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTip, "field 'tvRideDetailTip'", TextView.class);
    target.tvRideDetailTipValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTipValue, "field 'tvRideDetailTipValue'", TextView.class);
    // Last field lookup; after this only the click targets remain.
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // Description says "method" because this view exists only to trigger onClick, not to fill a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back does
    // not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons forward to the same onClick, so the activity must branch on the clicked
        // view's id; p0 is the view that was clicked.
        target.onClick(p0);
      }
    });
    // Same lookup-and-listener pattern as the back button, for the chat button.
    view = Utils.findRequiredView(source, R.id.btn_chat_RD, "method 'onClick'");
    btnChatRD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper marks that an override of unbind must also call this method, so that the fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiderRideDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields on an already-released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // After these assignments the activity's view fields are null; any activity code that touches
    // them after unbind will fail with a NullPointerException.
    target.tvToolbarTitle = null;
    target.rlProgressbarFull = null;
    target.ll_rideDetailStatus = null;
    target.ivRideDetailStatus = null;
    target.tvRideDetailStatus = null;
    target.l_layout_rideDetailCancelReason = null;
    target.tvRideDetailCancelReason = null;
    target.ivRideDetailDriverPic = null;
    target.tvRideDetailDriveName = null;
    target.ratingRideDetailDriverRate = null;
    target.ivRideDetailServiceImg = null;
    target.tvRideDetailServiceName = null;
    target.tvRideDetailBookingId = null;
    target.tvRideDetailDateAndTimeValue = null;
    target.tvRideDetailDistanceValue = null;
    target.tvRideDetailTimeTakenValue = null;
    target.tvRideDetailCostPerKmValue = null;
    target.tvRideDetailBaseFareValue = null;
    target.tvRideDetailTaxValue = null;
    target.tvRideDetailDiscount = null;
    target.tvRideDetailDiscountValue = null;
    target.tvRideDetailReferDiscount = null;
    target.tvRideDetailReferDiscountValue = null;
    target.tvRideDetailTotalValue = null;
    target.tvRideDetailPaymentTypeValue = null;
    target.cardCourierDetail = null;
    target.tvCourierDetailRecipientName = null;
    target.tvCourierDetailRecipientCoNo = null;
    target.tvCourierDetailHouseLandmark = null;
    target.tvCourierDetailGoodsDimension = null;
    target.tvCourierDetailGoodsWeight = null;
    target.tvCourierDetailGoodsItem = null;
    target.tvCourierDetailInstruction = null;
    target.tvRideDetailRideFare = null;
    target.tvRideDetailBaseRideValue = null;
    target.tvRideDetailMinAdjustmentAmt = null;
    target.tvRideDetailMinAdjustmentAmtValue = null;
    target.tvRideDetailTip = null;
    target.tvRideDetailTipValue = null;
    target.rvLocations = null;

    // The anonymous listeners capture target, so they are removed from the views to stop the views
    // from keeping a reference to the activity after unbind.
    btnToolbarBack.setOnClickListener(null);
    btnToolbarBack = null;
    // Same release as the back button; the stored view reference is then dropped so this binding
    // holds no views.
    btnChatRD.setOnClickListener(null);
    btnChatRD = null;
  }
}
