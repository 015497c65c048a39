/*
 * Links the activity's annotated fields to views found under a root view and sends clicks on five
 * views to onCLick. Each listener is a DebouncingOnClickListener, which filters out quick repeat
 * taps. It keeps its own reference to each clicked view, so unbind can remove the listeners even
 * after the activity's fields have been cleared. unbind nulls every bound field and may run only
 * once.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.EditTextField;

public class Rider_SearchLocationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private Rider_SearchLocationActivity target;

    /**
     * Held only so unbind can detach the click listener; the home and work fields get no
     * listeners, so they have no such reference.
     */
    private View view7f090259;

    private View view7f090257;

    private View view7f0900b3;

    private View view7f0900b2;

    private View view7f0900b8;

    @UiThread
    public Rider_SearchLocationActivity_ViewBinding(Rider_SearchLocationActivity target) {
        // Searches the window's decor view, so it is only useful once the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Rider_SearchLocationActivity_ViewBinding(final Rider_SearchLocationActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // Each required lookup fails with a message naming the field and method when the id is
        // absent from the layout, which makes a layout mismatch show up at binding time.
        view = Utils.findRequiredView(source, R.id.edt_searchLocationRider_PickUpLocation, "field 'edtSearchLocationRiderPickUpLocation' and method 'onCLick'");
        target.edtSearchLocationRiderPickUpLocation = Utils.castView(view, R.id.edt_searchLocationRider_PickUpLocation, "field 'edtSearchLocationRiderPickUpLocation'", EditTextField.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_searchLocationRider_DestinationLocation, "field 'edtSearchLocationRiderDestinationLocation' and method 'onCLick'");
        target.edtSearchLocationRiderDestinationLocation = Utils.castView(view, R.id.edt_searchLocationRider_DestinationLocation, "field 'edtSearchLocationRiderDestinationLocation'", EditTextField.class);
        view7f090257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // Bound as fields only; taps on the home and work fields do not reach onCLick.
        target.edtSearchLocationRiderHomeLocation = Utils.findRequiredViewAsType(source, R.id.edt_searchLocationRider_HomeLocation, "field 'edtSearchLocationRiderHomeLocation'", EditTextField.class);
        target.edtSearchLocationRiderWorkLocation = Utils.findRequiredViewAsType(source, R.id.edt_searchLocationRider_WorkLocation, "field 'edtSearchLocationRiderWorkLocation'", EditTextField.class);
        view = Utils.findRequiredView(source, R.id.btn_searchLocationRider_confirm, "field 'btnSearchLocationRiderConfirm' and method 'onCLick'");
        target.btnSearchLocationRiderConfirm = Utils.castView(view, R.id.btn_searchLocationRider_confirm, "field 'btnSearchLocationRiderConfirm'", TextView.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_searchLocationRider_AddLocations, "field 'btnSearchLocationAddMultiStop' and method 'onCLick'");
        target.btnSearchLocationAddMultiStop = Utils.castView(view, R.id.btn_searchLocationRider_AddLocations, "field 'btnSearchLocationAddMultiStop'", TextView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        target.rvRiderSearchLocationRecentLoc = Utils.findRequiredViewAsType(source, R.id.rv_rider_searchLocation_recentLoc, "field 'rvRiderSearchLocationRecentLoc'", RecyclerView.class);
        target.rvEdtSearchLocationMultiStop = Utils.findRequiredViewAsType(source, R.id.rv_edt_searchLocationMultiStop, "field 'rvEdtSearchLocationMultiStop'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
        // The back button has no field in the activity and is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onCLick'");
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Rider_SearchLocationActivity target = this.target;
        // Guards against a second call, which would otherwise clear listeners on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field assigned in the constructor, so the activity no longer holds these
        // views through them.
        target.tvToolbarTitle = null;
        target.edtSearchLocationRiderPickUpLocation = null;
        target.edtSearchLocationRiderDestinationLocation = null;
        target.edtSearchLocationRiderHomeLocation = null;
        target.edtSearchLocationRiderWorkLocation = null;
        target.btnSearchLocationRiderConfirm = null;
        target.btnSearchLocationAddMultiStop = null;
        target.rvRiderSearchLocationRecentLoc = null;
        target.rvEdtSearchLocationMultiStop = null;
        target.llNoData = null;
        target.tvNotDataMessage = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call back into onCLick on the released target.
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090257.setOnClickListener(null);
        view7f090257 = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
