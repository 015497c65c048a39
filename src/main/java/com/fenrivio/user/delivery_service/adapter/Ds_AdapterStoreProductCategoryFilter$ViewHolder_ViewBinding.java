/*
 * Binds the single checkbox of a product-category filter row to
 * Ds_AdapterStoreProductCategoryFilter.ViewHolder and clears it on unbind. Binding fails if the
 * layout lacks that id or the view is not a MyCheckBox.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;

public class Ds_AdapterStoreProductCategoryFilter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind.
   */
  private Ds_AdapterStoreProductCategoryFilter.ViewHolder target;

  @UiThread
  public Ds_AdapterStoreProductCategoryFilter$ViewHolder_ViewBinding(
      Ds_AdapterStoreProductCategoryFilter.ViewHolder target, View source) {
    this.target = target;

    target.checkProductCateFilter = Utils.findRequiredViewAsType(source, R.id.ds_custom_check_product_cate_filter, "field 'checkProductCateFilter'", MyCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreProductCategoryFilter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProductCateFilter = null;
  }
}
