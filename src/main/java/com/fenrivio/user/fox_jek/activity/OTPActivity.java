/*
 * Runs a four-box code-entry screen: each box keeps one character and passes focus forward when
 * filled, while a delete key release sends focus back to the box recorded in oldFocus. The verify
 * button joins the four boxes and, when four characters are present, posts them with the stored
 * user id and access token. The resend link asks the server for a new code with the same
 * credentials. Both network calls show the full-screen progress layout while pending and go
 * through loadingVisibility to hide it and report any message. Leaving the screen by back clears
 * the stored user id.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.fenrivio.user.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPActivity extends AppCompatActivity {
  private static final String TAG = "===OTPActivity";

  @BindView(R.id.cl_main_SU)
  ConstraintLayout clMain;
  @BindView(R.id.edt_otp_1)
  EditText edtOtp1;
  @BindView(R.id.edt_otp_2)
  EditText edtOtp2;
  @BindView(R.id.edt_otp_3)
  EditText edtOtp3;
  @BindView(R.id.edt_otp_4)
  EditText edtOtp4;

  @BindView(R.id.rl_progressbar_full)
  RelativeLayout rlProgressbarFull;
  @BindView(R.id.ll_verify_code_SU)
  LinearLayout llVerifyCodeSU;
  @BindView(R.id.tv_toolbar_title)
  TextView tvHeaderLayout;

  /**
   * Box that a delete key release moves focus to; the focus listeners set it to the box before the
   * one just focused, and it stays null until any box first gains focus.
   */
  private EditText oldFocus;
  /**
   * Text of the box about to change, shared by all four watchers; each beforeTextChanged
   * overwrites it right before the matching onTextChanged reads it.
   */
  private String oldText = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_otp);
    ButterKnife.bind(this);
    initUI();
  }

  private void initUI() {
    setToolbarData();
    listeners();
  }

  private void listeners() {

    // All four watchers follow one pattern: a second character is trimmed down to one, and a
    // single character moves focus to the next box, except the last box, which hides the keyboard
    // instead.
    edtOtp1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged: " + s);
        oldText = s.toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Two or more characters appear when a box that held one gets another. Example: oldText
        // "3" and typing 7 give "37"; removing every "3" leaves "7", which replaces the box text.
        // Typing 3 again gives "33", which empties to "", so oldText "3" is kept.
        if (s.length() >= 2) {
          // keep only the newly typed digit
          String newVal = s.toString().replace(oldText, "");

          if (TextUtils.isEmpty(newVal)) {
            newVal = oldText;
          }
          // setText fires this watcher again with one character, so the else branch then moves
          // focus to the next box; keeping only the last character trims anything longer left
          // after the removal.
          edtOtp1.setText(newVal.substring(newVal.length() - 1));
        } else {
          if (s.length() > 0) {
            // Selecting the next box's whole text lets the following key replace it rather than
            // append, which keeps that box at one character.
            edtOtp2.requestFocus();
            edtOtp2.setSelection(0, edtOtp2.getText().length());

          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edtOtp2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged: " + s);
        oldText = s.toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
          // keep only the newly typed digit
          String newVal = s.toString().replace(oldText, "");

          if (TextUtils.isEmpty(newVal)) {
            newVal = oldText;
          }
          edtOtp2.setText(newVal.substring(newVal.length() - 1));
        } else {
          if (s.length() > 0) {
            edtOtp3.requestFocus();
            edtOtp3.setSelection(0, edtOtp3.getText().length());
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edtOtp3.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged: " + s);
        oldText = s.toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
          // keep only the newly typed digit
          String newVal = s.toString().replace(oldText, "");

          if (TextUtils.isEmpty(newVal)) {
            newVal = oldText;
          }
          edtOtp3.setText(newVal.substring(newVal.length() - 1));
        } else {
          if (s.length() > 0) {

            edtOtp4.requestFocus();
            edtOtp4.setSelection(0, edtOtp4.getText().length());
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edtOtp4.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "beforeTextChanged: " + s);
        oldText = s.toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
          // keep only the newly typed digit
          String newVal = s.toString().replace(oldText, "");

          if (TextUtils.isEmpty(newVal)) {
            newVal = oldText;
          }
          edtOtp4.setText(newVal.substring(newVal.length() - 1));
        } else {
          if (s.length() > 0) {
            // The fourth box has no box after it, so filling it closes the keyboard instead of
            // moving focus.
            CommonUtill.hideKeyboard(OTPActivity.this);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    //listener for focus changed
    edtOtp1.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        edtOtp1.setSelection(0, edtOtp1.getText().length());
        oldFocus = edtOtp1;
      }
    });

    edtOtp2.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        edtOtp2.setSelection(0, edtOtp2.getText().length());
        oldFocus = edtOtp1;
      }
    });

    edtOtp3.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        edtOtp3.setSelection(0, edtOtp3.getText().length());
        oldFocus = edtOtp2;
      }
    });

    edtOtp4.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        edtOtp4.setSelection(0, edtOtp4.getText().length());
        oldFocus = edtOtp3;
      }
    });


  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // on delete, move focus back to the previous field
    if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
      if (event.getAction() == KeyEvent.ACTION_UP) {
        if (oldFocus != null) {
          oldFocus.requestFocus();
          oldFocus.setSelection(0, oldFocus.getText().length());
        }
        Log.d(TAG, "dispatchKeyEvent:===>back press ");
      }
    }

    return super.dispatchKeyEvent(event);
  }

  private void setToolbarData() {
    tvHeaderLayout.setText(getString(R.string.registration));
  }

  @OnClick({R.id.btn_verify_otp_SU, R.id.btn_toolbar_back, R.id.tv_resend_otp})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_verify_otp_SU:
        verifyOtp();
        break;
      case R.id.tv_resend_otp:
        callReSendOtpApi();
        break;
      case R.id.btn_toolbar_back:
        onBackPressed();
        break;
    }
  }

  /**
   * Asks the server for a new code for the stored user id and token. Without a connection it only
   * shows a snackbar and makes no request, so the progress layout is never shown.
   */
  private void callReSendOtpApi() {
    if (CommonUtill.isInternetConnected(this)) {
      loadingVisibility(true, "");
      Log.d(TAG, "callReSendOtpApi: dId==" + MyApp.prefUtill.getUserId());
      RetrofitClient.getApiInterface().callResendOtpPojo(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken()).enqueue(new Callback<ResendOtpPojo>() {
        @Override
        public void onResponse(Call<ResendOtpPojo> call, Response<ResendOtpPojo> response) {
          if (response.isSuccessful()) {
            ResendOtpPojo resendOtpPojo = response.body();

            if (resendOtpPojo != null) {
              final String apiMsg = CommonUtill.getApiMsg(OTPActivity.this, resendOtpPojo.getMessageCode());

              // The success snackbar appears only when the status check passes; a failing status
              // hides the progress layout and shows the message mapped from the response's message
              // code.
              if (CommonUtill.isApiStatus(OTPActivity.this, resendOtpPojo.getStatus(), apiMsg, true)) {
                loadingVisibility(false, "");

                CommonUtill.snackbarToast(clMain, getString(R.string.resend_otp_success_msg));
              } else {
                loadingVisibility(false, apiMsg);
              }

            } else {
              // A successful HTTP response with no body, an unsuccessful HTTP code and a transport
              // failure all end the same way: progress hidden and the generic failure message
              // shown.
              loadingVisibility(false, getString(R.string.api_fail_msg));
            }
          } else {
            loadingVisibility(false, getString(R.string.api_fail_msg));
          }
        }

        @Override
        public void onFailure(Call<ResendOtpPojo> call, Throwable t) {
          loadingVisibility(false, getString(R.string.api_fail_msg));
        }
      });
    } else {
      CommonUtill.snackbarToast(clMain, getString(R.string.internet_conn_lost_title));
    }
  }


  /**
   * Joins the four boxes in order. Example: "1", "2", "", "4" gives "124", length 3, so the
   * incomplete-code message shows and no request is made; four empty boxes give the enter-code
   * message instead.
   */
  private void verifyOtp() {
    String otp = edtOtp1.getText().toString() +
            edtOtp2.getText().toString() +
            edtOtp3.getText().toString() +
            edtOtp4.getText().toString();

    if (TextUtils.isEmpty(otp)) {
      CommonUtill.snackbarToast(clMain, getString(R.string.enter_otp));
    } else if (otp.length() < 4) {
      CommonUtill.snackbarToast(clMain, getString(R.string.enter_comp_otp));
    } else {
      callOtpVerifyApi(otp);
    }
  }

  /**
   * Sends the joined code with the stored user id and access token; the progress layout stays
   * visible until one of the callbacks hides it.
   */
  private void callOtpVerifyApi(String otpNo) {
    loadingVisibility(true, "");

    Call<VerifyOtpPojo> call = RetrofitClient.getApiInterface().callVerifyOtpApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), otpNo);
    Log.d(TAG, "callOtpVerifyApi: uId:::" + MyApp.prefUtill.getUserId());


    call.enqueue(new Callback<VerifyOtpPojo>() {
      @Override
      public void onResponse(Call<VerifyOtpPojo> call, Response<VerifyOtpPojo> response) {
        if (response.isSuccessful()) {
          VerifyOtpPojo verifyOtpPojo = response.body();
          if (verifyOtpPojo != null) {
            final String apiMsg = CommonUtill.getApiMsg(OTPActivity.this, verifyOtpPojo.getMessageCode());

            if (CommonUtill.isApiStatus(OTPActivity.this, verifyOtpPojo.getStatus(), apiMsg, true)) {
              loadingVisibility(false, "");

              CommonUtill.openActivityWithClearPreviousActivity(OTPActivity.this, new HomeActivity());
            } else {
              loadingVisibility(false, apiMsg);
            }
          } else {

            loadingVisibility(false, getString(R.string.api_fail_msg));
          }
        } else {

          loadingVisibility(false, getString(R.string.api_fail_msg));

        }
      }

      @Override
      public void onFailure(Call<VerifyOtpPojo> call, Throwable t) {
        Log.d(TAG, "onFailure: otp::" + t.getMessage());
        loadingVisibility(false, getString(R.string.api_fail_msg));
      }
    });
  }


  /**
   * Shows the progress layout, or hides it and then shows msg as a snackbar; an empty msg hides it
   * silently, which the success paths rely on.
   */
  private void loadingVisibility(boolean isLoadingShow, String msg) {
    if (isLoadingShow) {
      rlProgressbarFull.setVisibility(View.VISIBLE);
    } else {
      rlProgressbarFull.setVisibility(View.GONE);

      if (!TextUtils.isEmpty(msg)) {
        CommonUtill.snackbarToast(clMain, msg);
      }
    }
  }


  @Override
  public void onBackPressed() {
    // Resets the stored user id to 0 before the default back handling, so both the system back key
    // and the toolbar back button, which onViewClicked routes here, drop it.
    MyApp.prefUtill.setUserId(0);
    super.onBackPressed();
  }
}
