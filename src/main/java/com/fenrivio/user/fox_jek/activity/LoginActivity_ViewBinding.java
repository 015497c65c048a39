/*
 * Fills LoginActivity's six view fields, including the country picker and the Facebook login
 * button. It points the back, login, forgot-password, Google and Facebook click areas at
 * onViewClicked. The five click views are held here only so unbind() can remove their listeners.
 * The one-argument constructor searches the activity's decor view, and unbind() runs once,
 * throwing if called again.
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

import com.facebook.login.widget.LoginButton;
import com.fenrivio.user.R;
import com.hbb20.CountryCodePicker;

/**
 * Binds LoginActivity's views and sends its five click targets to onViewClicked; unbind() undoes
 * both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind(); a null value is how a repeated unbind() is detected.
   */
  private LoginActivity target;

  /**
   * Click targets with no field on the activity, kept for listener removal in unbind().
   */
  private View btnToolbarBackView;

  private View tvLoginView;

  private View tvForgotPassLoginView;

  private View llGoogleLoginView;

  private View rlFbBtnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Needs setContentView to have run, because every lookup below is required and throws when the
    // id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ccpLogin = Utils.findRequiredViewAsType(source, R.id.ccp_login, "field 'ccpLogin'", CountryCodePicker.class);
    target.edtEmailLogin = Utils.findRequiredViewAsType(source, R.id.edt_email_login, "field 'edtEmailLogin'", EditText.class);
    target.edtPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edt_password_login, "field 'edtPasswordLogin'", EditText.class);
    // Typed lookups throw, naming the field, when the view is not of the given class, for example
    // if btn_fb_login_login were a plain Button.
    target.btnFbLoginLogin = Utils.findRequiredViewAsType(source, R.id.btn_fb_login_login, "field 'btnFbLoginLogin'", LoginButton.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    // Each debounced listener forwards the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pass_login, "method 'onViewClicked'");
    tvForgotPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_login, "method 'onViewClicked'");
    llGoogleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fb_btn_login, "method 'onViewClicked'");
    rlFbBtnLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at once even if a line below throws.
    this.target = null;

    target.tvToolbarTitle = null;
    target.ccpLogin = null;
    target.edtEmailLogin = null;
    target.edtPasswordLogin = null;
    target.btnFbLoginLogin = null;
    target.rlProgressbarFull = null;

    // Removing the listeners frees the views from the anonymous classes that capture the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgotPassLoginView.setOnClickListener(null);
    tvForgotPassLoginView = null;
    llGoogleLoginView.setOnClickListener(null);
    llGoogleLoginView = null;
    rlFbBtnLoginView.setOnClickListener(null);
    rlFbBtnLoginView = null;
  }
}
