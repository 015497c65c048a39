/*
 * Connects a VehicleInfoDialogUtil to the views of its inflated layout. The constructor looks up
 * each required TextView by id, assigns it to the matching field, and routes clicks on the left
 * dialog button to target.onClick. unbind reverses this by clearing every field and the click
 * listener. It may run only once, because a second call finds target null and throws.
 */
package com.fenrivio.user.fox_jek.customView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class VehicleInfoDialogUtil_ViewBinding implements Unbinder {
  private VehicleInfoDialogUtil target;

  /**
   * Keeps the button so unbind can remove the listener set on it.
   */
  private View view7f0900a8;

  @UiThread
  public VehicleInfoDialogUtil_ViewBinding(VehicleInfoDialogUtil target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or is not a TextView, and
    // the quoted field description appears in that error.
    target.tvVehicleInfoColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoColor_dialog_text, "field 'tvVehicleInfoColor'", TextView.class);
    target.tvVehicleInfoColorValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoColorValue_dialog_text, "field 'tvVehicleInfoColorValue'", TextView.class);
    target.tvVehicleInfoManufactureName = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoManufactureName_dialog_text, "field 'tvVehicleInfoManufactureName'", TextView.class);
    target.tvVehicleInfoManufactureNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoManufactureNameValue_dialog_text, "field 'tvVehicleInfoManufactureNameValue'", TextView.class);
    target.tvVehicleInfoModelName = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelName_dialog_text, "field 'tvVehicleInfoModelName'", TextView.class);
    target.tvVehicleInfoModelNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelNameValue_dialog_text, "field 'tvVehicleInfoModelNameValue'", TextView.class);
    target.tvVehicleInfoModelYear = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelYear_dialog_text, "field 'tvVehicleInfoModelYear'", TextView.class);
    target.tvVehicleInfoModelYearValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelYearValue_dialog_text, "field 'tvVehicleInfoModelYearValue'", TextView.class);
    target.tvVehicleInfoPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoPlatNo_dialog_text, "field 'tvVehicleInfoPlatNo'", TextView.class);
    target.tvVehicleInfoPlatNoValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoPlatNoValue_dialog_text, "field 'tvVehicleInfoPlatNoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left_simple_dialog, "method 'onClick'");
    view7f0900a8 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInfoDialogUtil target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicleInfoColor = null;
    target.tvVehicleInfoColorValue = null;
    target.tvVehicleInfoManufactureName = null;
    target.tvVehicleInfoManufactureNameValue = null;
    target.tvVehicleInfoModelName = null;
    target.tvVehicleInfoModelNameValue = null;
    target.tvVehicleInfoModelYear = null;
    target.tvVehicleInfoModelYearValue = null;
    target.tvVehicleInfoPlatNo = null;
    target.tvVehicleInfoPlatNoValue = null;

    // Removing the listener stops the button from keeping a reference to the cleared target.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
