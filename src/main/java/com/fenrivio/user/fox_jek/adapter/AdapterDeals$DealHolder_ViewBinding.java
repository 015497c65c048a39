/*
 * Connects an AdapterDeals.DealHolder to its row layout: the constructor finds the deal image view
 * and the name and amount text views by id and assigns them to the holder, and unbind drops those
 * three references and the holder itself.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterDeals$DealHolder_ViewBinding implements Unbinder {
  private AdapterDeals.DealHolder target;

  @UiThread
  public AdapterDeals$DealHolder_ViewBinding(AdapterDeals.DealHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the image must be an ImageView and the other two TextViews.
    target.ivMainCouponDealImg = Utils.findRequiredViewAsType(source, R.id.iv_main_coupon_deal_img, "field 'ivMainCouponDealImg'", ImageView.class);
    target.tvCouponDealname = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_name, "field 'tvCouponDealname'", TextView.class);
    target.tvCouponDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_amount, "field 'tvCouponDealAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDeals.DealHolder target = this.target;
    // Because the reference is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainCouponDealImg = null;
    target.tvCouponDealname = null;
    target.tvCouponDealAmount = null;
  }
}
