/*
 * Connects DeliveriesFragment's annotated view fields to the views of its inflated layout, and
 * disconnects them again on unbind.
 */
package com.fenrivio.user.fox_jek.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

public class DeliveriesFragment_ViewBinding implements Unbinder {
  private DeliveriesFragment target;

  @UiThread
  public DeliveriesFragment_ViewBinding(DeliveriesFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; a missing view or a wrong type fails here,
    // naming the field in the error.
    target.rvMainDeliveriesOrder = Utils.findRequiredViewAsType(source, R.id.rv_main_deliveries_order, "field 'rvMainDeliveriesOrder'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveriesFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks detect that its views are gone.
    target.rvMainDeliveriesOrder = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
