/*
 * Connects a ManageCardAdapter.AddressHolder to the views in its row layout and later releases
 * them. The constructor finds five views by id in the source view, casts each to its field's type
 * and stores it in the holder. unbind clears those fields again and can run only once.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class ManageCardAdapter$AddressHolder_ViewBinding implements Unbinder {
  private ManageCardAdapter.AddressHolder target;

  @UiThread
  public ManageCardAdapter$AddressHolder_ViewBinding(ManageCardAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // The quoted field name lets a failed lookup report which holder field had no matching view.
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvCardRemove = Utils.findRequiredViewAsType(source, R.id.tv_cardRemove, "field 'tvCardRemove'", TextView.class);
    target.tvCardEdit = Utils.findRequiredViewAsType(source, R.id.tv_cardEdit, "field 'tvCardEdit'", TextView.class);
    target.cardPaymentCard = Utils.findRequiredViewAsType(source, R.id.card_paymentCard, "field 'cardPaymentCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCardAdapter.AddressHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.tvCardRemove = null;
    target.tvCardEdit = null;
    target.cardPaymentCard = null;
  }
}
