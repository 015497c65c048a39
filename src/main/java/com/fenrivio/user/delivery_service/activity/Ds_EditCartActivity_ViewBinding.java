/*
 * Connects the annotated view fields of Ds_EditCartActivity to views found by id under a root
 * view, and routes clicks on the back button and the confirm-order button to onViewClicked. The
 * constructor fills every field and attaches both click listeners. unbind reverses that work,
 * clearing the fields and detaching the listeners, and can run only once per binding.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.customView.StoreCardImageView;

public class Ds_EditCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Ds_EditCartActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f0900b8;

  /**
   * Kept so unbind can detach the click listener from the confirm-order button.
   */
  private View view7f0901a5;

  @UiThread
  public Ds_EditCartActivity_ViewBinding(Ds_EditCartActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_EditCartActivity_ViewBinding(final Ds_EditCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.cardStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_card_store_img_EC, "field 'cardStoreImg'", StoreCardImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsTvStoreNameEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_EC, "field 'dsTvStoreNameEC'", TextView.class);
    target.dsTvStoreAddressEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_address_EC, "field 'dsTvStoreAddressEC'", TextView.class);
    target.dsRvProductsEC = Utils.findRequiredViewAsType(source, R.id.ds_rv_products_EC, "field 'dsRvProductsEC'", RecyclerView.class);
    target.dsTvProductTotalAmountEC = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_total_amount_EC, "field 'dsTvProductTotalAmountEC'", TextView.class);
    target.clEmptyCart = Utils.findRequiredViewAsType(source, R.id.ds_cl_empty_cart_EC, "field 'clEmptyCart'", ConstraintLayout.class);
    target.clFullContent = Utils.findRequiredViewAsType(source, R.id.ds_cl_full_content_EC, "field 'clFullContent'", ConstraintLayout.class);
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.ds_cl_main_layout_EC, "field 'clMainLayout'", ConstraintLayout.class);
    target.ivEmptyCart = Utils.findRequiredViewAsType(source, R.id.ds_iv_empty_cart_EC, "field 'ivEmptyCart'", ImageView.class);
    target.cardMinPurchaseAmt = Utils.findRequiredViewAsType(source, R.id.card_min_purchase_amt, "field 'cardMinPurchaseAmt'", MaterialCardView.class);
    target.tvMinPurchaseAmt = Utils.findRequiredViewAsType(source, R.id.tv_min_purchase_amt, "field 'tvMinPurchaseAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900b8 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_confirm_order_EC, "method 'onViewClicked'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_EditCartActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStoreImg = null;
    target.tvToolbarTitle = null;
    target.dsTvStoreNameEC = null;
    target.dsTvStoreAddressEC = null;
    target.dsRvProductsEC = null;
    target.dsTvProductTotalAmountEC = null;
    target.clEmptyCart = null;
    target.clFullContent = null;
    target.clMainLayout = null;
    target.ivEmptyCart = null;
    target.cardMinPurchaseAmt = null;
    target.tvMinPurchaseAmt = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which
    // reference target, alive.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
