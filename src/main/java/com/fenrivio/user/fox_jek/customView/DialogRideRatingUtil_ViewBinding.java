/*
 * Connects DialogRideRatingUtil's annotated fields to views under the given root and wires its
 * submit button; unbind reverses both. Each required lookup throws if the id is missing or the
 * view has the wrong type, and the error message names the field or method. Unbinding is allowed
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.fenrivio.user.fox_jek.customView;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class DialogRideRatingUtil_ViewBinding implements Unbinder {
  private DialogRideRatingUtil target;

  /**
   * Keeps the submit button so unbind can detach its click listener.
   */
  private View view7f0900ae;

  @UiThread
  public DialogRideRatingUtil_ViewBinding(DialogRideRatingUtil target, View source) {
    this.target = target;

    View view;
    target.ratingBarRideInvoice = Utils.findRequiredViewAsType(source, R.id.ratingBar_rideInvoice, "field 'ratingBarRideInvoice'", RatingBar.class);
    target.edtRideInvoiceComment = Utils.findRequiredViewAsType(source, R.id.edt_rideInvoice_comment, "field 'edtRideInvoiceComment'", EditText.class);
    target.progressProviderFeedback = Utils.findRequiredViewAsType(source, R.id.progress_provider_feedback, "field 'progressProviderFeedback'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_rideInvoice_ratingSubmit, "method 'onViewClicked'");
    view7f0900ae = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRideRatingUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ratingBarRideInvoice = null;
    target.edtRideInvoiceComment = null;
    target.progressProviderFeedback = null;

    // Removing the listener drops the lambda's hold on target, so the button no longer keeps the
    // dialog object alive.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
