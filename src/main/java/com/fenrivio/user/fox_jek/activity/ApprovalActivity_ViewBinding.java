/*
 * Binds ApprovalActivity's resend button and progress overlay to its fields and forwards taps on
 * the resend and logout buttons to its onClick(View). unbind() reverses both steps and can succeed
 * only once.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View btnApprovalResendMailView;

  private View btnApprovalLogoutView;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Looks views up from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    // The resend button is found once and used both as the typed field and as a click source; a
    // missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_approvalResendMail, "field 'btnApprovalResendMail' and method 'onClick'");
    target.btnApprovalResendMail = Utils.castView(view, R.id.btn_approvalResendMail, "field 'btnApprovalResendMail'", Button.class);
    btnApprovalResendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The logout button only forwards clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_approvalLogout, "method 'onClick'");
    btnApprovalLogoutView = view;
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
    ApprovalActivity target = this.target;
    // A second unbind() throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApprovalResendMail = null;
    target.rlProgressbarFull = null;

    btnApprovalResendMailView.setOnClickListener(null);
    btnApprovalResendMailView = null;
    btnApprovalLogoutView.setOnClickListener(null);
    btnApprovalLogoutView = null;
  }
}
