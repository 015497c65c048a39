/*
 * Drives sign-in from one screen, with every tap routed through onViewClicked. The login button
 * validates the fields in loginProcess and hands them to LoginApiUtill. The Google and Facebook
 * entries check the network first and then defer to their helpers. Forgot password chains two
 * dialogs and two API calls, and the second reply goes to CommonUtill.loginResponse. Results from
 * the sign-in screens return through onActivityResult, which forwards them to the same helper
 * instances created in onCreate.
 */
package com.fenrivio.user.fox_jek.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.customView.ForgotChangePasswordDialog;
import com.fenrivio.user.fox_jek.customView.ForgotPasswordDialog;
import com.fenrivio.user.fox_jek.pojo.ForgotPassword;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.apiUtills.LoginApiUtill;
import com.fenrivio.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.fenrivio.user.fox_jek.utill.authentication.GoogleSignInUtill;
import com.fenrivio.user.rider.util.AppUtil;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with an email or a phone number and a password, or through Google or Facebook. Forgot
 * password asks for the email, then for the emailed OTP and a new password, which logs the user in.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ccp_login)
    CountryCodePicker ccpLogin;
    @BindView(R.id.edt_email_login)
    EditText edtEmailLogin;
    @BindView(R.id.edt_password_login)
    EditText edtPasswordLogin;
    @BindView(R.id.btn_fb_login_login)
    LoginButton btnFbLoginLogin;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * Created once in onCreate and kept, so onActivityResult reaches the instances that started
     * the sign-in.
     */
    private GoogleSignInUtill googleSignInUtill;
    private FacebookAuthUtill fbAuthUtill;
    /**
     * Replaced on every forgot-password tap. callForgotPassApi and its callbacks reach the dialog
     * through this field, not through a parameter.
     */
    private ForgotPasswordDialog forgotPasswordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.log_in));
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLoginLogin, rlProgressbarFull);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_login, R.id.tv_forgot_pass_login, R.id.ll_google_login, R.id.rl_fb_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_login:
                loginProcess();
                break;
            case R.id.tv_forgot_pass_login:
                // The dialog calls callForgotPassApi with the email the user types.
                forgotPasswordDialog = new ForgotPasswordDialog(this).setActionListener(this::callForgotPassApi);
                forgotPasswordDialog.showDialog(true);
                break;
            case R.id.ll_google_login:
                // The network check runs before the helper, so an offline tap only shows a
                // message.
                if (CommonUtill.isInternetConnected(this))
                    googleSignInUtill.googleSignInClick(this);
                else
                    showToast(getString(R.string.internet_conn_lost_title));
                break;
            case R.id.rl_fb_btn_login:
                if (CommonUtill.isInternetConnected(this))
                    fbAuthUtill.facebookAuthSetup();
                else
                    showToast(getString(R.string.internet_conn_lost_title));
                break;
        }
    }

    /**
     * The one field takes an email or a phone number; a phone number goes with the picked dial
     * code.
     */
    private void loginProcess() {
        // An empty result ends the attempt; what the user sees then is left to AppUtil.getText.
        String userName = AppUtil.getText(edtEmailLogin, getString(R.string.enter_email_or_phone), true);
        if (TextUtils.isEmpty(userName)) {
            return;
        } else if (TextUtils.isDigitsOnly(userName)) {
            if (userName.length() < 10) {
                edtEmailLogin.setError(getString(R.string.invalidContactNumber));
                return;
            }
        } else if (!CommonUtill.isValidEmail(userName)) {
            edtEmailLogin.setError(getString(R.string.email_not_valid));
            return;
        }
        String password = AppUtil.getText(edtPasswordLogin, getString(R.string.enter_pass), true);
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // The network is checked only after both fields pass, so input errors show first.
        if (!CommonUtill.isInternetConnected(this)) {
            showToast(getString(R.string.internet_conn_lost_title));
            return;
        }
        CommonUtill.hideKeyboard(this);
        // The picked dial code is sent with every attempt, whether the user typed an email or a
        // phone number.
        new LoginApiUtill(this, ccpLogin.getSelectedCountryCodeWithPlus(), userName, password, rlProgressbarFull).callLoginApi();
    }

    /**
     * Step 1 of forgot password: the server sends an OTP to the email and gives back the user id.
     */
    private void callForgotPassApi(String email) {
        if (!CommonUtill.isInternetConnected(this)) {
            // When offline, the message appears inside the forgot-password dialog, which stays
            // open.
            forgotPasswordDialog.showProgress(false, getString(R.string.internet_conn_lost_title));
            return;
        }
        forgotPasswordDialog.showProgress(true, null);
        RetrofitClient.getApiInterface().forgotPass(null, email).enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword> call, @NonNull Response<ForgotPassword> response) {
                ForgotPassword body = response.body();
                if (response.isSuccessful() && body != null) {
                    String apiMsg = CommonUtill.getApiMsg(LoginActivity.this, body.getMessageCode());
                    // Status 1 closes the email dialog and opens the OTP dialog with the server's
                    // message and the returned user id. Any other status keeps the email dialog
                    // open and shows the mapped message.
                    if (body.getStatus() == 1) {
                        forgotPasswordDialog.showProgress(false, null);
                        forgotPasswordDialog.showDialog(false);
                        showForgotChangePassDialog(body.getUserId(), apiMsg);
                    } else {
                        forgotPasswordDialog.showProgress(false, apiMsg);
                    }
                } else {
                    // HTTP errors and empty bodies show the HTTP reason text in the dialog.
                    forgotPasswordDialog.showProgress(false, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword> call, @NonNull Throwable t) {
                forgotPasswordDialog.showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    private void showForgotChangePassDialog(int userId, String message) {
        ForgotChangePasswordDialog changePassDialog = new ForgotChangePasswordDialog(this);
        // The listener captures userId, so the OTP dialog needs no other state to submit. Cancel
        // just closes the dialog.
        changePassDialog.setDialogActionListener((alertDialog, otp, newPassword, isSubmit) -> {
            if (isSubmit) {
                callForgotPassChangeApi(changePassDialog, alertDialog, userId, otp, newPassword);
            } else {
                alertDialog.dismiss();
            }
        });
        changePassDialog.showDialog(true);
        changePassDialog.progressVisibility(false, false, message);
    }

    /**
     * Step 2: the OTP and the new password; the reply is a login reply and logs the user in.
     */
    private void callForgotPassChangeApi(ForgotChangePasswordDialog changePassDialog, AlertDialog alertDialog,
                                         int userId, String otp, String newPassword) {
        // Shows progress in the OTP dialog until one of the callbacks hides it.
        changePassDialog.progressVisibility(true, false, null);
        RetrofitClient.getApiInterface().forgotPassChange(userId, otp, newPassword, 1).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(@NonNull Call<LoginPojo> call, @NonNull Response<LoginPojo> response) {
                LoginPojo body = response.body();
                if (response.isSuccessful() && body != null) {
                    // On status 1 the dialog is closed, then the reply goes to
                    // CommonUtill.loginResponse with the screen's progress layout. Other statuses
                    // keep the dialog open with the mapped message.
                    if (body.getStatus() == 1) {
                        changePassDialog.progressVisibility(false, false, null);
                        alertDialog.dismiss();
                        CommonUtill.loginResponse(LoginActivity.this, rlProgressbarFull, body);
                    } else {
                        changePassDialog.progressVisibility(false, false,
                                CommonUtill.getApiMsg(LoginActivity.this, body.getMessageCode()));
                    }
                } else {
                    changePassDialog.progressVisibility(false, false, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginPojo> call, @NonNull Throwable t) {
                changePassDialog.progressVisibility(false, false, getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is Google's request code; the rest belong to Facebook's login screen.
        if (requestCode == GoogleSignInUtill.GOOGLE_SIGNIN_RESULT) {
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        } else if (FacebookAuthUtill.callbackManager != null) {
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showToast(String message) {
        // Messages are shown by CommonUtill.snackbarToast with the full-screen progress layout as
        // the anchor view.
        CommonUtill.snackbarToast(rlProgressbarFull, message);
    }
}
