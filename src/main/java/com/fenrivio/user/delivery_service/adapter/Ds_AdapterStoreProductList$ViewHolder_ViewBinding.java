/*
 * Connects a product row holder to the views of its layout. Six views are looked up by id and
 * stored in the holder's fields, and the add button also gets a click listener that forwards to
 * the holder's onClick. unbind reverses this by nulling every field and removing the listener. It
 * may run only once, since a second call finds no holder and throws.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterStoreProductList$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterStoreProductList.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener, because the holder's own field for the same view
   * is nulled before that step.
   */
  private View tvAddProductView;

  @UiThread
  public Ds_AdapterStoreProductList$ViewHolder_ViewBinding(
      final Ds_AdapterStoreProductList.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.ds_iv_product_img_SD, "field 'ivProductImg'", ImageView.class);
    target.cardProductImg = Utils.findRequiredViewAsType(source, R.id.ds_card_product_img_SD, "field 'cardProductImg'", CardView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_name_SD, "field 'tvProductName'", TextView.class);
    target.rvProductPrice = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_price_SD, "field 'rvProductPrice'", TextView.class);
    target.tvProductDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_discount_price_SD, "field 'tvProductDiscountPrice'", TextView.class);
    target.ivVegNon = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_SD, "field 'ivVegNon'", ImageView.class);
    // The add button is first found as a plain View so that the same reference can carry the
    // listener. The cast on the next line then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.sd_tv_add_product_DS, "field 'tvAddProduct' and method 'onClick'");
    target.tvAddProduct = Utils.castView(view, R.id.sd_tv_add_product_DS, "field 'tvAddProduct'", TextView.class);
    tvAddProductView = view;
    // The debouncing listener stops rapid repeated taps from each reaching the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreProductList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.cardProductImg = null;
    target.tvProductName = null;
    target.rvProductPrice = null;
    target.tvProductDiscountPrice = null;
    target.ivVegNon = null;
    target.tvAddProduct = null;

    tvAddProductView.setOnClickListener(null);
    tvAddProductView = null;
  }
}
