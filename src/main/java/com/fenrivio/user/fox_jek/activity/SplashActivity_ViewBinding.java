/*
 * Binds SplashActivity's splash image and progress bar to its fields, with no click handlers, and
 * clears them again on unbind.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at bind time if either id is missing under the root or the view found has another type.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivExtraSpl = Utils.findRequiredViewAsType(source, R.id.iv_extra_spl, "field 'ivExtraSpl'", ImageView.class);
    target.ivSplProgress = Utils.findRequiredViewAsType(source, R.id.iv_spl_progress, "field 'ivSplProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExtraSpl = null;
    target.ivSplProgress = null;
  }
}
