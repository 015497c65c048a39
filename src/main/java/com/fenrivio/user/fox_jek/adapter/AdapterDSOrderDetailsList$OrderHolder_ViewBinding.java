/*
 * Connects an AdapterDSOrderDetailsList.OrderHolder to its row layout: the constructor looks up
 * the product name, quantity and price text views by id and stores them in the holder, and unbind
 * clears those three fields and the binding's own reference to the holder.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterDSOrderDetailsList$OrderHolder_ViewBinding implements Unbinder {
  private AdapterDSOrderDetailsList.OrderHolder target;

  @UiThread
  public AdapterDSOrderDetailsList$OrderHolder_ViewBinding(AdapterDSOrderDetailsList.OrderHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view is not a TextView.
    target.tvCustomOrderDetailProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductName, "field 'tvCustomOrderDetailProductName'", TextView.class);
    target.tvCustomOrderDetailProductQty = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductQty, "field 'tvCustomOrderDetailProductQty'", TextView.class);
    target.tvCustomOrderDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductPrice, "field 'tvCustomOrderDetailProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDSOrderDetailsList.OrderHolder target = this.target;
    // Clearing the reference first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomOrderDetailProductName = null;
    target.tvCustomOrderDetailProductQty = null;
    target.tvCustomOrderDetailProductPrice = null;
  }
}
