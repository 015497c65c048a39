/*
 * Binds the four text views of a cart product row holder to the views in its row layout, looked up
 * by id, and clears them again. The constructor fills each holder field from the source view.
 * unbind drops the stored holder and then nulls every field, so it can run only once.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterCartProductListCO$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private Ds_AdapterCartProductListCO.ViewHolder target;

  @UiThread
  public Ds_AdapterCartProductListCO$ViewHolder_ViewBinding(Ds_AdapterCartProductListCO.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source has no view with the id or the view is not a TextView. The
    // string names the field in that error.
    target.tvCartProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_name_CO, "field 'tvCartProductName'", TextView.class);
    target.tvCartProductSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_size_CO, "field 'tvCartProductSize'", TextView.class);
    target.tvCartProductDiscountAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_discount_amount_CO, "field 'tvCartProductDiscountAmount'", TextView.class);
    target.tvCartProductAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_amount_CO, "field 'tvCartProductAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterCartProductListCO.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartProductName = null;
    target.tvCartProductSize = null;
    target.tvCartProductDiscountAmount = null;
    target.tvCartProductAmount = null;
  }
}
