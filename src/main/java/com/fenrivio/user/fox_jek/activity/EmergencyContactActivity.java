/*
 * Shows the stored emergency contact number and dials it when the panic panel is tapped, but only
 * after the phone-call permission is granted. initialization reads the number from MyApp.prefUtill
 * once, during onCreate, to fill the label. onClick reads it again on each tap, so a tap uses
 * whatever value is stored at that moment. The call is placed only from the Dexter listener. If
 * the permission is permanently denied, a settings dialog is opened instead.
 */
package com.fenrivio.user.fox_jek.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class EmergencyContactActivity extends AppCompatActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_emergency_panic_call)
    LinearLayout llEmergencyPanic_call;
    @BindView(R.id.tv_emergency_contactNo)
    TextView tvEmergencyContactNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emaggency_contact);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // it inflates.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.emergency_con) );
        String emergencyContact = MyApp.prefUtill.getEmergencyContact();
        // The "Mobile : " text is built even for a blank number, but it is only shown when the
        // trimmed number is non-empty. A value of "   " leaves the layout's own text in place.
        String s = "Mobile : " + emergencyContact;
        if (emergencyContact != null && !TextUtils.isEmpty(emergencyContact.trim())) {
            tvEmergencyContactNo.setText(s);
        }
    }

    /**
     * One handler serves both the back button and the panic panel, and it tells them apart by view
     * id.
     */
    @OnClick({R.id.ll_emergency_panic_call, R.id.btn_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.ll_emergency_panic_call:
                // The number is read again here instead of being kept from initialization, so the
                // current preference value is the one dialled.
                String emergencyContact = MyApp.prefUtill.getEmergencyContact();
                // A number made only of spaces counts as blank, so it shows the "no contact"
                // snackbar instead of requesting the permission.
                if (TextUtils.isEmpty(emergencyContact.trim())) {
                    CommonUtill.snackbarToast(tvEmergencyContactNo, getString(R.string.noContacAdded));
                } else {
                    requestPhoneCallPermission(emergencyContact);
                }
                break;
        }
    }

    private void requestPhoneCallPermission(String number) {
        String callPermission = Manifest.permission.CALL_PHONE;
        // Dexter checks CALL_PHONE and reports the result to this listener, which captures number
        // for the granted case.
        Dexter.withActivity(this)
                .withPermission(callPermission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        CommonUtill.call(EmergencyContactActivity.this, number);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // An ordinary denial does nothing. Only a permanent denial opens the
                        // settings dialog, and that happens 100 ms after the callback.
                        new Handler().postDelayed(() -> {
                            if (response.isPermanentlyDenied()) {
                                CommonUtill.showSettingsDialog(EmergencyContactActivity.this, false, 2013);
                            }
                        }, 100);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The request continues without any explanation being shown, so the system
                        // prompt appears again.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

}
