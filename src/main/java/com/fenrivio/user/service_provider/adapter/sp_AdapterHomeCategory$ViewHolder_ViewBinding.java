/*
 * Connects the three view fields of a home-category card holder to the views in its inflated item.
 * unbind releases them again and throws if it is called a second time.
 */
package com.fenrivio.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class sp_AdapterHomeCategory$ViewHolder_ViewBinding implements Unbinder {
  private sp_AdapterHomeCategory.ViewHolder target;

  @UiThread
  public sp_AdapterHomeCategory$ViewHolder_ViewBinding(sp_AdapterHomeCategory.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of a different type, and
    // the error cites the quoted field.
    target.cardMainLayout = Utils.findRequiredViewAsType(source, R.id.sp_card_home_cate, "field 'cardMainLayout'", CardView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.sp_tv_cate_name_home, "field 'tvCateName'", TextView.class);
    target.ivCateIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_home, "field 'ivCateIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    sp_AdapterHomeCategory.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so a later unbind fails fast.
    this.target = null;

    target.cardMainLayout = null;
    target.tvCateName = null;
    target.ivCateIcon = null;
  }
}
