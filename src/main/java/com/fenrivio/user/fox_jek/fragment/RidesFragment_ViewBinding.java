/*
 * Binds the four views RidesFragment declares with @BindView from its inflated layout and clears
 * them again. ButterKnife.bind in the fragment's onCreateView creates this object. Its unbind,
 * called from onDestroyView, nulls the fields and the held fragment.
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

public class RidesFragment_ViewBinding implements Unbinder {
  private RidesFragment target;

  @UiThread
  public RidesFragment_ViewBinding(RidesFragment target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if rv_main_rides_order is missing from the
    // layout.
    target.rvMainRides = Utils.findRequiredViewAsType(source, R.id.rv_main_rides_order, "field 'rvMainRides'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidesFragment target = this.target;
    // Guards against a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainRides = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
