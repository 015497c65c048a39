/*
 * Attaches the eleven views of an order-list row to its holder and detaches them again. The
 * constructor looks up each view in the source row by resource id with its required type and
 * stores it in the holder's field. unbind() drops the holder from this binder and nulls the same
 * eleven fields; calling it twice is rejected.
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

public class AdapterOrderListOfOnDemandService$ViewHolder_ViewBinding implements Unbinder {
  private AdapterOrderListOfOnDemandService.ViewHolder target;

  @UiThread
  public AdapterOrderListOfOnDemandService$ViewHolder_ViewBinding(
      AdapterOrderListOfOnDemandService.ViewHolder target, View source) {
    this.target = target;

    // The card is among the views filled here, and the holder's constructor reads the card's
    // layout params only after this binding has run.
    target.cardWholeView = Utils.findRequiredViewAsType(source, R.id.card_order_list_deliveries_and_on_demand, "field 'cardWholeView'", CardView.class);
    target.ivCOLODCatIcon = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_CatIcon, "field 'ivCOLODCatIcon'", ImageView.class);
    target.tvCOLODCatName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_CatName, "field 'tvCOLODCatName'", TextView.class);
    target.tvCOLODDate = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_date, "field 'tvCOLODDate'", TextView.class);
    target.tvCOLODTime = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_time, "field 'tvCOLODTime'", TextView.class);
    target.tvCOLODTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_totalPay, "field 'tvCOLODTotalPay'", TextView.class);
    target.tvCOLODProviderName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_providerName, "field 'tvCOLODProviderName'", TextView.class);
    target.ivCOLODStatus = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_status, "field 'ivCOLODStatus'", ImageView.class);
    target.ivIconAddressOrProviderName = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_icon_address_or_provider_name, "field 'ivIconAddressOrProviderName'", ImageView.class);
    target.tvCOLODStatus = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_status, "field 'tvCOLODStatus'", TextView.class);
    target.llCOLODStatus = Utils.findRequiredViewAsType(source, R.id.ll_COLOD_status, "field 'llCOLODStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderListOfOnDemandService.ViewHolder target = this.target;
    // Guards against a second unbind() on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder no longer refers to the holder even as its fields are being
    // nulled.
    this.target = null;

    target.cardWholeView = null;
    target.ivCOLODCatIcon = null;
    target.tvCOLODCatName = null;
    target.tvCOLODDate = null;
    target.tvCOLODTime = null;
    target.tvCOLODTotalPay = null;
    target.tvCOLODProviderName = null;
    target.ivCOLODStatus = null;
    target.ivIconAddressOrProviderName = null;
    target.tvCOLODStatus = null;
    target.llCOLODStatus = null;
  }
}
