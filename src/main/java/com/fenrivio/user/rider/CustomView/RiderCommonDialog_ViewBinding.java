/*
 * Connects a RiderCommonDialog's view fields to the views in the inflated layout by resource id
 * and routes clicks on the submit and cancel buttons to the dialog's onClick. The constructor
 * fills all nine fields; each lookup fails with an exception if its id is missing or the view has
 * another type. unbind reverses this by clearing the fields and removing the two click listeners,
 * and it may run only once.
 */
package com.fenrivio.user.rider.CustomView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class RiderCommonDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the bindings as cleared.
   */
  private RiderCommonDialog target;

  /**
   * The button views are kept so unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View btnDialogCancelView;

  private View btnDialogSubmitView;

  @UiThread
  public RiderCommonDialog_ViewBinding(RiderCommonDialog target, View source) {
    this.target = target;

    target.ivDialogImage = Utils.findRequiredViewAsType(source, R.id.iv_dialog_image, "field 'ivDialogImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialogCancel, "field 'btnDialogCancel' and method 'onClick'");
    target.btnDialogCancel = Utils.castView(view, R.id.btn_dialogCancel, "field 'btnDialogCancel'", TextView.class);
    btnDialogCancelView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialogSubmit, "field 'btnDialogSubmit' and method 'onClick'");
    target.btnDialogSubmit = Utils.castView(view, R.id.btn_dialogSubmit, "field 'btnDialogSubmit'", TextView.class);
    btnDialogSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvDialogMessage'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivDialogIcon = Utils.findRequiredViewAsType(source, R.id.iv_dialog_icon, "field 'ivDialogIcon'", ImageView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spnData, "field 'spinner'", Spinner.class);
    target.edtDialogCancelBookingReason = Utils.findRequiredViewAsType(source, R.id.edt_dialogCancelBookingReason, "field 'edtDialogCancelBookingReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderCommonDialog target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogImage = null;
    target.btnDialogCancel = null;
    target.btnDialogSubmit = null;
    target.tvDialogMessage = null;
    target.tvDialogTitle = null;
    target.ivDialogIcon = null;
    target.rlProgressbarFull = null;
    target.spinner = null;
    target.edtDialogCancelBookingReason = null;

    // Removing the listeners drops the anonymous classes that reference the dialog, so the buttons
    // no longer hold it.
    btnDialogCancelView.setOnClickListener(null);
    btnDialogCancelView = null;
    btnDialogSubmitView.setOnClickListener(null);
    btnDialogSubmitView = null;
  }
}
