/*
 * Connects the ride-invoice activity to its layout. The constructor looks up each view by resource
 * id, stores it in the matching field of the activity, and sends clicks on the pay, rating-submit
 * and tip views to the activity's single onClick. The three clickable views are also kept in
 * fields here, so that unbind can later remove their listeners. Construction has to happen on the
 * UI thread after the activity's content is set. unbind may run only once.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class RiderRideInvoice_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it to null. That null is how a second unbind is
   * detected.
   */
  private RiderRideInvoice target;

  /**
   * Kept so unbind can remove the pay button's listener. The activity holds the same view, typed
   * as a Button, in btnPayBtnRI.
   */
  private View btnPayBtnRIView;

  /**
   * Held only here and not on the activity, so unbind is the only place this listener is removed.
   */
  private View btnRideInvoiceRatingSubmitView;

  private View tvRideInvoiceTipButtonView;

  @UiThread
  public RiderRideInvoice_ViewBinding(RiderRideInvoice target) {
    // Uses the window's decor view as the search root. Every id below must therefore exist in the
    // content already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderRideInvoice_ViewBinding(final RiderRideInvoice target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view has a different class. A layout edit that drops or retypes one of these views fails
    // here at bind time rather than later.
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.btnToolbarBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    target.ratingBarRideInvoice = Utils.findRequiredViewAsType(source, R.id.ratingBar_rideInvoice, "field 'ratingBarRideInvoice'", RatingBar.class);
    target.edtRideInvoiceComment = Utils.findRequiredViewAsType(source, R.id.edt_rideInvoice_comment, "field 'edtRideInvoiceComment'", EditText.class);
    target.tvRideInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_amount, "field 'tvRideInvoiceAmount'", TextView.class);
    target.tvRideInvoiceBookingID = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_BookingID, "field 'tvRideInvoiceBookingID'", TextView.class);
    target.tvRideInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_Date, "field 'tvRideInvoiceDate'", TextView.class);
    target.tvRideInvoiceDistanceFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_distanceFareValue, "field 'tvRideInvoiceDistanceFareValue'", TextView.class);
    target.tvRideInvoiceTimeTakenValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_timeTakenValue, "field 'tvRideInvoiceTimeTakenValue'", TextView.class);
    target.tvRideInvoiceCostPerKmValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_cost_per_kmValue, "field 'tvRideInvoiceCostPerKmValue'", TextView.class);
    target.tvRideInvoiceBaseFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_baseFareValue, "field 'tvRideInvoiceBaseFareValue'", TextView.class);
    target.tvRideInvoiceTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_taxValue, "field 'tvRideInvoiceTaxValue'", TextView.class);
    target.tvRideInvoiceSubTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_subTotalValue, "field 'tvRideInvoiceSubTotalValue'", TextView.class);
    target.tvRideInvoiceDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_discountValue, "field 'tvRideInvoiceDiscountValue'", TextView.class);
    target.tvRideInvoiceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_discount, "field 'tvRideInvoiceDiscount'", TextView.class);
    target.tvRideInvoiceTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_totalValue, "field 'tvRideInvoiceTotalValue'", TextView.class);
    target.tvRideInvoiceMinAdjustmentAmt = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_MinAdjustmentAmt, "field 'tvRideInvoiceMinAdjustmentAmt'", TextView.class);
    target.tvRideInvoiceMinAdjustmentAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_MinAdjustmentAmtValue, "field 'tvRideInvoiceMinAdjustmentAmtValue'", TextView.class);
    target.tvRideInvoiceRideFare = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_rideFare, "field 'tvRideInvoiceRideFare'", TextView.class);
    target.tvRideInvoiceRideFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_rideFareValue, "field 'tvRideInvoiceRideFareValue'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main_rideInvoice, "field 'clMain'", ConstraintLayout.class);
    target.clRatingReviewDialog = Utils.findRequiredViewAsType(source, R.id.cl_rating_review_dialog, "field 'clRatingReviewDialog'", ConstraintLayout.class);
    // The pay button fills a field and also takes a click handler. It is found untyped first, then
    // cast for the field, and the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.btn_pay_btn_RI, "field 'btnPayBtnRI' and method 'onClick'");
    target.btnPayBtnRI = Utils.castView(view, R.id.btn_pay_btn_RI, "field 'btnPayBtnRI'", Button.class);
    btnPayBtnRIView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, so the activity has to tell them apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // The activity has no field for this button; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_rideInvoice_ratingSubmit, "method 'onClick'");
    btnRideInvoiceRatingSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rideInvoice_tipButton, "method 'onClick'");
    tvRideInvoiceTipButtonView = view;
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
    RiderRideInvoice target = this.target;
    // The target is read and cleared before anything else, so a repeated unbind fails at once
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so no code in it may use them once
    // unbind has run.
    target.rlProgressbarFull = null;
    target.tvToolbarTitle = null;
    target.btnToolbarBack = null;
    target.ratingBarRideInvoice = null;
    target.edtRideInvoiceComment = null;
    target.tvRideInvoiceAmount = null;
    target.tvRideInvoiceBookingID = null;
    target.tvRideInvoiceDate = null;
    target.tvRideInvoiceDistanceFareValue = null;
    target.tvRideInvoiceTimeTakenValue = null;
    target.tvRideInvoiceCostPerKmValue = null;
    target.tvRideInvoiceBaseFareValue = null;
    target.tvRideInvoiceTaxValue = null;
    target.tvRideInvoiceSubTotalValue = null;
    target.tvRideInvoiceDiscountValue = null;
    target.tvRideInvoiceDiscount = null;
    target.tvRideInvoiceTotalValue = null;
    target.tvRideInvoiceMinAdjustmentAmt = null;
    target.tvRideInvoiceMinAdjustmentAmtValue = null;
    target.tvRideInvoiceRideFare = null;
    target.tvRideInvoiceRideFareValue = null;
    target.clMain = null;
    target.clRatingReviewDialog = null;
    target.btnPayBtnRI = null;
    target.rvLocations = null;

    // The listeners are detached so these views can no longer call back into an activity that has
    // been unbound.
    btnPayBtnRIView.setOnClickListener(null);
    btnPayBtnRIView = null;
    btnRideInvoiceRatingSubmitView.setOnClickListener(null);
    btnRideInvoiceRatingSubmitView = null;
    tvRideInvoiceTipButtonView.setOnClickListener(null);
    tvRideInvoiceTipButtonView = null;
  }
}
