/*
 * Wraps a dialog showing a prescription image. The dialog is built once in the constructor from
 * the prescription_dialog layout. showDialog shows or dismisses it and returns this for chaining.
 * setPrescriptionImage hides the no-prescription text and loads the image through Picasso, but
 * only for a non-empty URL. The close text dismisses the dialog.
 */
package com.fenrivio.user.delivery_service.customView;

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

public class ViewPrescriptionDialog {


    Activity activity ;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ImageView ivViewPrescriptionImage ;
    private TextView tvViewPrescriptionClose ,tvViewNoPrescription;
    public ViewPrescriptionDialog(Activity activity) {
        this.activity = activity;
        setView(activity);
    }

    private void setView(Activity activity) {
        // Inflated with a null root, so the layout is attached only when the builder's dialog
        // hosts it.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.prescription_dialog, null);
        ivViewPrescriptionImage = dialogView.findViewById(R.id.iv_viewPrescription_image);
        tvViewPrescriptionClose = dialogView.findViewById(R.id.tv_viewPrescriptionClose);
        tvViewNoPrescription = dialogView.findViewById(R.id.tv_viewNoPrescription);
        builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // Non-cancelable, so back presses and outside taps do nothing. Only the close text or
        // showDialog(false) dismisses it.
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        tvViewPrescriptionClose.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Returns this so calls can chain, e.g. new
     * ViewPrescriptionDialog(a).showDialog(true).setPrescriptionImage(url).
     */
    public ViewPrescriptionDialog showDialog(boolean show) {
        if (alertDialog != null){
            if (show) {
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
        return this;
    }

    public void setPrescriptionImage(String url){
        // With a null or empty URL nothing changes: the no-prescription text stays visible and the
        // image stays as inflated.
        if (!TextUtils.isEmpty(url)){
            if (ivViewPrescriptionImage != null){
                tvViewNoPrescription.setVisibility(View.GONE);
                Picasso.get().load(url).into(ivViewPrescriptionImage);
            }
        }
    }

}
