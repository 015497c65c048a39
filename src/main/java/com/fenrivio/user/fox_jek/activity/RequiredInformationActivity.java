/*
 * Collects the email address and contact number an account still needs, sends them with the stored
 * user id and access token, and moves to the OTP screen on success. Values passed as the "email"
 * and "contactNumber" extras are prefilled, and those fields are locked against editing. Submit
 * validates first and then makes the request. While the request runs a full-screen progress layout
 * is shown, and it is hidden on every outcome, with a snackbar on failure.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequiredInformationActivity extends AppCompatActivity {
    /**
     * Log tag for the debug lines written by onCreate and the request code.
     */
    private static final String TAG = "===reqInfo";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_email_req_info)
    EditText edtEmailReqInfo;
    @BindView(R.id.edt_contact_num_req_info)
    EditText edtContactNumReqInfo;
    @BindView(R.id.ccp_req_info)
    CountryCodePicker ccpReqInfo;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    /**
     * Filled from the intent extras. Both stay null when the intent has no extras.
     */
    private String email;
    private String contactNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_information);
        ButterKnife.bind(this);
        initUI();
        // Reads the user id from MyApp.prefUtill, so that preference holder must be ready before
        // this screen opens.
        Log.d(TAG, "onCreate: uId::" + MyApp.prefUtill.getUserId());
    }

    private void initUI() {
        setToolbarData();
        // Must run before setData, which reads the email and contactNum fields this step fills.
        getIntentData();
        setData();
    }

    private void setData() {
        if (!TextUtils.isEmpty(email)) {
            edtEmailReqInfo.setText(email);
            // Prefilled values cannot be focused or clicked, so they cannot be edited. Their text
            // is still read again on submit.
            edtEmailReqInfo.setFocusable(false);
            edtEmailReqInfo.setClickable(false);
        }
        if (!TextUtils.isEmpty(contactNum)) {
            edtContactNumReqInfo.setText(contactNum);
            edtContactNumReqInfo.setFocusable(false);
            edtContactNumReqInfo.setClickable(false);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                email = extras.getString("email");
                contactNum = extras.getString("contactNumber");
            }
        }
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.required_information));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_submit_req_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_submit_req_info:
                // If validation fails, the first bad field shows an error and no request is sent.
                if (isFieldNotNull()) {
                    callRequiredFieldApi();
                }
                break;
        }
    }

    private void callRequiredFieldApi() {
        // When there is no connection, only a snackbar appears. The progress layout is never
        // shown.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            // The number sent combines the picker's code, including the plus sign, with the typed
            // digits: "+44" and "7700900123" become "+447700900123". This local shadows the
            // contactNum field, which is left unchanged.
            String contactNum = ccpReqInfo.getSelectedCountryCodeWithPlus() + edtContactNumReqInfo.getText().toString();
            Log.d(TAG, "callRequiredFieldApi: uId::" + MyApp.prefUtill.getUserId() + " email::" + edtEmailReqInfo.getText().toString()
                    + " num::" + contactNum);
            RetrofitClient.getApiInterface().callSocialReqApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                    edtEmailReqInfo.getText().toString(), contactNum)
                    .enqueue(new Callback<RequiredInfoPojo>() {
                        @Override
                        public void onResponse(Call<RequiredInfoPojo> call, Response<RequiredInfoPojo> response) {
                            if (response.isSuccessful()) {
                                RequiredInfoPojo socialReqData = response.body();
                                if (socialReqData != null) {
                                    // The message is resolved from the message code before the
                                    // status check so that the failure branch can show it.
                                    String msg = CommonUtill.getApiMsg(getApplicationContext(), socialReqData.getMessageCode());
                                    // Success means saving the server's returned email and number,
                                    // not the typed text, and then opening the OTP screen. No
                                    // message is shown.
                                    if (CommonUtill.isApiStatus(RequiredInformationActivity.this, socialReqData.getStatus(), msg, true)) {
                                        loadingVisibility(false, "");
                                        MyApp.prefUtill.setEmail(socialReqData.getEmail());
                                        MyApp.prefUtill.setContactNum(socialReqData.getContactNumber());
                                        CommonUtill.goToOTPActivity(RequiredInformationActivity.this);
                                    } else {
                                        // On a failed status the message appears twice: as a
                                        // snackbar through loadingVisibility and as a toast.
                                        loadingVisibility(false, msg);
                                        CommonUtill.showToast(RequiredInformationActivity.this, msg);
                                    }
                                } else {
                                    // An empty body is treated like an HTTP error and shows the
                                    // generic failure message.
                                    loadingVisibility(false, getString(R.string.api_fail_msg));
                                }
                            } else {
                                loadingVisibility(false, getString(R.string.api_fail_msg));
                            }
                        }

                        @Override
                        public void onFailure(Call<RequiredInfoPojo> call, Throwable t) {
                            // Network or parsing failure: the error is logged and the progress
                            // layout is hidden with the generic message.
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * true shows the progress layout and ignores msg. false hides it and shows msg as a snackbar
     * only when msg is not empty, so passing "" hides the layout silently.
     */
    private void loadingVisibility(boolean visibility, String msg) {
        if (visibility) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(msg)) {
                CommonUtill.snackbarToast(rlProgressbarFull, msg);
            }
        }
    }

    /**
     * Checks run in order and stop at the first problem, so only one field shows an error at a
     * time. The email must be non-empty and valid, and the contact number only needs to be
     * non-empty.
     */
    private boolean isFieldNotNull() {
        String email_str = edtEmailReqInfo.getText().toString();
        if (TextUtils.isEmpty(email_str)) {
            edtEmailReqInfo.setError(getString(R.string.enter_email));
            return false;
        } else if (!CommonUtill.isValidEmail(email_str)) {
            edtEmailReqInfo.setError(getString(R.string.email_not_valid));
            return false;
        } else if (TextUtils.isEmpty(edtContactNumReqInfo.getText().toString())) {
            edtContactNumReqInfo.setError(getString(R.string.enter_mobile_num));
            return false;
        }

        return true;
    }
}
