/*
 * Fills a progress row holder's ProgressBar from the row's layout and clears it again. The
 * constructor looks the bar up by its id and keeps the holder, and unbind drops both. A second
 * unbind throws, because the kept holder is already null by then.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class Ds_AdapterStoreProductList$ViewHolderProgress_ViewBinding implements Unbinder {
  private Ds_AdapterStoreProductList.ViewHolderProgress target;

  @UiThread
  public Ds_AdapterStoreProductList$ViewHolderProgress_ViewBinding(
      Ds_AdapterStoreProductList.ViewHolderProgress target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreProductList.ViewHolderProgress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
