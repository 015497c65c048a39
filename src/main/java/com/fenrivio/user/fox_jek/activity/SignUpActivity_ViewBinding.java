/*
 * Wires SignUpActivity's views to its fields and its click handler, then undoes that wiring. The
 * constructor looks up each view by id under a root view and stores the typed views on the
 * activity's fields. It also attaches debounced click listeners that all forward to the activity's
 * onViewClicked. Views that carry a listener are also held here so unbind can detach them, and
 * unbind clears the activity's fields and this object's reference; it may run only once per
 * binding.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.fenrivio.user.R;
import com.hbb20.CountryCodePicker;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Views held only so unbind can remove their click listeners; the last four have no field on the
   * activity, so this object is their only holder here.
   */
  private View btnHeaderBackView;

  private View rlFbBtnSignUpView;

  private View llGoogleLoginSignUpView;

  private View tvSignUpView;

  private View tvLoginHereSignupView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent, and castView throws if the view is not an ImageView, so a layout change fails at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnHeaderBack' and method 'onViewClicked'");
    target.btnHeaderBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnHeaderBack'", ImageView.class);
    btnHeaderBackView = view;
    // Each listener is ButterKnife's debouncing kind, which drops a second click arriving before
    // the first has been handled, and it passes the clicked view so the one onViewClicked method
    // can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.btnFbLoginSignUp = Utils.findRequiredViewAsType(source, R.id.btn_fb_login_sign_up, "field 'btnFbLoginSignUp'", LoginButton.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirmPass = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
    target.edtContactNum = Utils.findRequiredViewAsType(source, R.id.edt_contact_num, "field 'edtContactNum'", EditText.class);
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
    target.checkboxTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_condi_sign_up, "field 'checkboxTermsCondiSignUp'", CheckBox.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.tvTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.tv_terms_condi_sign_up, "field 'tvTermsCondiSignUp'", TextView.class);
    target.ccpSignUp = Utils.findRequiredViewAsType(source, R.id.ccp_signup, "field 'ccpSignUp'", CountryCodePicker.class);
    target.spnCountry = Utils.findRequiredViewAsType(source, R.id.spn_country, "field 'spnCountry'", AppCompatSpinner.class);
    target.spnCity = Utils.findRequiredViewAsType(source, R.id.spn_city, "field 'spnCity'", AppCompatSpinner.class);
    // This view is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_fb_btn_sign_up, "method 'onViewClicked'");
    rlFbBtnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_login_sign_up, "method 'onViewClicked'");
    llGoogleLoginSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_here_signup, "method 'onViewClicked'");
    tvLoginHereSignupView = view;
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
    SignUpActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy; code touching
    // these fields after unbind sees null.
    target.btnHeaderBack = null;
    target.tvHeaderLayout = null;
    target.btnFbLoginSignUp = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtConfirmPass = null;
    target.edtContactNum = null;
    target.edtReferralCode = null;
    target.checkboxTermsCondiSignUp = null;
    target.rlProgressbarFull = null;
    target.tvTermsCondiSignUp = null;
    target.ccpSignUp = null;
    target.spnCountry = null;
    target.spnCity = null;

    // Removing each listener stops further clicks from reaching the activity through the captured
    // target.
    btnHeaderBackView.setOnClickListener(null);
    btnHeaderBackView = null;
    rlFbBtnSignUpView.setOnClickListener(null);
    rlFbBtnSignUpView = null;
    llGoogleLoginSignUpView.setOnClickListener(null);
    llGoogleLoginSignUpView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvLoginHereSignupView.setOnClickListener(null);
    tvLoginHereSignupView = null;
  }
}
