/*
 * Looks up CouponDealsActivity's four view fields under a root view and puts a debounced listener
 * on the toolbar back button that calls onClick. unbind nulls the fields and removes the listener.
 * The one-argument constructor roots the search at the decor view, so setContentView must come
 * first.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Binds CouponDealsActivity's views and sends back clicks to onClick; unbind() undoes both.
 */
public class CouponDealsActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private CouponDealsActivity target;

  private View btnToolbarBackView;

  @UiThread
  public CouponDealsActivity_ViewBinding(CouponDealsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDealsActivity_ViewBinding(final CouponDealsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvCouponDeals = Utils.findRequiredViewAsType(source, R.id.rv_coupon_deals, "field 'rvCouponDeals'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
    // Clicks that arrive before the main thread re-enables clicking are dropped.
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
    CouponDealsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvCouponDeals = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Otherwise the view would keep the listener and, through it, the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
