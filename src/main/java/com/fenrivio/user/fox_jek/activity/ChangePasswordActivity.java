/*
 * Lets a signed-in user change their password. The old password, a new one and its confirmation
 * are checked locally, then sent with the stored user id and access token. Clicks go to onClick;
 * submit runs validate, which reads each field through getText and marks the first empty one, and
 * only then calls changePassword. The response is turned into a message through CommonUtill, and a
 * success clears all three fields. The full-screen progress overlay is shown before the request
 * and hidden with a message on every outcome.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ChangePasswordActivity extends AppCompatActivity {

    private static final String TAG = "ChangePasswordActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_changePassword_oldPass)
    EditText edtChangePasswordOldPass;
    @BindView(R.id.edt_changePassword_pass)
    EditText edtChangePasswordPass;
    @BindView(R.id.edt_changePassword_reEnterPass)
    EditText edtChangePasswordReEnterPass;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.change_password));
    }


    /**
     * Submit sends a request only after validate passes; the back button uses the default back
     * handling.
     */
    @OnClick({R.id.btn_changePassword_submit, R.id.btn_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_changePassword_submit:
                if (validate()) {
                    // With a null error, getText just returns the text; validate has already
                    // ensured it is non-empty.
                    String currentPass = getText(edtChangePasswordOldPass, null);
                    String newPass = getText(edtChangePasswordPass, null);
                    changePassword(currentPass, newPass);
                }
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Stops at the first failure: each required field in order, then a new password of at least 6
     * characters, then an exact match of the confirmation.
     */
    private boolean validate() {
        String oldPass = getText(edtChangePasswordOldPass, getString(R.string.oldPasswordRequired));
        if (oldPass == null) {
            return false;
        }
        String pass = getText(edtChangePasswordPass, getString(R.string.newPasswordReq));
        if (pass == null) {
            return false;
        }
        String rePass = getText(edtChangePasswordReEnterPass, getString(R.string.confirmPasswordReq));
        if (rePass == null) {
            return false;
        }
        // For example, "abc12" (5 characters) is rejected here even if the confirmation matches.
        if (pass.length() < 6) {
            edtChangePasswordPass.setError(getString(R.string.minimumSixCharacter));
            return false;
        } else if (!rePass.equals(pass)) {
            edtChangePasswordReEnterPass.setError(getString(R.string.passwordNotMatch));
            return false;
        }
        return true;
    }

    /**
     * Returns the field text, or null when the view is null. It also returns null when the field
     * is empty and an error is given, after setting that error on the field. With a null error, an
     * empty field yields "".
     */
    private String getText(EditText editText, String error) {
        String string = null;
        if (editText != null) {
            string = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) && error != null) {
                editText.setError(error);
                return null;
            }
        }
        return string;
    }


    private void changePassword(String oldPass, String newPass) {
        // The user id and token come from app-wide preferences; the passwords are sent exactly as
        // typed, with no trimming.
        int userId = MyApp.prefUtill.getUserId();
        String token = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "changePassword: " + userId);
        Call<BaseModel> apiCall = RetrofitClient.getApiInterface().changePassword(userId, token, oldPass, newPass);
        // The overlay is shown before enqueue so it is visible while the request runs.
        showProgress(true, null);
        apiCall.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(@NonNull Call<BaseModel> call, @NonNull Response<BaseModel> response) {
                // Fallback message, kept when the response is unsuccessful or has no body.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    BaseModel base = response.body();
                    if (base != null) {
                        int status = base.getStatus();
                        int messageCode = base.getMessageCode();
                        // The text comes from the body's message code via CommonUtill.getApiMsg,
                        // not from a message string.
                        message = CommonUtill.getApiMsg(getApplicationContext(), messageCode);
                        if (CommonUtill.isApiStatus(ChangePasswordActivity.this, status, message, true)) {
                            // On an accepted status, the fixed success text replaces the server
                            // message and the fields are emptied.
                            message = getString(R.string.change_password_success);
                            clearData();
                        }
                    }
                }
                showProgress(false, message);
            }

            @Override
            public void onFailure(@NonNull Call<BaseModel> call, @NonNull Throwable throwable) {
                Log.d(TAG, "onFailure: " + throwable.toString());
                // Any call failure shows the generic failure message and hides the overlay.
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });

    }

    /**
     * Sets empty strings rather than null, so the fields stay ready for another attempt.
     */
    private void clearData() {
        edtChangePasswordOldPass.setText("");
        edtChangePasswordPass.setText("");
        edtChangePasswordReEnterPass.setText("");
    }


    /**
     * Toggles the overlay and forwards msg, which is null when a request starts.
     */
    private void showProgress(boolean show, String msg) {
        rlProgressbarFull.setVisibility(show ? View.VISIBLE : View.GONE);
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }


}
