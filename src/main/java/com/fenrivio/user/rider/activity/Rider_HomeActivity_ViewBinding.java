/*
 * Binds views from a Rider_HomeActivity layout into the activity's fields and sends clicks on
 * eleven of them to target.onCLick. The two-argument constructor looks up each view by id under
 * source, checks its type, stores it on target, and for clickable views also keeps the view in one
 * of this class's view7f fields. unbind undoes all of this: it nulls every field it set on target
 * and then detaches every listener it installed. Construct on the UI thread once the layout is
 * inflated, and call unbind at most once.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Rider_HomeActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields it filled; set to null by unbind, which marks this
     * binding as finished.
     */
    private Rider_HomeActivity target;

    /**
     * Each view7f field holds a view that got a click listener here, so unbind can remove it
     * later; view7f090287 is the only reference to its view, because target has no field for
     * info_driver_vehicle.
     */
    private View view7f0900b8;

    private View view7f0900a5;

    private View view7f090084;

    private View view7f0900a4;

    private View view7f0900a6;

    private View view7f0904b0;

    private View view7f0900a7;

    private View view7f0902d0;

    private View view7f0902d1;

    private View view7f0902d2;

    private View view7f090287;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set or the required lookups below throw.
     */
    @UiThread
    public Rider_HomeActivity_ViewBinding(Rider_HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws
     * IllegalStateException naming the field from the description string, so a layout edit that
     * removes or retypes one of these views fails here at bind time instead of later with a
     * NullPointerException.
     */
    @UiThread
    public Rider_HomeActivity_ViewBinding(final Rider_HomeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the untyped view is needed both for the typed
        // field and for the listener.
        View view;
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // Looked up untyped first, then castView checks the type for the field; the description
        // names both the field and onCLick so a failure message shows both uses.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onCLick'");
        target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        // Stored before the listener is attached so that unbind has a handle to detach it.
        view7f0900b8 = view;
        // ButterKnife's debouncing listeners share one enabled flag and re-enable it on the next
        // main-thread post, so two taps in the same frame, even on two different bound views,
        // reach onCLick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same onCLick with the clicked view, so onCLick
                // must tell them apart itself, for example by v.getId().
                target.onCLick(v);
            }
        });
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_HomeRider, "field 'commonToolbar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainHandicap, "field 'btnHomeRiderMainHandicap' and method 'onCLick'");
        target.btnHomeRiderMainHandicap = Utils.castView(view, R.id.btn_homeRiderMainHandicap, "field 'btnHomeRiderMainHandicap'", ImageButton.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        // The id and field spellings are used exactly as the layout and activity declare them; the
        // description string must match the field for error messages to point to it.
        view = Utils.findRequiredView(source, R.id.ban_mainChildSeat, "field 'banMainChildSeat' and method 'onCLick'");
        target.banMainChildSeat = Utils.castView(view, R.id.ban_mainChildSeat, "field 'banMainChildSeat'", ImageButton.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainFocus, "field 'btnHomeRiderMainFocus' and method 'onCLick'");
        target.btnHomeRiderMainFocus = Utils.castView(view, R.id.btn_homeRiderMainFocus, "field 'btnHomeRiderMainFocus'", ImageButton.class);
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainNavigation, "field 'btnHomeRiderMainNavigation' and method 'onCLick'");
        target.btnHomeRiderMainNavigation = Utils.castView(view, R.id.btn_homeRiderMainNavigation, "field 'btnHomeRiderMainNavigation'", ImageButton.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_homeRider_WTG, "field 'tvHomeRiderWTG' and method 'onCLick'");
        target.tvHomeRiderWTG = Utils.castView(view, R.id.tv_homeRider_WTG, "field 'tvHomeRiderWTG'", TextView.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        // Views that are only displayed get a field and no listener, so unbind nulls them without
        // touching listeners.
        target.rLayHomeRiderDriverAccepted = Utils.findRequiredViewAsType(source, R.id.rLay_homeRider_driverAccepted, "field 'rLayHomeRiderDriverAccepted'", RelativeLayout.class);
        target.tvHomeRiderDestination = Utils.findRequiredViewAsType(source, R.id.tv_homeRider_destination, "field 'tvHomeRiderDestination'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_home_chat, "field 'btnHomeChat' and method 'onCLick'");
        target.btnHomeChat = Utils.castView(view, R.id.btn_home_chat, "field 'btnHomeChat'", LinearLayout.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        target.ivDriverServiceType = Utils.findRequiredViewAsType(source, R.id.iv_driverServiceType, "field 'ivDriverServiceType'", ImageView.class);
        target.tvDriverServiceType = Utils.findRequiredViewAsType(source, R.id.tv_driverServiceType, "field 'tvDriverServiceType'", TextView.class);
        target.ivDriverAcceptProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_driverAccept_profilePic, "field 'ivDriverAcceptProfilePic'", ImageView.class);
        target.tvDriverAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_driverAcceptName, "field 'tvDriverAcceptName'", TextView.class);
        target.ratingDriverAccept = Utils.findRequiredViewAsType(source, R.id.rating_driverAccept, "field 'ratingDriverAccept'", RatingBar.class);
        target.tvDriverAcceptRating = Utils.findRequiredViewAsType(source, R.id.tv_driverAccept_rating, "field 'tvDriverAcceptRating'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_call, "field 'layDriverAcceptCall' and method 'onCLick'");
        target.layDriverAcceptCall = Utils.castView(view, R.id.lay_driverAccept_call, "field 'layDriverAcceptCall'", LinearLayout.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_cancel, "field 'layDriverAcceptCancel' and method 'onCLick'");
        target.layDriverAcceptCancel = Utils.castView(view, R.id.lay_driverAccept_cancel, "field 'layDriverAcceptCancel'", LinearLayout.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_share, "field 'layDriverAcceptShare' and method 'onCLick'");
        target.layDriverAcceptShare = Utils.castView(view, R.id.lay_driverAccept_share, "field 'layDriverAcceptShare'", LinearLayout.class);
        view7f0902d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map_rideHome, "field 'rlMap'", RelativeLayout.class);
        // This view is bound only for clicks; target gets no field for it, so the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.info_driver_vehicle, "method 'onCLick'");
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first because this.target is nulled before the fields are cleared; a
        // second call finds null and throws.
        Rider_HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches any of these fields gets a NullPointerException,
        // so view access must stop once unbind has run.
        target.rlProgressbarFull = null;
        target.tvToolbarTitle = null;
        target.btnToolbarBack = null;
        target.commonToolbar = null;
        target.btnHomeRiderMainHandicap = null;
        target.banMainChildSeat = null;
        target.btnHomeRiderMainFocus = null;
        target.btnHomeRiderMainNavigation = null;
        target.tvHomeRiderWTG = null;
        target.rLayHomeRiderDriverAccepted = null;
        target.tvHomeRiderDestination = null;
        target.btnHomeChat = null;
        target.ivDriverServiceType = null;
        target.tvDriverServiceType = null;
        target.ivDriverAcceptProfilePic = null;
        target.tvDriverAcceptName = null;
        target.ratingDriverAccept = null;
        target.tvDriverAcceptRating = null;
        target.layDriverAcceptCall = null;
        target.layDriverAcceptCancel = null;
        target.layDriverAcceptShare = null;
        target.rlMap = null;

        // Each anonymous listener captures target, so leaving it on a view would keep the activity
        // reachable through that view; the listener is removed before the reference is dropped.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0902d2.setOnClickListener(null);
        view7f0902d2 = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
    }
}
