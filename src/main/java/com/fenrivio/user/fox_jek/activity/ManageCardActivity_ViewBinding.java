/*
 * Binds ManageCardActivity's views and its two click targets, the Add Card button and the toolbar
 * back button, and routes both clicks to onClick. unbind clears all of these bindings. Binding
 * fills the activity's @BindView fields, so those fields are usable only after ButterKnife.bind
 * runs in onCreate.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class ManageCardActivity_ViewBinding implements Unbinder {
  private ManageCardActivity target;

  private View view7f090092;

  private View view7f0900b8;

  @UiThread public ManageCardActivity_ViewBinding(ManageCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ManageCardActivity_ViewBinding(final ManageCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The fields therefore never stay null after binding succeeds.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.rvManageCardView = Utils.findRequiredViewAsType(source, R.id.rv_manageCardView, "field 'rvManageCardView'", RecyclerView.class);
    // This button is both a field and a click target. The view is fetched once, cast for the field
    // and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_AddCard, "field 'btnAddCard' and method 'onClick'");
    target.btnAddCard = Utils.castView(view, R.id.btn_AddCard, "field 'btnAddCard'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, so a repeated unbind
    // fails fast.
    ManageCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rlProgressbarFull = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.rvManageCardView = null;
    target.btnAddCard = null;

    // Detaching the listeners releases their hold on the activity.
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
