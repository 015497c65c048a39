/*
 * Shows a vehicle-details dialog with five label/value rows that separate setters fill or hide.
 * The constructor inflates the layout and binds the annotated views through ButterKnife, so the
 * setters and the left button work right after construction. Each setter shows its label and value
 * together for non-empty text and hides both for null or empty text, so a missing detail leaves no
 * bare label.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;

public class VehicleInfoDialogUtil {
    private Activity activity;
    AlertDialog alertDialog;
    AlertDialog.Builder builder;

    /**
     * These fields are not private because the binding class assigns them directly.
     */
    @BindView(R.id.tv_vehicleInfoColor_dialog_text)
    TextView tvVehicleInfoColor;
    @BindView(R.id.tv_vehicleInfoColorValue_dialog_text)
    TextView tvVehicleInfoColorValue;
    @BindView(R.id.tv_vehicleInfoManufactureName_dialog_text)
    TextView tvVehicleInfoManufactureName;
    @BindView(R.id.tv_vehicleInfoManufactureNameValue_dialog_text)
    TextView tvVehicleInfoManufactureNameValue;
    @BindView(R.id.tv_vehicleInfoModelName_dialog_text)
    TextView tvVehicleInfoModelName;
    @BindView(R.id.tv_vehicleInfoModelNameValue_dialog_text)
    TextView tvVehicleInfoModelNameValue;
    @BindView(R.id.tv_vehicleInfoModelYear_dialog_text)
    TextView tvVehicleInfoModelYear;
    @BindView(R.id.tv_vehicleInfoModelYearValue_dialog_text)
    TextView tvVehicleInfoModelYearValue;
    @BindView(R.id.tv_vehicleInfoPlatNo_dialog_text)
    TextView tvVehicleInfoPlatNo;
    @BindView(R.id.tv_vehicleInfoPlatNoValue_dialog_text)
    TextView tvVehicleInfoPlatNoValue;

    public VehicleInfoDialogUtil(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    /**
     * Bound to the left dialog button; it only closes the dialog.
     */
    @OnClick(R.id.btn_left_simple_dialog)
    public void onClick(View view) {
        dismiss();
    }

    private void createDialog() {
        builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_vehicle_info, null);
        // Binding must follow inflation of this exact view, or the annotated fields stay null and
        // every setter fails.
        ButterKnife.bind(this, view);
        builder.setView(view);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();

        if (window != null) {
            // A transparent window background lets only the inflated layout's own drawing show
            // around the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);

        }
    }

    /**
     * For example "Red" shows both views with "Red" as the value, while null or "" hides both.
     * Hiding leaves the old text in place, so a later non-empty call overwrites it. The four
     * setters below follow the same rule for their own rows.
     */
    public void setTvVehicleInfoColor(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            tvVehicleInfoColor.setVisibility(View.VISIBLE);
            tvVehicleInfoColorValue.setVisibility(View.VISIBLE);
            tvVehicleInfoColorValue.setText(txt);
        } else {
            tvVehicleInfoColorValue.setVisibility(View.GONE);
            tvVehicleInfoColor.setVisibility(View.GONE);
        }

    }

    public void setTvVehicleInfoManufactureName(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            tvVehicleInfoManufactureName.setVisibility(View.VISIBLE);
            tvVehicleInfoManufactureNameValue.setVisibility(View.VISIBLE);
            tvVehicleInfoManufactureNameValue.setText(txt);
        } else {
            tvVehicleInfoManufactureNameValue.setVisibility(View.GONE);
            tvVehicleInfoManufactureName.setVisibility(View.GONE);
        }
    }

    public void setTvVehicleInfoModelName(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            tvVehicleInfoModelName.setVisibility(View.VISIBLE);
            tvVehicleInfoModelNameValue.setVisibility(View.VISIBLE);
            tvVehicleInfoModelNameValue.setText(txt);
        } else {
            tvVehicleInfoModelNameValue.setVisibility(View.GONE);
            tvVehicleInfoModelName.setVisibility(View.GONE);
        }
    }

    public void setTvVehicleInfoModelYear(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            tvVehicleInfoModelYear.setVisibility(View.VISIBLE);
            tvVehicleInfoModelYearValue.setVisibility(View.VISIBLE);
            tvVehicleInfoModelYearValue.setText(txt);
        } else {
            tvVehicleInfoModelYearValue.setVisibility(View.GONE);
            tvVehicleInfoModelYear.setVisibility(View.GONE);
        }
    }

    public void setTvVehicleInfoPlatNo(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            tvVehicleInfoPlatNo.setVisibility(View.VISIBLE);
            tvVehicleInfoPlatNoValue.setVisibility(View.VISIBLE);
            tvVehicleInfoPlatNoValue.setText(txt);
        } else {
            tvVehicleInfoPlatNoValue.setVisibility(View.GONE);
            tvVehicleInfoPlatNo.setVisibility(View.GONE);
        }
    }


    /**
     * alertDialog is set in the constructor, so the null check only matters if that setup failed
     * partway.
     */
    public void show() {
        if (alertDialog != null)
            alertDialog.show();
    }

    public void dismiss() {
        if (alertDialog != null)
            alertDialog.dismiss();
    }


}
