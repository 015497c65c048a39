/*
 * Connects Ds_AddProductActivity to the views of its layout using ButterKnife helpers. The
 * one-argument constructor passes the window's decor view as the root. The two-argument
 * constructor looks up each required id, assigns twelve display fields on the activity, and sends
 * clicks on four controls (minus, plus, add item, toolbar back) to target.onViewClicked. unbind
 * reverses both steps and may run only once.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind treats a null value here as the sign
   * that the bindings were already cleared.
   */
  private Ds_AddProductActivity target;

  /**
   * The four click-only views have no field on the activity, so the binding keeps its own
   * reference to each one in order to detach its listener in unbind.
   */
  private View dsIvMinusAPView;

  private View dsIvPlusAPView;

  private View tvAddItemView;

  private View btnToolbarBackView;

  @UiThread
  public Ds_AddProductActivity_ViewBinding(Ds_AddProductActivity target) {
    // The decor view covers the whole window, so ids in both the content and the toolbar resolve;
    // the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_AddProductActivity_ViewBinding(final Ds_AddProductActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted description, and a view of a
    // different class also fails, so a layout change shows up here rather than as a later null.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsTvProductNameAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_name_AP, "field 'dsTvProductNameAP'", TextView.class);
    target.dsIvVegNonAP = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_AP, "field 'dsIvVegNonAP'", ImageView.class);
    target.dsTvVegNonAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_veg_non_AP, "field 'dsTvVegNonAP'", TextView.class);
    target.dsTvProductPriceAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_price_AP, "field 'dsTvProductPriceAP'", TextView.class);
    target.dsTvDiscountPriceAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_price_AP, "field 'dsTvDiscountPriceAP'", TextView.class);
    target.dsTvProductDescAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_desc_AP, "field 'dsTvProductDescAP'", TextView.class);
    target.dsTvProductSizeAP = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_size_AP, "field 'dsTvProductSizeAP'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_AP, "field 'tvTotalAmount'", TextView.class);
    target.clBottomAddProduct = Utils.findRequiredViewAsType(source, R.id.cl_bottom_add_product, "field 'clBottomAddProduct'", ConstraintLayout.class);
    target.clVegNon = Utils.findRequiredViewAsType(source, R.id.ds_cl_veg_non_AP, "field 'clVegNon'", ConstraintLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    // All four click views share one handler, which receives the clicked view as its argument and
    // has to branch on it.
    view = Utils.findRequiredView(source, R.id.ds_iv_minus_AP, "method 'onViewClicked'");
    dsIvMinusAPView = view;
    // The debouncer ignores further clicks on debounced views until the reset it posts to the main
    // thread has run, so rapid plus or minus taps may reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_plus_AP, "method 'onViewClicked'");
    dsIvPlusAPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onViewClicked'");
    tvAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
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
    // Reading into a local and nulling the field first makes a second unbind call fail at the
    // check instead of clearing again.
    Ds_AddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views of a torn-down layout.
    target.tvToolbarTitle = null;
    target.dsTvProductNameAP = null;
    target.dsIvVegNonAP = null;
    target.dsTvVegNonAP = null;
    target.dsTvProductPriceAP = null;
    target.dsTvDiscountPriceAP = null;
    target.dsTvProductDescAP = null;
    target.dsTvProductSizeAP = null;
    target.tvTotalAmount = null;
    target.clBottomAddProduct = null;
    target.clVegNon = null;
    target.ivProduct = null;

    // Each anonymous listener captures target, so removing it breaks the view's reference back to
    // the activity.
    dsIvMinusAPView.setOnClickListener(null);
    dsIvMinusAPView = null;
    dsIvPlusAPView.setOnClickListener(null);
    dsIvPlusAPView = null;
    tvAddItemView.setOnClickListener(null);
    tvAddItemView = null;
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
