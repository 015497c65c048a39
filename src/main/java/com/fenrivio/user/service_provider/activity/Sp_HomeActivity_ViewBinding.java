/*
 * Binds the category screen's nine view fields from a root view and sends clicks on the back
 * button to onViewClicked; unbind reverses both. A single lookup serves both the back button's
 * field and its listener, and that view is kept here so unbind can detach the listener. The
 * one-argument constructor searches the activity's whole window, and unbind may run only once.
 */
package com.fenrivio.user.service_provider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenrivio.user.R;

public class Sp_HomeActivity_ViewBinding implements Unbinder {
    private Sp_HomeActivity target;

    private View view2131296440;

    @UiThread
    public Sp_HomeActivity_ViewBinding(Sp_HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Sp_HomeActivity_ViewBinding(final Sp_HomeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.sp_toolbar_home, "field 'toolbar'", Toolbar.class);
        // findRequiredView followed by castView does the same check as findRequiredViewAsType. It
        // keeps the untyped view so the click listener can be set on it as well.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
        target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        view2131296440 = view;
        // Clicks are debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the captured final target, which is why unbind must remove the
                // listener rather than rely on clearing this.target.
                target.onViewClicked(p0);
            }
        });
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.sp_collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.spAppbarHome = Utils.findRequiredViewAsType(source, R.id.sp_appbar_home, "field 'spAppbarHome'", AppBarLayout.class);
        target.rvCateHome = Utils.findRequiredViewAsType(source, R.id.sp_rv_cate_home, "field 'rvCateHome'", RecyclerView.class);
        target.spNestedHomeCate = Utils.findRequiredViewAsType(source, R.id.sp_nested_home_cate, "field 'spNestedHomeCate'", NestedScrollView.class);
        target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Sp_HomeActivity target = this.target;
        // A repeat call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null. Any of its methods that use them, such
        // as loadingVisibility, must not run after unbind.
        target.toolbar = null;
        target.btnToolbarBack = null;
        target.collapsingToolbar = null;
        target.spAppbarHome = null;
        target.rvCateHome = null;
        target.spNestedHomeCate = null;
        target.shimmerView = null;
        target.llNoData = null;
        target.tvNotDataMessage = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // listener.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
