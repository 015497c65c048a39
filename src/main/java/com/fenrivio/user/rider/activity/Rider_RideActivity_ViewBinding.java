/*
 * Binds the views of a Rider_RideActivity layout into the activity's fields and sends clicks on
 * eight views to target.onViewClicked. The constructor finds each view by id under source, checks
 * its type and stores it on target; every view that gets a listener is also kept in a view7f field
 * of this class. Three clickable views also have target fields, while the back button, ride-later,
 * cancel-request, payment-method and promo-code views are bound for clicks only. unbind nulls the
 * thirteen target fields, then detaches and drops every stored listener view.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.RippleBackground;

public class Rider_RideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as the already-cleared marker.
     */
    private Rider_RideActivity target;

    /**
     * These fields are the only handle on the five click-only views, whose listeners unbind could
     * not otherwise reach.
     */
    private View view7f0902ad;

    private View view7f09035a;

    private View view7f0900b0;

    private View view7f0900af;

    private View view7f090099;

    private View view7f0902d6;

    private View view7f0902d7;

    private View view7f0900b8;

    /**
     * Searches the window's decor view, so the content view must be set before this is called.
     */
    @UiThread
    public Rider_RideActivity_ViewBinding(Rider_RideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong class throws IllegalStateException with the field named
     * in the description, so layout changes fail here at once.
     */
    @UiThread
    public Rider_RideActivity_ViewBinding(final Rider_RideActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.rvRideRiderCars = Utils.findRequiredViewAsType(source, R.id.rv_rideRider_cars, "field 'rvRideRiderCars'", RecyclerView.class);
        // Found untyped first, because the same view is needed for the typed field and for the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_requestRide_user, "field 'ivRequestRideUser' and method 'onViewClicked'");
        target.ivRequestRideUser = Utils.castView(view, R.id.iv_requestRide_user, "field 'ivRequestRideUser'", ImageView.class);
        view7f0902ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls onViewClicked with the clicked view, so that method
                // must branch on which view it was given.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ripple_requestDriver, "field 'rippleRequestDriver' and method 'onViewClicked'");
        // castView requires the layout to use the RippleBackground class for this id; a plain
        // layout or view here throws at bind time.
        target.rippleRequestDriver = Utils.castView(view, R.id.ripple_requestDriver, "field 'rippleRequestDriver'", RippleBackground.class);
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtRideAmount = Utils.findRequiredViewAsType(source, R.id.txt_ride_amount, "field 'txtRideAmount'", TextView.class);
        target.txtRideTime = Utils.findRequiredViewAsType(source, R.id.txt_ride_time, "field 'txtRideTime'", TextView.class);
        target.txtRideDistance = Utils.findRequiredViewAsType(source, R.id.txt_ride_distance, "field 'txtRideDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_rideNow, "field 'btnRideNow' and method 'onViewClicked'");
        target.btnRideNow = Utils.castView(view, R.id.btn_rideNow, "field 'btnRideNow'", TextView.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRidePaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.iv_ridePaymentMethod_icon, "field 'ivRidePaymentMethodIcon'", ImageView.class);
        target.tvRidePaymentMethodText = Utils.findRequiredViewAsType(source, R.id.tv_ridePaymentMethod_text, "field 'tvRidePaymentMethodText'", TextView.class);
        target.tvRideSelectedPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_rideSelectedPromoCode, "field 'tvRideSelectedPromoCode'", TextView.class);
        target.rlMapRider = Utils.findRequiredViewAsType(source, R.id.rl_map_rider, "field 'rlMapRider'", RelativeLayout.class);
        // Unlike in the home binding, no target field is set for the back button here, so only the
        // listener and view7f0900b8 refer to it.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rideLater, "method 'onViewClicked'");
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_driver_req, "method 'onViewClicked'");
        view7f090099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ridePaymentMethod, "method 'onViewClicked'");
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ridePromoCode, "method 'onViewClicked'");
        view7f0902d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Overrides must call this, since it alone removes the listeners and clears target's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        Rider_RideActivity target = this.target;
        // Throws on a second call, because this.target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so the views can be collected with the layout; code in target that reads these
        // fields after unbind gets a NullPointerException.
        target.tvToolbarTitle = null;
        target.rlProgressbarFull = null;
        target.rvRideRiderCars = null;
        target.ivRequestRideUser = null;
        target.rippleRequestDriver = null;
        target.txtRideAmount = null;
        target.txtRideTime = null;
        target.txtRideDistance = null;
        target.btnRideNow = null;
        target.ivRidePaymentMethodIcon = null;
        target.tvRidePaymentMethodText = null;
        target.tvRideSelectedPromoCode = null;
        target.rlMapRider = null;

        // Removing each listener breaks the path from the view back to target, which each
        // anonymous listener captures.
        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
    }
}
