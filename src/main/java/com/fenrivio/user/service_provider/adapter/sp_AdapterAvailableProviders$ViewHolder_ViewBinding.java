/*
 * Connects the view fields of an available-provider row holder to the views inside its inflated
 * row, and later releases them again. The constructor runs once per holder, when the holder's own
 * constructor calls ButterKnife.bind, and it fills fifteen fields from the item view. unbind
 * reverses this by dropping every one of those references. The target field is the only state: it
 * is non-null from binding until the first unbind, and null afterwards.
 */
package com.fenrivio.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class sp_AdapterAvailableProviders$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; it is kept so that unbind can clear the same fields and
   * can detect a repeated call.
   */
  private sp_AdapterAvailableProviders.ViewHolder target;

  @UiThread
  public sp_AdapterAvailableProviders$ViewHolder_ViewBinding(
      sp_AdapterAvailableProviders.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the id is
    // absent, or the view has another type, the call throws. The quoted field name appears in that
    // error, so a mismatch between layout and holder points straight at the field.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.sp_rl_main_available_provider, "field 'rlMain'", RelativeLayout.class);
    target.ivProviderProfileImg = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_profile_img_AP, "field 'ivProviderProfileImg'", ImageView.class);
    target.ivProviderGender = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_gender_AP, "field 'ivProviderGender'", ImageView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_name_SP, "field 'tvProviderName'", TextView.class);
    target.tvNumOfRating = Utils.findRequiredViewAsType(source, R.id.sp_tv_num_of_rating_AP, "field 'tvNumOfRating'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.sp_tv_distance_AP, "field 'tvDistance'", TextView.class);
    target.tvCompletedOrder = Utils.findRequiredViewAsType(source, R.id.sp_tv_completed_order_AP, "field 'tvCompletedOrder'", TextView.class);
    target.tvPkg1Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_1_name_AP, "field 'tvPkg1Name'", TextView.class);
    target.tvPkg1Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_1_price_AP, "field 'tvPkg1Price'", TextView.class);
    target.tvPkg2Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_2_name_AP, "field 'tvPkg2Name'", TextView.class);
    target.tvPkg2Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_2_price_AP, "field 'tvPkg2Price'", TextView.class);
    target.tvPkg3Name = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_3_name_AP, "field 'tvPkg3Name'", TextView.class);
    target.tvPkg3Price = Utils.findRequiredViewAsType(source, R.id.sp_tv_pkg_3_price_AP, "field 'tvPkg3Price'", TextView.class);
    target.tvMorePkg = Utils.findRequiredViewAsType(source, R.id.sp_tv_more_pkg_AP, "field 'tvMorePkg'", TextView.class);
    target.providerRating = Utils.findRequiredViewAsType(source, R.id.sp_provider_rating_AP, "field 'providerRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing means a second unbind
    // sees null and throws, rather than clearing an already released holder again.
    sp_AdapterAvailableProviders.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object itself stays
    // alive.
    target.rlMain = null;
    target.ivProviderProfileImg = null;
    target.ivProviderGender = null;
    target.tvProviderName = null;
    target.tvNumOfRating = null;
    target.tvDistance = null;
    target.tvCompletedOrder = null;
    target.tvPkg1Name = null;
    target.tvPkg1Price = null;
    target.tvPkg2Name = null;
    target.tvPkg2Price = null;
    target.tvPkg3Name = null;
    target.tvPkg3Price = null;
    target.tvMorePkg = null;
    target.providerRating = null;
  }
}
