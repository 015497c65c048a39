/*
 * ButterKnife binding for Sp_AddDeliveryLocationActivity. The constructor finds the toolbar title
 * view and assigns it to the activity's field, and unbind clears both that field and the stored
 * target.
 */
package com.fenrivio.user.service_provider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Sp_AddDeliveryLocationActivity_ViewBinding implements Unbinder {
  private Sp_AddDeliveryLocationActivity target;

  @UiThread
  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target) {
    // The one-argument form searches the activity's whole window for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout, and its message names the
    // field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sp_AddDeliveryLocationActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
  }
}
