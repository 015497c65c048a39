/*
 * Binds the order tracking screen: it fetches order labels, the icons, times, titles and messages
 * of steps numbered 1 to 5, the connector views between them and several layout containers into
 * fields of the target activity, and wires four views to its single onViewClicked handler. Binding
 * happens entirely in the constructor and fails at once on a missing or mistyped view. unbind may
 * run at most once; it nulls every field and detaches the four listeners held in view1 to view4.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

public class Ds_TrackOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private Ds_TrackOrderActivity target;

  /**
   * view1 to view4 hold the views given click listeners so unbind can detach them; only view1's
   * view is also stored in a target field.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Uses the window's decor view as search root, so setContentView must have run before this is
   * constructed.
   */
  @UiThread
  public Ds_TrackOrderActivity_ViewBinding(Ds_TrackOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws if its id is absent under source or has the wrong type, so a layout
   * missing any of these views aborts binding instead of leaving a null field.
   */
  @UiThread
  public Ds_TrackOrderActivity_ViewBinding(final Ds_TrackOrderActivity target, View source) {
    this.target = target;

    View view;
    // The id suffixes vary in case, such as To and TO, and each must match its resource name
    // exactly for the lookup to succeed.
    target.tvOrderNoTo = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_no_To, "field 'tvOrderNoTo'", TextView.class);
    target.tvOrderDetailsTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_details_TO, "field 'tvOrderDetailsTO'", TextView.class);
    target.tvPickedUpTimeTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_picked_up_time_TO, "field 'tvPickedUpTimeTO'", TextView.class);
    target.tvEtaTimeTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_eta_time_TO, "field 'tvEtaTimeTO'", TextView.class);
    target.tvProcessTime1To = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_1_To, "field 'tvProcessTime1To'", TextView.class);
    target.ivOrderPlacedTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_placed_TO, "field 'ivOrderPlacedTO'", ImageView.class);
    // The option button needs both a typed field and a click handler, so the untyped lookup is
    // cast separately and the same view is kept in view1.
    view = Utils.findRequiredView(source, R.id.ds_iv_option_TO, "field 'ivOptionMenuBtn' and method 'onViewClicked'");
    target.ivOptionMenuBtn = Utils.castView(view, R.id.ds_iv_option_TO, "field 'ivOptionMenuBtn'", ImageView.class);
    view1 = view;
    // Debounced so rapid repeated taps collapse into one call; the clicked view is passed on so
    // one handler serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProcess2Title = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_2_title, "field 'tvProcess2Title'", TextView.class);
    target.tvProcess2Msg = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_2_msg, "field 'tvProcess2Msg'", TextView.class);
    target.ivAcceptByStoreTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_accept_by_store_TO, "field 'ivAcceptByStoreTO'", ImageView.class);
    target.tvProcessTime2TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_2_TO, "field 'tvProcessTime2TO'", TextView.class);
    // The connector fields viewProcess1To to viewProcess4To are bound as plain View, so no type
    // check applies and any widget with that id is accepted.
    target.viewProcess1To = Utils.findRequiredView(source, R.id.ds_view_process_1_To, "field 'viewProcess1To'");
    target.tvProcess3TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_3_title_TO, "field 'tvProcess3TitleTO'", TextView.class);
    target.tvProcess3MsgTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_3_msg_TO, "field 'tvProcess3MsgTO'", TextView.class);
    target.ivAcceptByDeliveryManTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_accept_by_delivery_man_TO, "field 'ivAcceptByDeliveryManTO'", ImageView.class);
    target.tvProcessTime3TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_3_TO, "field 'tvProcessTime3TO'", TextView.class);
    target.viewProcess2TO = Utils.findRequiredView(source, R.id.ds_view_process_2_TO, "field 'viewProcess2TO'");
    target.tvProcess4TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_4_title_TO, "field 'tvProcess4TitleTO'", TextView.class);
    target.tvProcess4MsgTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_4_msg_TO, "field 'tvProcess4MsgTO'", TextView.class);
    target.tvProcess5Msg = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_5_msg_TO, "field 'tvProcess5Msg'", TextView.class);
    target.ivOrderPickUpTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_pick_up_TO, "field 'ivOrderPickUpTO'", ImageView.class);
    target.tvProcessTime4TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_4_TO, "field 'tvProcessTime4TO'", TextView.class);
    target.viewProcess3TO = Utils.findRequiredView(source, R.id.ds_view_process_3_TO, "field 'viewProcess3TO'");
    target.tvProcess5TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_5_title_TO, "field 'tvProcess5TitleTO'", TextView.class);
    target.ivDeliveredTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_delivered_TO, "field 'ivDeliveredTO'", ImageView.class);
    target.tvProcessTime5TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_5_TO, "field 'tvProcessTime5TO'", TextView.class);
    target.viewProcess4To = Utils.findRequiredView(source, R.id.ds_view_process_4_To, "field 'viewProcess4To'");
    target.rlFullContent = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_TO, "field 'rlFullContent'", RelativeLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.ds_rl_map_TO, "field 'rlMap'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.ds_rl_main_TO, "field 'rlMain'", RelativeLayout.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.llReviewBtnLayoutTO = Utils.findRequiredViewAsType(source, R.id.ll_review_btn_layout_TO, "field 'llReviewBtnLayoutTO'", LinearLayout.class);
    // Back button, track time area and got-it button are bound only for clicks; no target field
    // refers to them, so view2 to view4 are the only references kept.
    view = Utils.findRequiredView(source, R.id.ds_iv_back_TO, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_cl_track_time_TO, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_got_it_TO, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the clearing below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    Ds_TrackOrderActivity target = this.target;
    // Guards against a second unbind; the field is nulled next, so a repeat call always reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops holding its views and later use fails with a
    // NullPointerException instead of acting on stale views.
    target.tvOrderNoTo = null;
    target.tvOrderDetailsTO = null;
    target.tvPickedUpTimeTO = null;
    target.tvEtaTimeTO = null;
    target.tvProcessTime1To = null;
    target.ivOrderPlacedTO = null;
    target.ivOptionMenuBtn = null;
    target.tvProcess2Title = null;
    target.tvProcess2Msg = null;
    target.ivAcceptByStoreTO = null;
    target.tvProcessTime2TO = null;
    target.viewProcess1To = null;
    target.tvProcess3TitleTO = null;
    target.tvProcess3MsgTO = null;
    target.ivAcceptByDeliveryManTO = null;
    target.tvProcessTime3TO = null;
    target.viewProcess2TO = null;
    target.tvProcess4TitleTO = null;
    target.tvProcess4MsgTO = null;
    target.tvProcess5Msg = null;
    target.ivOrderPickUpTO = null;
    target.tvProcessTime4TO = null;
    target.viewProcess3TO = null;
    target.tvProcess5TitleTO = null;
    target.ivDeliveredTO = null;
    target.tvProcessTime5TO = null;
    target.viewProcess4To = null;
    target.rlFullContent = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.rlMap = null;
    target.rlMain = null;
    target.rlProgressbarFull = null;
    target.llReviewBtnLayoutTO = null;

    // The anonymous listeners capture target, so they are removed before the handles are dropped;
    // view1 is the option button, whose field was already cleared above.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
