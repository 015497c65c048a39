/*
 * Binds the name, total and size text views and the type, minus and plus image views of an
 * editable cart row holder to views in the row layout, looked up by id. unbind clears the holder
 * reference first and then every field, so it works once and throws if called again.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterProductListEC$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterProductListEC.ViewHolder target;

  @UiThread
  public Ds_AdapterProductListEC$ViewHolder_ViewBinding(Ds_AdapterProductListEC.ViewHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_name_EC, "field 'tvProductName'", TextView.class);
    target.tvProductTotalAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_total_amount_EC, "field 'tvProductTotalAmount'", TextView.class);
    target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_size_EC, "field 'tvProductSize'", TextView.class);
    // Image lookups require an ImageView. A missing id or a different view type throws here,
    // before the holder attaches click listeners to the plus and minus images.
    target.ivVegNon = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_EC, "field 'ivVegNon'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ds_iv_minus_EC, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ds_iv_plus_EC, "field 'ivPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterProductListEC.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductTotalAmount = null;
    target.tvProductSize = null;
    target.ivVegNon = null;
    target.ivMinus = null;
    target.ivPlus = null;
  }
}
