/*
 * Binds the store filter screen's views once its layout is set: seven required views go into the
 * activity's fields, and the back and apply views get listeners that forward to onViewClicked,
 * which tells them apart by id. unbind may run once, after the constructor has finished.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;

/**
 * Binds the store filter layout's views into the activity's fields and sends the back and apply
 * clicks to onViewClicked. unbind clears both.
 */
public class Ds_FilterStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here makes a second unbind throw.
   */
  private Ds_FilterStoreActivity target;

  /**
   * The two click targets have no activity field, so only these references let unbind remove their
   * listeners.
   */
  private View btnToolbarBackView;

  private View dsTvApplyFilterView;

  @UiThread
  public Ds_FilterStoreActivity_ViewBinding(Ds_FilterStoreActivity target) {
    // The content view must already be set: the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_FilterStoreActivity_ViewBinding(final Ds_FilterStoreActivity target, View source) {
    this.target = target;

    View view;
    // Both check boxes must be the MyCheckBox class; a plain view under these ids makes the cast
    // throw at bind time.
    target.checkOpenNow = Utils.findRequiredViewAsType(source, R.id.check_open_now, "field 'checkOpenNow'", MyCheckBox.class);
    target.checkOffers = Utils.findRequiredViewAsType(source, R.id.check_offers, "field 'checkOffers'", MyCheckBox.class);
    target.rvStoreProductFilter = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_product_filter, "field 'rvStoreProductFilter'", RecyclerView.class);
    target.dsTvFilterStoresWithText = Utils.findRequiredViewAsType(source, R.id.ds_tv_filter_stores_with_text, "field 'dsTvFilterStoresWithText'", TextView.class);
    target.dsRlFullContentFilterStore = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_filter_store, "field 'dsRlFullContentFilterStore'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    // A missing back or apply id throws IllegalStateException naming onViewClicked; the debouncing
    // listener lets one click through until the main thread re-enables it.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_apply_filter, "method 'onViewClicked'");
    dsTvApplyFilterView = view;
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
    Ds_FilterStoreActivity target = this.target;
    // A second call throws rather than dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the seven fields so the activity stops holding the layout's views.
    target.checkOpenNow = null;
    target.checkOffers = null;
    target.rvStoreProductFilter = null;
    target.dsTvFilterStoresWithText = null;
    target.dsRlFullContentFilterStore = null;
    target.toolbarTitle = null;
    target.shimmerView = null;

    // Removing the listeners drops their captured target, so the views no longer reach the
    // activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    dsTvApplyFilterView.setOnClickListener(null);
    dsTvApplyFilterView = null;
  }
}
