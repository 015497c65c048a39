/*
 * Looks up every view the store details screen needs by resource id, stores each in a field of the
 * target activity, and attaches click handlers to five views that all forward to the target's
 * onViewClicked. All binding happens in the constructor, so a missing id or a view of the wrong
 * type fails there and not later. unbind reverses the work: it clears every field on the target
 * and removes each click listener, and it may run only once per binding.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.delivery_service.customView.StoreCardImageView;
import com.fenrivio.user.rider.CustomView.EditTextField;

public class Ds_StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private Ds_StoreDetailsActivity target;

  /**
   * view1 to view5 each keep a view that received a click listener, so unbind can detach it; views
   * bound only as fields need no such handle because clearing the field is enough.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public Ds_StoreDetailsActivity_ViewBinding(Ds_StoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search, so the same bindings can run against a view other than the
   * activity window; the annotation requires the main thread.
   */
  @UiThread
  public Ds_StoreDetailsActivity_ViewBinding(final Ds_StoreDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener, with or without a field.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class;
    // if the view is absent or of another type it throws, and the quoted text names the field in
    // that error message.
    target.edtSearchProduct = Utils.findRequiredViewAsType(source, R.id.edt_search_product, "field 'edtSearchProduct'", EditTextField.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.dsTvStoreNameToolbarDS = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_toolbar_DS, "field 'dsTvStoreNameToolbarDS'", TextView.class);
    target.ivBottomProductBtn = Utils.findRequiredViewAsType(source, R.id.ds_iv_bottom_product_btn_SD, "field 'ivBottomProductBtn'", ImageView.class);
    target.dsCardStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_card_store_img_SD, "field 'dsCardStoreImg'", StoreCardImageView.class);
    target.dsTvStoreNameSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_SD, "field 'dsTvStoreNameSD'", TextView.class);
    target.tvBottomProductBtn = Utils.findRequiredViewAsType(source, R.id.ds_tv_bottom_product_btn_SD, "field 'tvBottomProductBtn'", TextView.class);
    // The six category labels go into six separate fields, numbered 1 to 6 to match their ids.
    target.dsTvStoreProductCate1 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_1, "field 'dsTvStoreProductCate1'", TextView.class);
    target.dsTvStoreProductCate2 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_2, "field 'dsTvStoreProductCate2'", TextView.class);
    target.dsTvStoreProductCate3 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_3, "field 'dsTvStoreProductCate3'", TextView.class);
    target.dsTvStoreProductCate4 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_4, "field 'dsTvStoreProductCate4'", TextView.class);
    target.dsTvStoreProductCate5 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_5, "field 'dsTvStoreProductCate5'", TextView.class);
    target.dsTvStoreProductCate6 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_cate_6, "field 'dsTvStoreProductCate6'", TextView.class);
    target.dsTvStoreOfferSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_offer_SD, "field 'dsTvStoreOfferSD'", TextView.class);
    target.dsTvStoreRatingSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_SD, "field 'dsTvStoreRatingSD'", TextView.class);
    target.dsTvStoreMinOrderSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_min_order_SD, "field 'dsTvStoreMinOrderSD'", TextView.class);
    target.dsTvStoreOpeningHourSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_opening_hour_SD, "field 'dsTvStoreOpeningHourSD'", TextView.class);
    target.dsTvStoreDeliveryTimeSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_delivery_time_SD, "field 'dsTvStoreDeliveryTimeSD'", TextView.class);
    target.dsTvStoreDescSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_desc_SD, "field 'dsTvStoreDescSD'", TextView.class);
    target.dsTvProductsOrCuisineSD = Utils.findRequiredViewAsType(source, R.id.ds_tv_products_or_cuisine_SD, "field 'dsTvProductsOrCuisineSD'", TextView.class);
    target.dsCheckOnlyVegSD = Utils.findRequiredViewAsType(source, R.id.ds_check_only_veg_SD, "field 'dsCheckOnlyVegSD'", MyCheckBox.class);
    target.dsIvVegNonVegSD = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_veg_SD, "field 'dsIvVegNonVegSD'", ImageView.class);
    target.ivOfferPercentage = Utils.findRequiredViewAsType(source, R.id.ds_iv_offer_percentage_SD, "field 'ivOfferPercentage'", ImageView.class);
    target.dsRvStoreProductSD = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_product_SD, "field 'dsRvStoreProductSD'", RecyclerView.class);
    target.dsRlFullContentSD = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_SD, "field 'dsRlFullContentSD'", RelativeLayout.class);
    // Lookup and cast are split here so the same untyped view can fill the field and also be kept
    // in view1 for listener removal; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ds_rl_cart_SD, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.ds_rl_cart_SD, "field 'rlCart'", RelativeLayout.class);
    view1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the cart reaches the
    // target once; doClick passes on the clicked view, which is how one onViewClicked serves all
    // five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartTotalSizeAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_size_amount_SD, "field 'tvCartTotalSizeAmount'", TextView.class);
    target.tvCartTotalItemToolbar = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_item_toolbar_SD, "field 'tvCartTotalItemToolbar'", TextView.class);
    // Same pattern as the cart view: field plus listener, with the handle kept in view2.
    view = Utils.findRequiredView(source, R.id.ds_rl_cart_detail_SD, "field 'dsRlCartDetailSD' and method 'onViewClicked'");
    target.dsRlCartDetailSD = Utils.castView(view, R.id.ds_rl_cart_detail_SD, "field 'dsRlCartDetailSD'", RelativeLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStoreDetailTop = Utils.findRequiredViewAsType(source, R.id.ds_ll_store_detail_top, "field 'llStoreDetailTop'", LinearLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.dsNestedScroll = Utils.findRequiredViewAsType(source, R.id.ds_nested_scroll_SD, "field 'dsNestedScroll'", NestedScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // Back, search and bottom category views are bound only for their clicks, so no field on the
    // target receives them and view3 to view5 are their only handles.
    view = Utils.findRequiredView(source, R.id.ds_iv_back_SD, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_search_product_SD, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_product_cate_bottom_btn_SD, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, as CallSuper marks, so the clearing below still
   * runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    Ds_StoreDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call trips the check above, while the local copy is
    // still used below.
    this.target = null;

    // Nulling every field lets the activity drop its view references and makes any later use of
    // them fail with a NullPointerException.
    target.edtSearchProduct = null;
    target.rlProgressbarFull = null;
    target.dsTvStoreNameToolbarDS = null;
    target.ivBottomProductBtn = null;
    target.dsCardStoreImg = null;
    target.dsTvStoreNameSD = null;
    target.tvBottomProductBtn = null;
    target.dsTvStoreProductCate1 = null;
    target.dsTvStoreProductCate2 = null;
    target.dsTvStoreProductCate3 = null;
    target.dsTvStoreProductCate4 = null;
    target.dsTvStoreProductCate5 = null;
    target.dsTvStoreProductCate6 = null;
    target.dsTvStoreOfferSD = null;
    target.dsTvStoreRatingSD = null;
    target.dsTvStoreMinOrderSD = null;
    target.dsTvStoreOpeningHourSD = null;
    target.dsTvStoreDeliveryTimeSD = null;
    target.dsTvStoreDescSD = null;
    target.dsTvProductsOrCuisineSD = null;
    target.dsCheckOnlyVegSD = null;
    target.dsIvVegNonVegSD = null;
    target.ivOfferPercentage = null;
    target.dsRvStoreProductSD = null;
    target.dsRlFullContentSD = null;
    target.rlCart = null;
    target.tvCartTotalSizeAmount = null;
    target.tvCartTotalItemToolbar = null;
    target.dsRlCartDetailSD = null;
    target.llStoreDetailTop = null;
    target.shimmerView = null;
    target.dsNestedScroll = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Each anonymous listener captures target, so detaching it removes that link from the views
    // back to the activity; the handles are then nulled as well.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
