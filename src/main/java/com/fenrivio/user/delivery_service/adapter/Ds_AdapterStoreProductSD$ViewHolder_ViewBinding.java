/*
 * Wires a store-product row's views into its ViewHolder and later releases them. The constructor
 * looks up each required view by id in the inflated row, casts it to the expected widget type and
 * assigns it to the holder's field. It also attaches a debounced click listener to the view-all
 * card that forwards taps to the holder's onClick. unbind may run only once after construction; it
 * clears those fields and detaches the listener.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterStoreProductSD$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterStoreProductSD.ViewHolder target;

  /**
   * Keeps the view-all card so unbind can still detach its click listener after the holder's own
   * field has been set to null.
   */
  private View view7f0900da;

  @UiThread
  public Ds_AdapterStoreProductSD$ViewHolder_ViewBinding(
      final Ds_AdapterStoreProductSD.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the given description, if the layout has no view with this id,
    // so a row layout without the card cannot be bound.
    view = Utils.findRequiredView(source, R.id.card_view_all, "field 'cardViewAll' and method 'onClick'");
    target.cardViewAll = Utils.castView(view, R.id.card_view_all, "field 'cardViewAll'", CardView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStoreProductTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_title_SD, "field 'tvStoreProductTitle'", TextView.class);
    target.dsBtnStoreProductView = Utils.findRequiredViewAsType(source, R.id.ds_btn_store_product_view, "field 'dsBtnStoreProductView'", TextView.class);
    target.dsIvStoreProductView = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_product_view, "field 'dsIvStoreProductView'", ImageView.class);
    target.llDynamicLayoutStoreProduct = Utils.findRequiredViewAsType(source, R.id.ds_ll_dynamic_layout_store_product_SD, "field 'llDynamicLayoutStoreProduct'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreProductSD.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewAll = null;
    target.tvStoreProductTitle = null;
    target.dsBtnStoreProductView = null;
    target.dsIvStoreProductView = null;
    target.llDynamicLayoutStoreProduct = null;

    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
