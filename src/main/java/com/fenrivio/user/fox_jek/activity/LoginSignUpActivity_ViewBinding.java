/*
 * Wires the two LoginSignUpActivity text links to its onViewClicked method and undoes that wiring
 * on unbind. The activity's decor view is the default root searched for the ids.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class LoginSignUpActivity_ViewBinding implements Unbinder {
  private LoginSignUpActivity target;

  private View view7f090513;

  private View view7f0904b8;

  @UiThread public LoginSignUpActivity_ViewBinding(LoginSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LoginSignUpActivity_ViewBinding(final LoginSignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming onViewClicked if the layout lacks this id, so
    // the layout ids and the @OnClick ids must match.
    view = Utils.findRequiredView(source, R.id.tv_signup_foxjek, "method 'onViewClicked'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_foxjek, "method 'onViewClicked'");
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their references to the activity.
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
  }
}
