/*
 * Looks up TransactionsActivity's seven view fields: the balance text, the transaction list, the
 * empty-state views and the shimmer placeholder among them. It routes the toolbar back button to
 * the activity's onClick. The back button is the only click target and is held here so unbind()
 * can detach it. unbind() clears the fields and that listener once and throws on a second call.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

/**
 * Binds TransactionsActivity's views and sends back clicks to onClick; unbind() undoes both.
 */
public class TransactionsActivity_ViewBinding implements Unbinder {
  private TransactionsActivity target;

  /**
   * Stored only for unbind(); the activity keeps no field for the back button.
   */
  private View btnToolbarBackView;

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target) {
    // Searches the whole window, so it works only after the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvCurrentBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'tvCurrentBalanceWallet'", TextView.class);
    target.rvMainTransactions = Utils.findRequiredViewAsType(source, R.id.rv_main_transactions, "field 'rvMainTransactions'", RecyclerView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    // Like every lookup here, throws with the field name if the id is missing or the type differs.
    target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This screen routes the click to a method named onClick, not onViewClicked.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvCurrentBalanceWallet = null;
    target.rvMainTransactions = null;
    target.tvNotDataMessage = null;
    target.llNoData = null;
    target.shimmerView = null;
    target.smView = null;

    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
