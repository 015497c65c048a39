/*
 * Shows a dialog that asks for a flat number and a landmark. It combines them with the address
 * text and coordinates passed to the constructor and saves the result as JSON through
 * MyApp.prefUtill as the delivery address. The dialog is prefilled from any saved address, so
 * reopening it edits the last entry. On a valid submit it dismisses itself and notifies the
 * registered listener, which must be set through setOnLocationFieldSuccessfullyListener before the
 * user taps Add.
 */
package com.fenrivio.user.fox_jek.utill;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.deliveryAddress.DeliveryAddressPojo;

public class DialogLocationFieldUtil {

    private static final String TAG = "DialogLocationFieldUtil";
    private Activity activity;
    private LatLng latLng;
    private String addressName;

    /**
     * latLng is read only on submit, so it must be non-null by then; addressName is stored as
     * given.
     */
    public DialogLocationFieldUtil(Activity activity, LatLng latLng, String addressName)
    {
        this.activity = activity;
        this.latLng = latLng;
        this.addressName = addressName;
    }

    public void show() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);

        View dialogView = inflater.inflate(R.layout.sp_dialog_add_delivery_location_field, null);

        EditText edtFlat = dialogView.findViewById(R.id.sp_edt_flat_num_AP);
        EditText edt_landmark = dialogView.findViewById(R.id.sp_edt_landmark_AP);
        TextView tvAdd = dialogView.findViewById(R.id.sp_tv_add_delivery_location_btn_AP);

        /*prefill with the saved delivery address*/
        if (!CommonUtill.isStringEmpty(MyApp.prefUtill.getDeliveryAddress()))
        {
            // Only the flat number and landmark are prefilled. The address and coordinates come
            // from the constructor, so a submit replaces the saved ones.
            DeliveryAddressPojo deliveryAddressPojo2 = new Gson().fromJson(MyApp.prefUtill.getDeliveryAddress(), DeliveryAddressPojo.class);

            edtFlat.setText(deliveryAddressPojo2.getFlatNo());
            edt_landmark.setText(deliveryAddressPojo2.getLandmark());
        }


        alertDialog.setView(dialogView);

        final AlertDialog dialog1 = alertDialog.create();

        // The transparent background lets the layout's own shape show. The hidden soft-input state
        // keeps the keyboard closed when the dialog opens.
        Window window = dialog1.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        tvAdd.setOnClickListener(vPaymentMethod -> {
            String flatNum = edtFlat.getText().toString();
            String landmark = edt_landmark.getText().toString();
            // The checks run in order and stop at the first empty field, so only one error shows
            // at a time; text made only of spaces counts as filled.
            if (TextUtils.isEmpty(flatNum)) {
                edtFlat.setError(activity.getString(R.string.enter_flat_no));
            } else if (TextUtils.isEmpty(landmark)) {
                edt_landmark.setError(activity.getString(R.string.enter_landmark));
            }
            else {
                DeliveryAddressPojo deliveryadd = new DeliveryAddressPojo();

                deliveryadd.setAddress(addressName);

                // Coordinates are stored as decimal strings, e.g. 12.97 becomes "12.97".
                deliveryadd.setLat(latLng.latitude + "");
                deliveryadd.setLng(latLng.longitude + "");

                deliveryadd.setFlatNo(flatNum);
                deliveryadd.setLandmark(landmark);
                String myJson = new Gson().toJson(deliveryadd);
                // Overwrites any previously saved delivery address.
                MyApp.prefUtill.setDeliveryAddress(myJson);
                dialog1.dismiss();
                locationFieldAddSuccessfullyListener.onAddLocationSuccessfully();
            }
        });

        dialog1.show();

    }

    public interface LocationFieldAddSuccessfullyListener{
        void onAddLocationSuccessfully();
    }

    private LocationFieldAddSuccessfullyListener locationFieldAddSuccessfullyListener;

    /**
     * Returns this so calls can be chained, e.g. new DialogLocationFieldUtil(a, ll,
     * name).setOnLocationFieldSuccessfullyListener(l).show().
     */
    public DialogLocationFieldUtil setOnLocationFieldSuccessfullyListener(LocationFieldAddSuccessfullyListener cl)
    {
        locationFieldAddSuccessfullyListener = cl;

        return this;
    }

}
