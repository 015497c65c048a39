/*
 * Fills EditProfileActivity's ten view fields under a root view. It attaches a debounced listener
 * to three views (the back button, the change-picture text and the update text), all calling
 * onViewClicked, which switches on the view id. unbind reverses this: the binding's target is
 * cleared first, then the fields, then each listener. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Binds EditProfileActivity's views and sends its three click targets to onViewClicked; unbind()
 * undoes both.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value makes a second unbind throw IllegalStateException.
   */
  private EditProfileActivity target;

  /**
   * The three clickable views are kept only so their listeners can be removed later, since the
   * activity has no fields for them.
   */
  private View btnToolbarBackView;

  private View tvChangePicEditProfileView;

  private View tvUpdateEditProfileView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the quoted field, so the layout and the activity's fields must
    // stay in step.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivEditProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_edit_profile_pic, "field 'ivEditProfilePic'", ImageView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name_edit_profile, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name_edit_profile, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email_edit_profile, "field 'edtEmail'", EditText.class);
    target.edtContactNum = Utils.findRequiredViewAsType(source, R.id.edt_contact_num_edit_profile, "field 'edtContactNum'", EditText.class);
    target.edtEmergencyContact = Utils.findRequiredViewAsType(source, R.id.edt_emergency_contact_edit_profile, "field 'edtEmergencyContact'", EditText.class);
    // The spinners are cast to AppCompatSpinner, so the inflated views must be that class or a
    // subclass.
    target.spnCountry = Utils.findRequiredViewAsType(source, R.id.spn_country_edit_profile, "field 'spnCountry'", AppCompatSpinner.class);
    target.spnCity = Utils.findRequiredViewAsType(source, R.id.spn_city_edit_profile, "field 'spnCity'", AppCompatSpinner.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pic_edit_profile, "method 'onViewClicked'");
    tvChangePicEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_edit_profile, "method 'onViewClicked'");
    tvUpdateEditProfileView = view;
    // Like the other two, this listener drops a repeat click that arrives before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivEditProfilePic = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtContactNum = null;
    target.edtEmergencyContact = null;
    target.spnCountry = null;
    target.spnCity = null;
    target.rlProgressbarFull = null;

    // Removing each listener lets the views drop the anonymous listeners that hold the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    tvChangePicEditProfileView.setOnClickListener(null);
    tvChangePicEditProfileView = null;
    tvUpdateEditProfileView.setOnClickListener(null);
    tvUpdateEditProfileView = null;
  }
}
