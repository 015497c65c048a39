/*
 * Binds the payment-method screen's views to fields of a SelectPaymentMethodActivity and sends
 * clicks on three buttons to its onViewClicked method. The constructor looks up each view by id
 * under a root view, fills eight typed fields on the target, and keeps the three clickable views
 * in fields of its own. unbind later detaches their listeners and nulls everything. unbind may run
 * only once, because it clears target and a second call then throws.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class SelectPaymentMethodActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value marks the bindings as
     * already cleared.
     */
    private SelectPaymentMethodActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these clicked views.
     */
    private View view7f0900b8;
    private View view7f0900b5;
    private View view7f0900ab;

    @UiThread
    public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPaymentMethodActivity_ViewBinding(final SelectPaymentMethodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that failure message.
        target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
        target.radioBtnPayByCashSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByCashSelect, "field 'radioBtnPayByCashSelect'", RadioButton.class);
        target.radioBtnPayByWalletSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByWalletSelect, "field 'radioBtnPayByWalletSelect'", RadioButton.class);
        target.tvPayByWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_payByWalletAmount, "field 'tvPayByWalletAmount'", TextView.class);
        target.rvSelectCard = Utils.findRequiredViewAsType(source, R.id.rv_selectCard, "field 'rvSelectCard'", RecyclerView.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.cvSelectCash = Utils.findRequiredViewAsType(source, R.id.cv_select_cash, "field 'cvSelectCash'", CardView.class);
        target.cardPayByWallet = Utils.findRequiredViewAsType(source, R.id.card_payByWallet, "field 'cardPayByWallet'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0900b8 = view;
        // DebouncingOnClickListener passes a click to doClick only when no other debounced click
        // is in progress, which damps fast repeated taps; all three buttons call the same target
        // method with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selectPaymentAddCard, "method 'onViewClicked'");
        view7f0900b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_payNow, "method 'onViewClicked'");
        view7f0900ab = view;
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
        SelectPaymentMethodActivity target = this.target;
        // target is read and then nulled before any other work, so a repeated call hits this check
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields leaves the activity holding no views after unbinding.
        target.tvHeaderLayout = null;
        target.radioBtnPayByCashSelect = null;
        target.radioBtnPayByWalletSelect = null;
        target.tvPayByWalletAmount = null;
        target.rvSelectCard = null;
        target.rlProgressbarFull = null;
        target.cvSelectCash = null;
        target.cardPayByWallet = null;

        // Each listener is cleared before its reference is dropped, since the anonymous listener
        // holds the target.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
    }
}
