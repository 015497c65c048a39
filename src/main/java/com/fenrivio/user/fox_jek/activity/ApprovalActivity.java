/*
 * Shows a waiting screen from which the user can ask the server to resend a verification link or
 * log out. The resend call uses the stored user id and access token and shows a full-screen
 * progress overlay while it runs. It reports the outcome as a snackbar anchored on the resend
 * button.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.BaseModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalActivity extends AppCompatActivity {

    private static final String TAG = "ApprovalActivity";

    @BindView(R.id.btn_approvalResendMail)
    Button btnApprovalResendMail;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        getIntentData();
        initialization();
    }

    private void getIntentData() {

    }

    private void initialization() {

    }

    /**
     * Both buttons share this handler and are told apart by view id; logout is handed to
     * CommonUtill.logout.
     */
    @OnClick({R.id.btn_approvalResendMail, R.id.btn_approvalLogout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approvalResendMail:
                resendMailApiCall();
                break;
            case R.id.btn_approvalLogout:
                CommonUtill.logout(this);
                break;
        }
    }

    private void resendMailApiCall() {
        // The overlay is shown before the request and hidden in every callback path, whatever the
        // outcome.
        showProgressbar(true, null);
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface().reSendVerificationLink(userId, accessToken).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel resendMailResponse = response.body();
                    if (resendMailResponse != null) {
                        int status = resendMailResponse.getStatus();
                        int messageCode = resendMailResponse.getMessageCode();
                        // The text shown is looked up from the numeric message code, so success
                        // and error replies both display the server's mapped message.
                        String message = CommonUtill.getApiMsg(ApprovalActivity.this, messageCode);
                        if(CommonUtill.isApiStatus(ApprovalActivity.this,status,message,true)){
                            showProgressbar(false, message);
                        }else{
                            showProgressbar(false, message);
                        }
                    }else{
                        // A missing body or an unsuccessful response falls back to the generic API
                        // failure message.
                        showProgressbar(false, getString(R.string.api_fail_msg));
                    }
                }else{
                    showProgressbar(false, getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgressbar(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * A message is shown only when the overlay is being hidden. TextUtils.isEmpty treats both null
     * and an empty string as no message, so passing null just hides the overlay.
     */
    private void showProgressbar(boolean isShow, String errorMessage) {
        if(isShow){
            rlProgressbarFull.setVisibility(View.VISIBLE);
        }else{
            rlProgressbarFull.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(errorMessage)){
                CommonUtill.snackbarToast(btnApprovalResendMail, errorMessage);
            }
        }
    }
}
