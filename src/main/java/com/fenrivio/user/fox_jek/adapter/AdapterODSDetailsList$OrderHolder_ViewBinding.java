/*
 * Attaches the four views of an order holder to one inflated row and detaches them again. The
 * constructor looks up each view in the source row by resource id and stores it, with its required
 * type, in the holder's field. unbind() takes the holder out of this binder and nulls those same
 * four fields, so a holder can be bound once per binder and cleared once.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterODSDetailsList$OrderHolder_ViewBinding implements Unbinder {
  private AdapterODSDetailsList.OrderHolder target;

  @UiThread
  public AdapterODSDetailsList$OrderHolder_ViewBinding(AdapterODSDetailsList.OrderHolder target,
      View source) {
    this.target = target;

    // If the id is absent from the row, or the view has another type, the lookup throws, and the
    // quoted field description appears in the error.
    target.tvSubCateName = Utils.findRequiredViewAsType(source, R.id.sp_tv_subCateName_customODSDetail, "field 'tvSubCateName'", TextView.class);
    target.llPkgName = Utils.findRequiredViewAsType(source, R.id.sp_ll_pkgName_customODSDetail, "field 'llPkgName'", LinearLayout.class);
    target.llPkgQty = Utils.findRequiredViewAsType(source, R.id.sp_ll_pkgQty_customODSDetail, "field 'llPkgQty'", LinearLayout.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.sp_ll_productPrice_customODSDetail, "field 'llProductPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterODSDetailsList.OrderHolder target = this.target;
    // A second unbind() on the same binder fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later call hits the
    // check above.
    this.target = null;

    target.tvSubCateName = null;
    target.llPkgName = null;
    target.llPkgQty = null;
    target.llProductPrice = null;
  }
}
