/*
 * Fills HomeActivity's twelve view fields and gives three of those views, plus four views the
 * activity keeps no field for, a debounced click listener. The constructor does all lookups in one
 * pass. unbind() works only once: it first nulls target, so a second call throws.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

/**
 * Binds HomeActivity's views and sends its seven click targets to onViewClicked; unbind() undoes
 * both.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private HomeActivity target;

  /**
   * Each of these seven View fields holds a click target so unbind() can detach its listener.
   * llAccountView and the three after it exist only for that, as the activity has no field for
   * those views.
   */
  private View viewBottomSheetBgView;

  private View cardHomeBikeRideMainView;

  private View cardHomeTaxiRideMainView;

  private View llAccountView;

  private View llWalletHomeView;

  private View llOrderHomeView;

  private View llLiveChatHomeView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. Lookups
    // only succeed once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.rvCategoryHomeMain = Utils.findRequiredViewAsType(source, R.id.rv_category_home_main, "field 'rvCategoryHomeMain'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    // This view is both a field and a click target, so it is stored on the activity and also here.
    view = Utils.findRequiredView(source, R.id.view_bottom_sheet_bg, "field 'viewBottomSheetBg' and method 'onViewClicked'");
    target.viewBottomSheetBg = view;
    viewBottomSheetBgView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBottomSheetHomeMain = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet_home_main, "field 'rvBottomSheetHomeMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_home_bikeRide_main, "field 'cardHomeBikeRideMain' and method 'onViewClicked'");
    // castView checks that the view found above is a CardView before storing it on the activity.
    // The uncast reference is kept for unbind().
    target.cardHomeBikeRideMain = Utils.castView(view, R.id.card_home_bikeRide_main, "field 'cardHomeBikeRideMain'", CardView.class);
    cardHomeBikeRideMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_home_taxiRide_main, "field 'cardHomeTaxiRideMain' and method 'onViewClicked'");
    target.cardHomeTaxiRideMain = Utils.castView(view, R.id.card_home_taxiRide_main, "field 'cardHomeTaxiRideMain'", CardView.class);
    cardHomeTaxiRideMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeBikeRide = Utils.findRequiredViewAsType(source, R.id.tv_home_bikeRide, "field 'tvHomeBikeRide'", TextView.class);
    target.tvHomeTaxiRide = Utils.findRequiredViewAsType(source, R.id.tv_home_taxiRide, "field 'tvHomeTaxiRide'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.nsHomeCate = Utils.findRequiredViewAsType(source, R.id.ns_home_cate, "field 'nsHomeCate'", NestedScrollView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // No activity field here. The view is needed only as a click target, so only this binding
    // keeps it.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_home, "method 'onViewClicked'");
    llWalletHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_home, "method 'onViewClicked'");
    llOrderHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_chat_home, "method 'onViewClicked'");
    llLiveChatHomeView = view;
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
    HomeActivity target = this.target;
    // A second unbind() lands here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after the layout is gone.
    target.rvCategoryHomeMain = null;
    target.bottomSheet = null;
    target.viewBottomSheetBg = null;
    target.rvBottomSheetHomeMain = null;
    target.cardHomeBikeRideMain = null;
    target.cardHomeTaxiRideMain = null;
    target.tvHomeBikeRide = null;
    target.tvHomeTaxiRide = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.nsHomeCate = null;
    target.tvNotDataMessage = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the
    // activity. The local copy of target is used for the lines above because the field is already
    // null.
    viewBottomSheetBgView.setOnClickListener(null);
    viewBottomSheetBgView = null;
    cardHomeBikeRideMainView.setOnClickListener(null);
    cardHomeBikeRideMainView = null;
    cardHomeTaxiRideMainView.setOnClickListener(null);
    cardHomeTaxiRideMainView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llWalletHomeView.setOnClickListener(null);
    llWalletHomeView = null;
    llOrderHomeView.setOnClickListener(null);
    llOrderHomeView = null;
    llLiveChatHomeView.setOnClickListener(null);
    llLiveChatHomeView = null;
  }
}
