/*
 * Connects AddMoneyToWalletActivity's four display fields to their views and sends taps on the
 * back button, the add-card text and the add-money text to the activity's onClick(View). Only the
 * three clickable views are remembered here, so unbind() can detach them later. unbind() also
 * nulls the four fields and throws if called again.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AddMoneyToWalletActivity_ViewBinding implements Unbinder {
  private AddMoneyToWalletActivity target;

  private View btnToolbarBackView;
  private View tvWalletAddMoneyAddCardView;
  private View tvWalletAddMoneyView;

  @UiThread
  public AddMoneyToWalletActivity_ViewBinding(AddMoneyToWalletActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoneyToWalletActivity_ViewBinding(final AddMoneyToWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    target.rvWalletCardList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_cardList, "field 'rvWalletCardList'", RecyclerView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The three clickable views have no fields in the activity, so these references exist only to
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
    // The debouncing listener drops repeat taps until it re-arms on the main thread, which limits
    // double taps on add money.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_addMoney_addCard, "method 'onClick'");
    tvWalletAddMoneyAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_addMoney, "method 'onClick'");
    tvWalletAddMoneyView = view;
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
    AddMoneyToWalletActivity target = this.target;
    // Clearing target first makes any second unbind() fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvWalletBalance = null;
    target.rvWalletCardList = null;
    target.rlProgressbarFull = null;

    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tvWalletAddMoneyAddCardView.setOnClickListener(null);
    tvWalletAddMoneyAddCardView = null;
    tvWalletAddMoneyView.setOnClickListener(null);
    tvWalletAddMoneyView = null;
  }
}
