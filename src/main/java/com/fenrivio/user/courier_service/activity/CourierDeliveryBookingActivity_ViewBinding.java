/*
 * Connects a CourierDeliveryBookingActivity to the views of its layout. The constructor looks up
 * each required view by resource id and stores it in the activity's fields. On four clickable
 * views it installs a debouncing click listener that forwards the tap to the activity's
 * onViewClicked. It keeps those four views in its own fields so that unbind can later detach their
 * listeners. unbind may run once after construction: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.fenrivio.user.courier_service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.RippleBackground;

public class CourierDeliveryBookingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CourierDeliveryBookingActivity target;

  /**
   * The four view fields below hold only the views that got a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view7f0900b8;

  private View view7f0902ad;

  private View view7f09009d;

  private View view7f090099;

  @UiThread
  public CourierDeliveryBookingActivity_ViewBinding(CourierDeliveryBookingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourierDeliveryBookingActivity_ViewBinding(final CourierDeliveryBookingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent instead of returning null; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    view7f0900b8 = view;
    // The debouncing listener drops repeat clicks that arrive before the pending one is
    // dispatched, so a quick double tap reaches onViewClicked once; all four listeners share the
    // one handler, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.rippleRequestDriver = Utils.findRequiredViewAsType(source, R.id.ripple_requestDriver, "field 'rippleRequestDriver'", RippleBackground.class);
    view = Utils.findRequiredView(source, R.id.iv_requestRide_user, "field 'ivRequestRideUser' and method 'onViewClicked'");
    target.ivRequestRideUser = Utils.castView(view, R.id.iv_requestRide_user, "field 'ivRequestRideUser'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMainCourierRecipientName = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_recipientName, "field 'edtMainCourierRecipientName'", EditText.class);
    target.edtMainCourierHouseLandmark = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_houseLandmark, "field 'edtMainCourierHouseLandmark'", EditText.class);
    target.edtMainCourierRecipientContact = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_recipientContact, "field 'edtMainCourierRecipientContact'", EditText.class);
    target.edtMainCourierHeight = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_height, "field 'edtMainCourierHeight'", EditText.class);
    target.edtMainCourierWidth = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_width, "field 'edtMainCourierWidth'", EditText.class);
    target.edtMainCourierWeight = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_weight, "field 'edtMainCourierWeight'", EditText.class);
    target.edtMainCourierDesc = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_desc, "field 'edtMainCourierDesc'", EditText.class);
    target.edtMainCourierDeliveryInstruction = Utils.findRequiredViewAsType(source, R.id.edt_main_courierDeliveryInstruction, "field 'edtMainCourierDeliveryInstruction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_courierBookNow, "field 'btnCourierBookNow' and method 'onViewClicked'");
    target.btnCourierBookNow = Utils.castView(view, R.id.btn_courierBookNow, "field 'btnCourierBookNow'", Button.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but is not stored in any activity field, so the activity only sees
    // it as the argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_cancel_driver_req, "method 'onViewClicked'");
    view7f090099 = view;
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
    CourierDeliveryBookingActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.rlProgressbarFull = null;
    target.rippleRequestDriver = null;
    target.ivRequestRideUser = null;
    target.edtMainCourierRecipientName = null;
    target.edtMainCourierHouseLandmark = null;
    target.edtMainCourierRecipientContact = null;
    target.edtMainCourierHeight = null;
    target.edtMainCourierWidth = null;
    target.edtMainCourierWeight = null;
    target.edtMainCourierDesc = null;
    target.edtMainCourierDeliveryInstruction = null;
    target.btnCourierBookNow = null;

    // Removing the listeners breaks the link from each view to a listener that captures the
    // activity; each field is then nulled so the binding holds no views either.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
