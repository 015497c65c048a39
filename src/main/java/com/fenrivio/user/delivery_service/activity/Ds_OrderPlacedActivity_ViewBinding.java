package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Binds the order-placed layout's order number view into the activity and sends the track button's
 * click to onViewClicked. unbind clears both.
 */
public class Ds_OrderPlacedActivity_ViewBinding implements Unbinder {
  private Ds_OrderPlacedActivity target;

  private View dsTvTrackOrderOPView;

  @UiThread
  public Ds_OrderPlacedActivity_ViewBinding(Ds_OrderPlacedActivity target) {
    // The content view must already be set: the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_OrderPlacedActivity_ViewBinding(final Ds_OrderPlacedActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_no_OP, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds_tv_track_order_OP, "method 'onViewClicked'");
    dsTvTrackOrderOPView = view;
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
    Ds_OrderPlacedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;

    dsTvTrackOrderOPView.setOnClickListener(null);
    dsTvTrackOrderOPView = null;
  }
}
