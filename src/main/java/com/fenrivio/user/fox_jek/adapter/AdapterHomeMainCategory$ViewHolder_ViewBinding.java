/*
 * Connects an AdapterHomeMainCategory.ViewHolder to its tile layout: the constructor finds the
 * category icon, the name text and the clickable container by id and assigns them to the holder,
 * and unbind clears all three fields together with the stored holder reference.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterHomeMainCategory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeMainCategory.ViewHolder target;

  @UiThread
  public AdapterHomeMainCategory$ViewHolder_ViewBinding(AdapterHomeMainCategory.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the tile or
    // the view is not an ImageView, TextView or LinearLayout as declared.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category_main_home, "field 'ivCategory'", ImageView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_main_cate_name_home, "field 'tvCateName'", TextView.class);
    target.llStickerCatEplore = Utils.findRequiredViewAsType(source, R.id.ll_sticker_cat_explore, "field 'llStickerCatEplore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHomeMainCategory.ViewHolder target = this.target;
    // The reference is cleared before the fields, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvCateName = null;
    target.llStickerCatEplore = null;
  }
}
