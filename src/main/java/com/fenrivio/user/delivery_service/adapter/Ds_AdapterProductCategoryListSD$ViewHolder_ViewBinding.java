/*
 * Binds the container layout and the two text views of a product category row holder to views in
 * the row layout, looked up by id, and clears them in unbind. A binding can be cleared only once;
 * a second unbind throws.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterProductCategoryListSD$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterProductCategoryListSD.ViewHolder target;

  @UiThread
  public Ds_AdapterProductCategoryListSD$ViewHolder_ViewBinding(Ds_AdapterProductCategoryListSD.ViewHolder target,
      View source) {
    this.target = target;

    // The container must be a RelativeLayout with this id, or the lookup throws. The holder later
    // puts its click listener on this view.
    target.rlMainProductCateList = Utils.findRequiredViewAsType(source, R.id.ds_rl_main_product_cate_list_sd, "field 'rlMainProductCateList'", RelativeLayout.class);
    target.tvProductCateName = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_cate_name_sd, "field 'tvProductCateName'", TextView.class);
    target.tvProductCateSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_cate_size_sd, "field 'tvProductCateSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterProductCategoryListSD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.rlMainProductCateList = null;
    target.tvProductCateName = null;
    target.tvProductCateSize = null;
  }
}
