/*
 * Connects the select-package activity's annotated fields to views found by id in a source view,
 * and routes the back and proceed buttons to onViewClicked through debouncing click listeners. The
 * one-argument constructor uses the window's decor view as that source. unbind later clears every
 * field and both listeners, and a second call throws.
 */
package com.fenrivio.user.service_provider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.R;

public class Sp_SelectPackageActivity_ViewBinding implements Unbinder {
	private Sp_SelectPackageActivity target;

	/**
	 * Kept so unbind can remove the back button's listener.
	 */
	private View view7f0900b8;

	/**
	 * Kept so unbind can remove the proceed button's listener.
	 */
	private View view7f0903a7;

	@UiThread
	public Sp_SelectPackageActivity_ViewBinding(Sp_SelectPackageActivity target) {
		// Resolving ids from the decor view requires that setContentView has already run, as
		// onCreate does before ButterKnife.bind.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Sp_SelectPackageActivity_ViewBinding(final Sp_SelectPackageActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has another type, naming the field
		// in the message.
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
		target.spinnerSelectPkg = Utils.findRequiredViewAsType(source, R.id.sp_spinner_select_pkg, "field 'spinnerSelectPkg'", Spinner.class);
		target.rvSelectPkg = Utils.findRequiredViewAsType(source, R.id.sp_rv_select_pkg, "field 'rvSelectPkg'", RecyclerView.class);
		target.spIvProviderProfileSP = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_profile_SP, "field 'spIvProviderProfileSP'", ImageView.class);
		target.spTvProviderNameSP = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_name_SP, "field 'spTvProviderNameSP'", TextView.class);
		target.spIvServiceCateSP = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_cate_SP, "field 'spIvServiceCateSP'", ImageView.class);
		target.spTvServiceCateNameSP = Utils.findRequiredViewAsType(source, R.id.sp_tv_service_cate__name_SP, "field 'spTvServiceCateNameSP'", TextView.class);
		target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_item_SP, "field 'tvTotalItem'", TextView.class);
		target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_amount_SP, "field 'tvTotalAmount'", TextView.class);
		target.llWholeProviderPkgList = Utils.findRequiredViewAsType(source, R.id.ll_whole_provider_pkg_list, "field 'llWholeProviderPkgList'", LinearLayout.class);
		target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
		view7f0900b8 = view;
		// The debouncing listener ignores taps that come too soon after one being handled, so a
		// quick double tap is not handled twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sp_btn_proceed, "method 'onViewClicked'");
		view7f0903a7 = view;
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
		Sp_SelectPackageActivity target = this.target;
		// Clearing target first makes any second call fail fast instead of touching
		// already-cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToolbarTitle = null;
		target.spinnerSelectPkg = null;
		target.rvSelectPkg = null;
		target.spIvProviderProfileSP = null;
		target.spTvProviderNameSP = null;
		target.spIvServiceCateSP = null;
		target.spTvServiceCateNameSP = null;
		target.tvTotalItem = null;
		target.tvTotalAmount = null;
		target.llWholeProviderPkgList = null;
		target.shimmerView = null;

		// Listeners are removed before the references are dropped so the buttons no longer point
		// back at the activity.
		view7f0900b8.setOnClickListener(null);
		view7f0900b8 = null;
		view7f0903a7.setOnClickListener(null);
		view7f0903a7 = null;
	}
}
