/*
 * Connects an AdapterHomeBottomSheet.ViewHolder to its tile layout: the constructor finds the
 * category icon, the name text and the clickable container by id and stores them in the holder,
 * and unbind clears all three fields and its reference to the holder.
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

public class AdapterHomeBottomSheet$ViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeBottomSheet.ViewHolder target;

  @UiThread
  public AdapterHomeBottomSheet$ViewHolder_ViewBinding(AdapterHomeBottomSheet.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the expected type.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category_main_home, "field 'ivCategory'", ImageView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_main_cate_name_home, "field 'tvCateName'", TextView.class);
    target.llStickerCatEplore = Utils.findRequiredViewAsType(source, R.id.ll_sticker_cat_explore, "field 'llStickerCatEplore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHomeBottomSheet.ViewHolder target = this.target;
    // Clearing the holder reference first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvCateName = null;
    target.llStickerCatEplore = null;
  }
}
