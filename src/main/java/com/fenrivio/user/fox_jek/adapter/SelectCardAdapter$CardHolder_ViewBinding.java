/*
 * Connects a SelectCardAdapter.CardHolder to its row's two text views and radio button, finding
 * each by id in the source view and casting it to the field's type. unbind sets those fields back
 * to null and throws if the binding was already cleared.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class SelectCardAdapter$CardHolder_ViewBinding implements Unbinder {
  private SelectCardAdapter.CardHolder target;

  @UiThread
  public SelectCardAdapter$CardHolder_ViewBinding(SelectCardAdapter.CardHolder target,
      View source) {
    this.target = target;

    // The field name in the message identifies which holder field had no matching view.
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.radioBtnCardSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_card_select, "field 'radioBtnCardSelect'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCardAdapter.CardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.radioBtnCardSelect = null;
  }
}
