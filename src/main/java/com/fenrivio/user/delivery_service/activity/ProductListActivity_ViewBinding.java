/*
 * Binds ProductListActivity's annotated fields to views found under a root view and routes clicks
 * on the back and search buttons to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each required lookup fails with an error naming the field or
 * method when the view is missing or of the wrong type. unbind undoes all of it once, nulling the
 * fields and detaching the click listeners.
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
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.rider.CustomView.EditTextField;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Kept so unbind can detach the back button's listener; view7f09013b plays the same part for the
   * search button.
   */
  private View view7f090140;

  private View view7f09013b;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Must run after setContentView, otherwise the decor view lacks these views and the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.dsTvStoreNameToolbar = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_toolbar_DS, "field 'dsTvStoreNameToolbar'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.edtSearchProduct = Utils.findRequiredViewAsType(source, R.id.edt_search_product, "field 'edtSearchProduct'", EditTextField.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.dsCheckOnlyVeg = Utils.findRequiredViewAsType(source, R.id.ds_check_only_veg_SD, "field 'dsCheckOnlyVeg'", MyCheckBox.class);
    target.llVeg = Utils.findRequiredViewAsType(source, R.id.ll_veg, "field 'llVeg'", LinearLayout.class);
    target.dsProductCategoryName = Utils.findRequiredViewAsType(source, R.id.ds_product_category_name, "field 'dsProductCategoryName'", TextView.class);
    target.dsTvProductsOrCuisine = Utils.findRequiredViewAsType(source, R.id.ds_tv_products_or_cuisine_SD, "field 'dsTvProductsOrCuisine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds_iv_back_SD, "method 'onViewClicked'");
    view7f090140 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_search_product_SD, "method 'onViewClicked'");
    view7f09013b = view;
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
    ProductListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerView = null;
    target.tvNotDataMessage = null;
    target.dsTvStoreNameToolbar = null;
    target.llNoData = null;
    target.edtSearchProduct = null;
    target.rvProductList = null;
    target.dsCheckOnlyVeg = null;
    target.llVeg = null;
    target.dsProductCategoryName = null;
    target.dsTvProductsOrCuisine = null;

    // The listeners capture target, so clearing them stops these views from keeping the activity
    // reachable.
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
  }
}
