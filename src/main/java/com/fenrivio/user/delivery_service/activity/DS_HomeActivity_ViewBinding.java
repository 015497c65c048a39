/*
 * Runs once when the store home screen binds its layout: each required view is looked up by id,
 * cast and stored in the activity's fields, and fourteen views get a listener that forwards to the
 * single onClick, which must tell them apart by view id. The binding keeps its own references to
 * those fourteen views, because seven of them have no field on the activity. unbind must run at
 * most once and only after this constructor has completed; it undoes both halves so the detached
 * views stop pointing back at the activity.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

/**
 * Binds the store home layout's views into the activity's fields and sends its fourteen click
 * targets to onClick. unbind clears both.
 */
public class DS_HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null is how unbind detects a second call.
   */
  private DS_HomeActivity target;

  /**
   * Each of these fields holds one clicked view so unbind can remove its listener; all fourteen
   * are set in the constructor, so unbind can dereference them without checks.
   */
  private View cardDsBottomSheetRatingView;

  private View cardDsBottomSheetDeliveryTimeView;

  private View cardDsBottomSheetCostHTLView;

  private View cardDsBottomSheetCostLTHView;

  private View llDsSortingView;

  private View llDsProductFilterView;

  private View ivRefreshView;

  private View dsIvToolbarBackHomeView;

  private View dsIbToolbarEditLocationView;

  private View dsIbToolbarSearchView;

  private View dsTvClearSortingHomeView;

  private View viewTransView;

  private View dsIvCartHomeView;

  private View ivBntCloseRestFilterView;

  @UiThread
  public DS_HomeActivity_ViewBinding(DS_HomeActivity target) {
    // The content view must already be set: the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if the layout lacks an id, ButterKnife's Utils throws
   * IllegalStateException using the quoted field or method text, so a layout change fails here at
   * bind time instead of as a null field later.
   */
  @UiThread
  public DS_HomeActivity_ViewBinding(final DS_HomeActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another class
    // under this id also throws.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.tvDsStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_ds_store_count, "field 'tvDsStoreCount'", TextView.class);
    target.tvSortByText = Utils.findRequiredViewAsType(source, R.id.tv_sortByText, "field 'tvSortByText'", TextView.class);
    target.dsTvRatingSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_rating_sort_home, "field 'dsTvRatingSortHome'", TextView.class);
    target.dsTvDeliveryTimeSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_time_sort_home, "field 'dsTvDeliveryTimeSortHome'", TextView.class);
    target.dsTvCostLowHighSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_cost_low_high_sort_home, "field 'dsTvCostLowHighSortHome'", TextView.class);
    target.dsTvHighLowSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_high_low_sort_home, "field 'dsTvHighLowSortHome'", TextView.class);
    // Views that are both a field and a click target are found as plain View first, so the error
    // text can name both, then cast to CardView for the field.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating' and method 'onClick'");
    target.cardDsBottomSheetRating = Utils.castView(view, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating'", CardView.class);
    cardDsBottomSheetRatingView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // with a posted runnable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the delivery-time card; the four sort cards all feed the same onClick.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime' and method 'onClick'");
    target.cardDsBottomSheetDeliveryTime = Utils.castView(view, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime'", CardView.class);
    cardDsBottomSheetDeliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH' and method 'onClick'");
    target.cardDsBottomSheetCostLTH = Utils.castView(view, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH'", CardView.class);
    cardDsBottomSheetCostLTHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The costHTL id fills field cardDsBottomSheetCHTL, while the binding keeps the same view in
    // cardDsBottomSheetCostHTLView.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL' and method 'onClick'");
    target.cardDsBottomSheetCHTL = Utils.castView(view, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL'", CardView.class);
    cardDsBottomSheetCostHTLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views follow; none of them gets a click listener here.
    target.clCartBtn = Utils.findRequiredViewAsType(source, R.id.ds_cl_cart_btn_home, "field 'clCartBtn'", ConstraintLayout.class);
    target.tvCartTotalItem = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_item_home, "field 'tvCartTotalItem'", TextView.class);
    target.rvStoreHome = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_home, "field 'rvStoreHome'", RecyclerView.class);
    target.clNoResFound = Utils.findRequiredViewAsType(source, R.id.cl_noResFound, "field 'clNoResFound'", ConstraintLayout.class);
    target.dsClFullContentLayoutHome = Utils.findRequiredViewAsType(source, R.id.ds_cl_full_content_layout_home, "field 'dsClFullContentLayoutHome'", ConstraintLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.conLay_BottomSheet, "field 'bottomSheet'", ConstraintLayout.class);
    // viewTrans is typed View on the activity, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.view_trans, "field 'viewTrans' and method 'onClick'");
    target.viewTrans = view;
    viewTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivRefresh is both a field, cast to ImageView, and a click target, like the cards.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have only a click handler and no activity field, so the binding's own
    // field is the one reference used to unhook them.
    view = Utils.findRequiredView(source, R.id.ll_ds_sorting, "method 'onClick'");
    llDsSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ds_product_filter, "method 'onClick'");
    llDsProductFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_toolbar_back_home, "method 'onClick'");
    dsIvToolbarBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_editLocation, "method 'onClick'");
    dsIbToolbarEditLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_search, "method 'onClick'");
    dsIbToolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_clear_sorting_home, "method 'onClick'");
    dsTvClearSortingHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_cart_home, "method 'onClick'");
    dsIvCartHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the fourteen listeners; after this the constructor has filled every field unbind
    // will read.
    view = Utils.findRequiredView(source, R.id.ivBnt_close_rest_filter, "method 'onClick'");
    ivBntCloseRestFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields are still
    // reachable through it.
    DS_HomeActivity target = this.target;
    // A second call finds null here and throws instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty view fields the constructor filled, so the activity no longer holds the
    // layout's views.
    target.tvToolbarTitle = null;
    target.shimmerView = null;
    target.tvDsStoreCount = null;
    target.tvSortByText = null;
    target.dsTvRatingSortHome = null;
    target.dsTvDeliveryTimeSortHome = null;
    target.dsTvCostLowHighSortHome = null;
    target.dsTvHighLowSortHome = null;
    target.cardDsBottomSheetRating = null;
    target.cardDsBottomSheetDeliveryTime = null;
    target.cardDsBottomSheetCostLTH = null;
    target.cardDsBottomSheetCHTL = null;
    target.clCartBtn = null;
    target.tvCartTotalItem = null;
    target.rvStoreHome = null;
    target.clNoResFound = null;
    target.dsClFullContentLayoutHome = null;
    target.bottomSheet = null;
    target.viewTrans = null;
    target.ivRefresh = null;

    // Each listener captured target, so removing it breaks the path from the views back to the
    // activity; the binding's own references are then dropped.
    cardDsBottomSheetRatingView.setOnClickListener(null);
    cardDsBottomSheetRatingView = null;
    cardDsBottomSheetDeliveryTimeView.setOnClickListener(null);
    cardDsBottomSheetDeliveryTimeView = null;
    cardDsBottomSheetCostHTLView.setOnClickListener(null);
    cardDsBottomSheetCostHTLView = null;
    cardDsBottomSheetCostLTHView.setOnClickListener(null);
    cardDsBottomSheetCostLTHView = null;
    llDsSortingView.setOnClickListener(null);
    llDsSortingView = null;
    llDsProductFilterView.setOnClickListener(null);
    llDsProductFilterView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    dsIvToolbarBackHomeView.setOnClickListener(null);
    dsIvToolbarBackHomeView = null;
    dsIbToolbarEditLocationView.setOnClickListener(null);
    dsIbToolbarEditLocationView = null;
    dsIbToolbarSearchView.setOnClickListener(null);
    dsIbToolbarSearchView = null;
    dsTvClearSortingHomeView.setOnClickListener(null);
    dsTvClearSortingHomeView = null;
    // viewTrans's listener is removed here along with the others even though its activity field
    // was already nulled above.
    viewTransView.setOnClickListener(null);
    viewTransView = null;
    dsIvCartHomeView.setOnClickListener(null);
    dsIvCartHomeView = null;
    ivBntCloseRestFilterView.setOnClickListener(null);
    ivBntCloseRestFilterView = null;
  }
}
