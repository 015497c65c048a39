/*
 * Connects EmergencyContactActivity's annotated view fields and its onClick handler to views found
 * under a root view, and undoes this in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each required lookup fails with an exception if the id is
 * missing or the view has a different type. The clicked views are kept in fields so that unbind
 * can detach their listeners later.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View viewPanicCall;

  private View viewToolbarBack;

  @UiThread
  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call' and method 'onClick'");
    target.llEmergencyPanic_call = Utils.castView(view, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call'", LinearLayout.class);
    viewPanicCall = view;
    // Both listeners pass the click on to the same target.onClick, which dispatches on the view
    // id. The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmergencyContactNo = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contactNo, "field 'tvEmergencyContactNo'", TextView.class);
    // The back button has no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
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
    EmergencyContactActivity target = this.target;
    // Because target is set to null on the first call, a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.llEmergencyPanic_call = null;
    target.tvEmergencyContactNo = null;

    // Removing the listeners drops the reference that each anonymous listener holds to the
    // activity.
    viewPanicCall.setOnClickListener(null);
    viewPanicCall = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
