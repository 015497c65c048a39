/*
 * Binds the three text views of a promo-code row holder to their layout ids, and nulls them on
 * unbind. The target field is cleared on the first unbind, so a second call throws.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterPromoCodeList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPromoCodeList.ViewHolder target;

  @UiThread
  public AdapterPromoCodeList$ViewHolder_ViewBinding(AdapterPromoCodeList.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing or the view is not a
    // TextView.
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply_promo_code, "field 'tvApply'", TextView.class);
    target.tvPromoCodeName = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_name, "field 'tvPromoCodeName'", TextView.class);
    target.tvPromoCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_desc, "field 'tvPromoCodeDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPromoCodeList.ViewHolder target = this.target;
    // Taking a local and nulling the field first lets a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.tvPromoCodeName = null;
    target.tvPromoCodeDesc = null;
  }
}
