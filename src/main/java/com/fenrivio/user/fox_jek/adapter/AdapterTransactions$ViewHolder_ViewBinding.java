/*
 * Binds the icon and three text views of a wallet-transaction row holder to their layout ids, and
 * nulls them on unbind. Keeping the holder in target makes unbind one-shot: a second call finds
 * null and throws.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterTransactions$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTransactions.ViewHolder target;

  @UiThread
  public AdapterTransactions$ViewHolder_ViewBinding(AdapterTransactions.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent or the view has the wrong
    // class, so the row layout must define all four ids.
    target.ivMainPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.iv_main_payment_transaction, "field 'ivMainPaymentTransaction'", ImageView.class);
    target.tvMainPaymentTransactionDetail = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_detail, "field 'tvMainPaymentTransactionDetail'", TextView.class);
    target.tvMainPaymentTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_date, "field 'tvMainPaymentTransactionDate'", TextView.class);
    target.tvMainPaymentTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_amount, "field 'tvMainPaymentTransactionAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTransactions.ViewHolder target = this.target;
    // Reading into a local and nulling this.target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainPaymentTransaction = null;
    target.tvMainPaymentTransactionDetail = null;
    target.tvMainPaymentTransactionDate = null;
    target.tvMainPaymentTransactionAmount = null;
  }
}
