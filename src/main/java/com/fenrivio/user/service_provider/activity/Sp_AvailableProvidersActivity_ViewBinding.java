/*
 * Looks up four required views in the available-providers activity's layout and stores them in
 * that activity's fields. It also sends clicks on the back view and the edit-location view to the
 * activity's onViewClicked through debouncing listeners. The two clickable views are kept in
 * fields so that unbind can remove their listeners later. unbind clears every reference the
 * constructor set, and it may run only once.
 */
package com.fenrivio.user.service_provider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

public class Sp_AvailableProvidersActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private Sp_AvailableProvidersActivity target;

    private View spIvBackAPView;
    private View spIvEditLocationAPView;

    @UiThread
    public Sp_AvailableProvidersActivity_ViewBinding(Sp_AvailableProvidersActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's whole
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Sp_AvailableProvidersActivity_ViewBinding(final Sp_AvailableProvidersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description goes into that error message.
        target.rvAvailableProviders = Utils.findRequiredViewAsType(source, R.id.sp_rv_available_providers, "field 'rvAvailableProviders'", RecyclerView.class);
        target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        target.spTvLocationNameAP = Utils.findRequiredViewAsType(source, R.id.sp_tv_location_name_AP, "field 'spTvLocationNameAP'", TextView.class);
        // The description names the target method rather than a field, because this view is only
        // kept for its click listener.
        view = Utils.findRequiredView(source, R.id.sp_iv_back_AP, "method 'onViewClicked'");
        spIvBackAPView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views share onViewClicked, so the activity must tell them apart
                // by the clicked view it receives.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_iv_edit_location_AP, "method 'onViewClicked'");
        spIvEditLocationAPView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Sp_AvailableProvidersActivity target = this.target;
        // A second unbind call lands here and throws, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAvailableProviders = null;
        target.shimmerView = null;
        target.llNoData = null;
        target.spTvLocationNameAP = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        spIvBackAPView.setOnClickListener(null);
        spIvBackAPView = null;
        spIvEditLocationAPView.setOnClickListener(null);
        spIvEditLocationAPView = null;
    }
}
