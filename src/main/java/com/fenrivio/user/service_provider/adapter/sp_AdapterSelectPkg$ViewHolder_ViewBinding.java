/*
 * Wires one package row's views into its ViewHolder and sends clicks on the select label and the
 * plus and minus icons to the holder's onClick. The constructor finds each view by id under the
 * given root and stores it in the holder's fields. It also keeps its own reference to each of the
 * three clickable views, so unbind can detach their listeners later. unbind may run only once: a
 * second call finds target null and throws.
 */
package com.fenrivio.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class sp_AdapterSelectPkg$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; unbind sets this to null, and that null marks the binding
     * as already cleared.
     */
    private sp_AdapterSelectPkg.ViewHolder target;
    /**
     * Kept apart from the holder's field so unbind can still remove the listener after it has
     * nulled the holder fields.
     */
    private View tvSelectView;
    private View ivMinusView;
    private View ivPlusView;

    /**
     * Every lookup throws if its id is missing under view or the view has the wrong type, so the
     * row layout must contain all seven views.
     */
    @UiThread
    public sp_AdapterSelectPkg$ViewHolder_ViewBinding(sp_AdapterSelectPkg.ViewHolder target, View view) {
        this.target = target;
        target.tvProviderPkgName = Utils.findRequiredViewAsType(view, R.id.sp_tv_provider_pkg_name_SP,
                "field 'tvProviderPkgName'", TextView.class);
        target.tvProviderPkgPrice = Utils.findRequiredViewAsType(view, R.id.sp_tv_provider_pkg_price_SP,
                "field 'tvProviderPkgPrice'", TextView.class);
        target.tvProviderSelectedPkgCount = Utils.findRequiredViewAsType(view,
                R.id.sp_tv_provider_selected_pkg_count_SP, "field 'tvProviderSelectedPkgCount'", TextView.class);
        // Found as a plain View first so the same instance gets both the typed field and the click
        // listener; the description names both uses in the error raised when the id is absent.
        View selectView = Utils.findRequiredView(view, R.id.sp_tv_select_provider_pkg_SP,
                "field 'tvSelectProviderPkg' and method 'onClick'");
        target.tvSelectProviderPkg = Utils.castView(selectView, R.id.sp_tv_select_provider_pkg_SP,
                "field 'tvSelectProviderPkg'", TextView.class);
        tvSelectView = selectView;
        // The debouncing listener ignores a click that comes before the re-enable step posted
        // after the previous click has run, so a fast double tap calls target.onClick once.
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View minusView = Utils.findRequiredView(view, R.id.sp_iv_minus_cate_provider_pkg_SP,
                "field 'ivMinusCateProviderPkg' and method 'onClick'");
        target.ivMinusCateProviderPkg = Utils.castView(minusView, R.id.sp_iv_minus_cate_provider_pkg_SP,
                "field 'ivMinusCateProviderPkg'", ImageView.class);
        ivMinusView = minusView;
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View plusView = Utils.findRequiredView(view, R.id.sp_iv_plus_cate_provider_pkg_SP,
                "field 'ivPlusCateProviderPkg' and method 'onClick'");
        target.ivPlusCateProviderPkg = Utils.castView(plusView, R.id.sp_iv_plus_cate_provider_pkg_SP,
                "field 'ivPlusCateProviderPkg'", ImageView.class);
        ivPlusView = plusView;
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The plus/minus container gets no listener; the adapter toggles its visibility opposite
        // the select label.
        target.llPlusMinusProviderPkg = Utils.findRequiredViewAsType(view, R.id.sp_ll_plus_minus_provider_pkg_SP,
                "field 'llPlusMinusProviderPkg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        sp_AdapterSelectPkg.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a repeated call fails the null check above instead of
        // nulling fields twice.
        this.target = null;
        viewHolder.tvProviderPkgName = null;
        viewHolder.tvProviderPkgPrice = null;
        viewHolder.tvProviderSelectedPkgCount = null;
        viewHolder.tvSelectProviderPkg = null;
        viewHolder.ivMinusCateProviderPkg = null;
        viewHolder.ivPlusCateProviderPkg = null;
        viewHolder.llPlusMinusProviderPkg = null;
        // Listeners are removed through the kept references, because the holder fields were just
        // set to null.
        this.tvSelectView.setOnClickListener(null);
        this.tvSelectView = null;
        this.ivMinusView.setOnClickListener(null);
        this.ivMinusView = null;
        this.ivPlusView.setOnClickListener(null);
        this.ivPlusView = null;
    }
}
