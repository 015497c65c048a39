/*
 * Looks up the two text views InviteFriendActivity keeps in fields and wires the back button and
 * the share text to its onViewClicked. It keeps those two click views so unbind() can detach them.
 * With no source given, lookups start at the decor view. unbind() works once and throws on a
 * second call.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Binds InviteFriendActivity's views and sends back and share clicks to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Held only to clear their listeners in unbind(); the activity has no fields for these views.
   */
  private View btnToolbarBackView;

  private View tvShareInviteView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent or the view is not a TextView.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvReferralCodeInvite = Utils.findRequiredViewAsType(source, R.id.tv_referral_code_invite, "field 'tvReferralCodeInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_invite, "method 'onViewClicked'");
    tvShareInviteView = view;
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
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvReferralCodeInvite = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // classes.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tvShareInviteView.setOnClickListener(null);
    tvShareInviteView = null;
  }
}
