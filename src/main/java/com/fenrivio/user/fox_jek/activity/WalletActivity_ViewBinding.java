/*
 * Fills WalletActivity's balance, amount, title and progress fields from the window's views, and
 * routes taps on the back button, add-money and transactions views to the activity's single
 * onViewClicked handler. The three clickable views are kept here so that unbind can detach their
 * listeners. unbind may run only once; after that the activity's view fields are null.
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

/**
 * Binds WalletActivity's views and sends its three click targets to onViewClicked; unbind() undoes
 * both.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings are
   * already cleared.
   */
  private WalletActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity has no field for it.
   */
  private View btnToolbarBackView;

  private View tvWalletAddMoneyMainView;

  private View tvWalletTransactionsView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches the whole window view tree, so the activity's layout must already be set, or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with the quoted field name in the message, if the id is missing from the layout or
    // the view is not a TextView.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvWalletBalanceMain = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance_main, "field 'tvWalletBalanceMain'", TextView.class);
    target.edtAddMoneyAmount = Utils.findRequiredViewAsType(source, R.id.edt_add_money_amount, "field 'edtAddMoneyAmount'", EditText.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The local `view` is reused for each of the three click targets in turn.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three targets call the same method, so the activity must tell them apart by the
        // clicked view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_add_money_main, "method 'onViewClicked'");
    tvWalletAddMoneyMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_transactions, "method 'onViewClicked'");
    tvWalletTransactionsView = view;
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
    WalletActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvWalletBalanceMain = null;
    target.edtAddMoneyAmount = null;
    target.rlProgressbarFull = null;

    // Removing each listener lets go of the anonymous listener that refers to the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tvWalletAddMoneyMainView.setOnClickListener(null);
    tvWalletAddMoneyMainView = null;
    tvWalletTransactionsView.setOnClickListener(null);
    tvWalletTransactionsView = null;
  }
}
