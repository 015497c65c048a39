/*
 * Assigns ChangePasswordActivity's view fields from views found by id under a source view and
 * sends clicks on the back and submit buttons to onClick. Neither button is stored in an activity
 * field; each is held here only so that unbind can detach its listener. unbind nulls the target
 * first, so calling it twice throws.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view2131296410;

  private View view2131296440;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the decor view, so setContentView must already have run; the activity binds
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up and cast in one step, and the lookup fails if the layout lacks the
    // id.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtChangePasswordOldPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_oldPass, "field 'edtChangePasswordOldPass'", EditText.class);
    target.edtChangePasswordPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_pass, "field 'edtChangePasswordPass'", EditText.class);
    target.edtChangePasswordReEnterPass = Utils.findRequiredViewAsType(source, R.id.edt_changePassword_reEnterPass, "field 'edtChangePasswordReEnterPass'", EditText.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // This view is looked up only for its click handler, which is why the failure description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view2131296440 = view;
    // Debouncing filters rapid repeated taps before onClick receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changePassword_submit, "method 'onClick'");
    view2131296410 = view;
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
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtChangePasswordOldPass = null;
    target.edtChangePasswordPass = null;
    target.edtChangePasswordReEnterPass = null;
    target.rlProgressbarFull = null;

    // Detaching the listeners removes the buttons' references to the activity.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
