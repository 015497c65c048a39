/*
 * Copies six views from the search layout into Ds_SearchStoreActivity's fields and hooks the
 * toolbar back button to onViewClicked through a debounced listener. The one-argument constructor
 * only chooses the lookup root and then delegates. unbind clears target first, then the activity's
 * fields, then the listener.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.EditTextField;

/**
 * Binds the store search layout's views into the activity's fields and sends the back click to
 * onViewClicked. unbind clears both.
 */
public class Ds_SearchStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private Ds_SearchStoreActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity keeps no field for this
   * button.
   */
  private View btnToolbarBackView;

  @UiThread
  public Ds_SearchStoreActivity_ViewBinding(Ds_SearchStoreActivity target) {
    // The content view must already be set: the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_SearchStoreActivity_ViewBinding(final Ds_SearchStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field string, when the id is absent
    // under source or the view has another class.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtSearchStore = Utils.findRequiredViewAsType(source, R.id.edt_search_store, "field 'edtSearchStore'", EditTextField.class);
    target.rvSearchStore = Utils.findRequiredViewAsType(source, R.id.ds_rv_search_store, "field 'rvSearchStore'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    // The debounced listener drops a repeat click that comes before the main thread re-enables
    // clicks.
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
    Ds_SearchStoreActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtSearchStore = null;
    target.rvSearchStore = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Removing the listener stops the button from holding the anonymous class, which captures the
    // activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
