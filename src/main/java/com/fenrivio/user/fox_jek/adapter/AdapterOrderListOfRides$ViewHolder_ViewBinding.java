/*
 * Wires the row views of a ride-order list holder to their layout ids, and clears them again on
 * unbind. The constructor looks up each id under the given source view, checks it against the
 * expected widget class, and stores it in the holder's package-visible fields. unbind then nulls
 * those same fields. The target field doubles as a one-shot flag: after the first unbind it is
 * null, so a second call throws.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterOrderListOfRides$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null means the bindings were already cleared.
   */
  private AdapterOrderListOfRides.ViewHolder target;

  @UiThread
  public AdapterOrderListOfRides$ViewHolder_ViewBinding(AdapterOrderListOfRides.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent under source or the
    // view is not of the given class. The quoted field text names the culprit in that message.
    // Every lookup below follows the same rule, so the row layout must contain all eleven ids.
    target.cardOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.card_order_list_of_rides, "field 'cardOrderListOfRides'", CardView.class);
    target.llStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.ll_status_orderListOfRides, "field 'llStatusOrderListOfRides'", LinearLayout.class);
    target.ivStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.iv_status_orderListOfRides, "field 'ivStatusOrderListOfRides'", ImageView.class);
    target.tvStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_status_orderListOfRides, "field 'tvStatusOrderListOfRides'", TextView.class);
    target.tvServiceTypeOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_serviceType_orderListOfRides, "field 'tvServiceTypeOrderListOfRides'", TextView.class);
    target.tvDateOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_date_orderListOfRides, "field 'tvDateOrderListOfRides'", TextView.class);
    target.tvTimeOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_time_orderListOfRides, "field 'tvTimeOrderListOfRides'", TextView.class);
    target.tvTotalPayOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_totalPay_orderListOfRides, "field 'tvTotalPayOrderListOfRides'", TextView.class);
    target.tvPickUpAddOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_pickUpAdd_orderListOfRides, "field 'tvPickUpAddOrderListOfRides'", TextView.class);
    target.tvDestUpAddOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_destUpAdd_orderListOfRides, "field 'tvDestUpAddOrderListOfRides'", TextView.class);
    target.ivServiceTypeOrderListOfRidesIcon = Utils.findRequiredViewAsType(source, R.id.iv_serviceType_orderListOfRides_icon, "field 'ivServiceTypeOrderListOfRidesIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderListOfRides.ViewHolder target = this.target;
    // Copying to a local and then nulling this.target makes a repeated unbind fail here at once,
    // instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the inflated views. Any later use
    // of these fields by the adapter would then hit null.
    target.cardOrderListOfRides = null;
    target.llStatusOrderListOfRides = null;
    target.ivStatusOrderListOfRides = null;
    target.tvStatusOrderListOfRides = null;
    target.tvServiceTypeOrderListOfRides = null;
    target.tvDateOrderListOfRides = null;
    target.tvTimeOrderListOfRides = null;
    target.tvTotalPayOrderListOfRides = null;
    target.tvPickUpAddOrderListOfRides = null;
    target.tvDestUpAddOrderListOfRides = null;
    target.ivServiceTypeOrderListOfRidesIcon = null;
  }
}
