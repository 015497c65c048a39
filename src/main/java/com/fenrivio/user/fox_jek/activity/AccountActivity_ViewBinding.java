/*
 * Wires AccountActivity's views to its fields and sends taps from ten views to the activity's
 * single onClick(View), which tells them apart by view id. The constructor looks up each required
 * view in the source hierarchy and casts it where a typed field is filled. It also keeps its own
 * reference to every view that received a listener. unbind() reverses this: it nulls the
 * activity's fields, detaches and drops each listener, and can succeed only once per binding.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private AccountActivity target;

  /**
   * Kept only so unbind() can remove the click listener; each *View field pairs with one clickable
   * view below.
   */
  private View btnToolbarBackView;
  private View lLayAccountChangePassView;

  private View tvVersionNameCodeView;

  private View lLayAccountEdtProfileView;

  private View lLayAccountInviteFrdView;

  private View lLayAccountEmergencyContactView;

  private View lLayAccountPreferencesView;

  private View lLayAccountLogoutView;

  private View lLayAccountHelpAndSupportView;

  private View lLayAccountManageCardView;

  /**
   * Uses the activity's whole window as the lookup root through its decor view, so the content
   * view must already be set.
   */
  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once, cast for the field
    // and also kept untyped for unbind().
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onClick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    btnToolbarBackView = view;
    // DebouncingOnClickListener drops repeat taps until it re-arms itself on the main thread, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivMainAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_main_accountProfilePic, "field 'ivMainAccountProfilePic'", ImageView.class);
    target.tvMainAccountProfileName = Utils.findRequiredViewAsType(source, R.id.tv_main_accountProfileName, "field 'tvMainAccountProfileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l_lay_accountChangePass, "field 'lLayAccountChangePass' and method 'onClick'");
    target.lLayAccountChangePass = Utils.castView(view, R.id.l_lay_accountChangePass, "field 'lLayAccountChangePass'", LinearLayout.class);
    lLayAccountChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields; they get no listener and are not tracked for
    // unbind().
    target.vManageCardTop = Utils.findRequiredView(source, R.id.v_manageCardTop, "field 'vManageCardTop'");
    target.vEmgContRight = Utils.findRequiredView(source, R.id.v_emg_cont_right, "field 'vEmgContRight'");
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.viewAccountLogout = Utils.findRequiredView(source, R.id.view_accountLogout, "field 'viewAccountLogout'");
    view = Utils.findRequiredView(source, R.id.tv_version_name_code, "field 'tvVersionNameCode' and method 'onClick'");
    target.tvVersionNameCode = Utils.castView(view, R.id.tv_version_name_code, "field 'tvVersionNameCode'", TextView.class);
    tvVersionNameCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only forward clicks. The activity has no field for them, so the
    // reference stored here is the only one kept.
    view = Utils.findRequiredView(source, R.id.l_lay_accountEdtProfile, "method 'onClick'");
    lLayAccountEdtProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountInviteFrd, "method 'onClick'");
    lLayAccountInviteFrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountEmergencyContact, "method 'onClick'");
    lLayAccountEmergencyContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountPreferences, "method 'onClick'");
    lLayAccountPreferencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountLogout, "method 'onClick'");
    lLayAccountLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountHelpAndSupport, "method 'onClick'");
    lLayAccountHelpAndSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_lay_accountManageCard, "method 'onClick'");
    lLayAccountManageCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the bindings so the activity's views can be released; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later call fails fast at the check above.
    this.target = null;

    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.ivMainAccountProfilePic = null;
    target.tvMainAccountProfileName = null;
    target.lLayAccountChangePass = null;
    target.vManageCardTop = null;
    target.vEmgContRight = null;
    target.rvAccount = null;
    target.viewAccountLogout = null;
    target.tvVersionNameCode = null;

    // Each listener is removed before its reference is dropped, so a view that outlives this
    // binding no longer calls into the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    lLayAccountChangePassView.setOnClickListener(null);
    lLayAccountChangePassView = null;
    tvVersionNameCodeView.setOnClickListener(null);
    tvVersionNameCodeView = null;
    lLayAccountEdtProfileView.setOnClickListener(null);
    lLayAccountEdtProfileView = null;
    lLayAccountInviteFrdView.setOnClickListener(null);
    lLayAccountInviteFrdView = null;
    lLayAccountEmergencyContactView.setOnClickListener(null);
    lLayAccountEmergencyContactView = null;
    lLayAccountPreferencesView.setOnClickListener(null);
    lLayAccountPreferencesView = null;
    lLayAccountLogoutView.setOnClickListener(null);
    lLayAccountLogoutView = null;
    lLayAccountHelpAndSupportView.setOnClickListener(null);
    lLayAccountHelpAndSupportView = null;
    lLayAccountManageCardView.setOnClickListener(null);
    lLayAccountManageCardView = null;
  }
}
