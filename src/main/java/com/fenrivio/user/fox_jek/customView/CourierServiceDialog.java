/*
 * Builds a reusable details popup for a courier vehicle. The constructor inflates the
 * courier_vehicle_detail layout, keeps its image and text views, and creates the AlertDialog once.
 * The fluent setters fill those views and return the same instance, so a caller can chain them and
 * end with showDialog(true). The close button and showDialog(false) both dismiss that same dialog,
 * so filled content stays until a setter overwrites it.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivio.user.R;
import com.squareup.picasso.Picasso;

public class CourierServiceDialog {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ImageView ivCourierVehicle;
    private TextView tvCourierVehicleName, tvCourierVehicleWeightLimit, tvCourierVehicleDimensionLimit;

    public CourierServiceDialog(Activity activity) {
        this.builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.courier_vehicle_detail, null);
        builder.setView(view);

        ImageView btnClose = (ImageView) view.findViewById(R.id.btn_courierVehicleDetailClose);
        ivCourierVehicle = (ImageView) view.findViewById(R.id.iv_courierVehicle);
        tvCourierVehicleName = (TextView) view.findViewById(R.id.tv_courierVehicleName);
        tvCourierVehicleWeightLimit = (TextView) view.findViewById(R.id.tv_courierVehicleWeightLimit);
        tvCourierVehicleDimensionLimit = (TextView) view.findViewById(R.id.tv_courierVehicleDimensionLimit);

        // The listener reads alertDialog only when clicked. The field is assigned a few lines
        // below, before any click can happen.
        btnClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public CourierServiceDialog setServiceIcon(String serviceImage) {
        if (!TextUtils.isEmpty(serviceImage)) {
            // Width 500 with height 0 makes Picasso scale the image to 500 px wide and keep its
            // aspect ratio. A null or empty URL skips loading and leaves the previous image in
            // place.
            Picasso.get()
                    .load(serviceImage)
                    .resize(500, 0)
                    .into(ivCourierVehicle);
        }
        return this;
    }

    public CourierServiceDialog setServiceName(String serviceName) {
        tvCourierVehicleName.setText(serviceName);
        return this;
    }

    public CourierServiceDialog setServiceWeightLimit(String weightLimit) {
        tvCourierVehicleWeightLimit.setText(weightLimit);
        return this;
    }

    public CourierServiceDialog setServiceDimensionLimit(String dimenstionLimit) {
        tvCourierVehicleDimensionLimit.setText(dimenstionLimit);
        return this;
    }

    public void showDialog(boolean show) {
        if (alertDialog != null) {
            if (show) {
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
    }
}
