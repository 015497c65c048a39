/*
 * Connects the five views of the required-information screen to fields of
 * RequiredInformationActivity. Clicks on the toolbar back button and the submit view both go to
 * its onViewClicked, which tells them apart by view id. A missing or mistyped view makes the
 * constructor throw. unbind clears the fields and listeners and throws if repeated.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.hbb20.CountryCodePicker;

public class RequiredInformationActivity_ViewBinding implements Unbinder {
  private RequiredInformationActivity target;

  /**
   * Neither clickable view has a field on the activity, so these references are kept only for
   * detaching their listeners in unbind.
   */
  private View btnToolbarBackView;

  private View submitReqInfoView;

  @UiThread
  public RequiredInformationActivity_ViewBinding(RequiredInformationActivity target) {
    // Looks up views under the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequiredInformationActivity_ViewBinding(final RequiredInformationActivity target,
      View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtEmailReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_email_req_info, "field 'edtEmailReqInfo'", EditText.class);
    target.edtContactNumReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_contact_num_req_info, "field 'edtContactNumReqInfo'", EditText.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The order of the lookups has no effect. Each view is found independently under the same
    // root.
    target.ccpReqInfo = Utils.findRequiredViewAsType(source, R.id.ccp_req_info, "field 'ccpReqInfo'", CountryCodePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_req_info, "method 'onViewClicked'");
    submitReqInfoView = view;
    // The shared debounce drops a second submit tap made before the next main-thread frame. A tap
    // after that still starts another request.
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
    RequiredInformationActivity target = this.target;
    // The target is cleared right after this check, so only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtEmailReqInfo = null;
    target.edtContactNumReqInfo = null;
    target.rlProgressbarFull = null;
    target.ccpReqInfo = null;

    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    submitReqInfoView.setOnClickListener(null);
    submitReqInfoView = null;
  }
}
