/*
 * Copies four views from an inflated layout into fields of an OnDemandServiceFragment and later
 * clears them. The constructor looks up each view by id and assigns it to the fragment. unbind
 * nulls those fields and drops the held fragment, so each binding can be released only once.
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

public class OnDemandServiceFragment_ViewBinding implements Unbinder {
  private OnDemandServiceFragment target;

  @UiThread
  public OnDemandServiceFragment_ViewBinding(OnDemandServiceFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an error naming the quoted field if the id
    // is missing from the layout, so a layout change surfaces here at bind time.
    target.rvMainOnDemandServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_main_on_demand_service_order, "field 'rvMainOnDemandServiceOrder'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnDemandServiceFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainOnDemandServiceOrder = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
