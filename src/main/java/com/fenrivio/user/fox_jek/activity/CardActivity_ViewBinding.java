/*
 * Connects CardActivity's annotated fields to views found by id under a source view. It routes
 * clicks on the back button, the expiry field and the add-card button to onViewClicked. Each of
 * these three clickable views is also kept in a field so that unbind can detach its listener.
 * unbind clears the target reference first, so a second call throws instead of running twice.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrivio.user.R;

public class CardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it to detect that bindings were
   * already cleared.
   */
  private CardActivity target;

  private View view2131296429;

  private View view2131297355;

  private View view2131296440;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set;
    // CardActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView fails with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    view2131296440 = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single step.
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.tiedtCardHolderName = Utils.findRequiredViewAsType(source, R.id.tiedt_cardHolderName, "field 'tiedtCardHolderName'", TextInputEditText.class);
    target.tiedtCardNumber = Utils.findRequiredViewAsType(source, R.id.tiedt_cardNumber, "field 'tiedtCardNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tiedt_cardExpireDate, "field 'tiedtCardExpireDate' and method 'onViewClicked'");
    target.tiedtCardExpireDate = Utils.castView(view, R.id.tiedt_cardExpireDate, "field 'tiedtCardExpireDate'", TextInputEditText.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiedtCardCVV = Utils.findRequiredViewAsType(source, R.id.tiedt_cardCVV, "field 'tiedtCardCVV'", TextInputEditText.class);
    target.progressPayment = Utils.findRequiredViewAsType(source, R.id.progress_payment, "field 'progressPayment'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_paymentAddCard, "field 'btnPaymentAddCard' and method 'onViewClicked'");
    target.btnPaymentAddCard = Utils.castView(view, R.id.btn_paymentAddCard, "field 'btnPaymentAddCard'", Button.class);
    view2131296429 = view;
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
    CardActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToolbarBack = null;
    target.tvHeaderLayout = null;
    target.tiedtCardHolderName = null;
    target.tiedtCardNumber = null;
    target.tiedtCardExpireDate = null;
    target.tiedtCardCVV = null;
    target.progressPayment = null;
    target.btnPaymentAddCard = null;

    // Detaching the listeners removes the views' references to the target.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
