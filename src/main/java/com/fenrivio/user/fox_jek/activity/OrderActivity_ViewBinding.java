/*
 * Connects OrderActivity's toolbar title, tab layout and view pager to its fields, and routes the
 * toolbar back button to onClick through a debounced listener. unbind clears those fields and the
 * listener, and throws if it is called twice.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenrivio.user.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept only so unbind can detach its listener, because the activity has no field for this view.
   */
  private View btnToolbarBackView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the decor view as the root for lookups, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tabMainOrders = Utils.findRequiredViewAsType(source, R.id.tab_main_orders, "field 'tabMainOrders'", TabLayout.class);
    target.pagerMainOrders = Utils.findRequiredViewAsType(source, R.id.pager_main_orders, "field 'pagerMainOrders'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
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
    OrderActivity target = this.target;
    // A null target means unbind already ran. The field is cleared right after, so any later call
    // also fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tabMainOrders = null;
    target.pagerMainOrders = null;

    // Detaching the listener releases the anonymous class that captured the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
