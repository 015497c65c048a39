/*
 * Sends one login request to the backend for an email, Google or Facebook sign-in and shows the
 * outcome on screen. A constructor picks the login type and stores its inputs. callLoginApi then
 * fills the remaining fields from the provider data and posts them with the saved device token,
 * language and currency through the shared Retrofit interface. The full-screen progress layout is
 * shown while the call runs. A successful response goes to CommonUtill.loginResponse, while an
 * HTTP error or a network failure hides the progress layout and shows a snackbar message.
 */
package com.fenrivio.user.fox_jek.utill.apiUtills;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginApiUtill {

    private static final String TAG = "===loginApi";
    private Activity activity;
    private RelativeLayout rlProgressBarFull;

    private String loginType, email, pass, name, loginId, profileImg;
    /**
     * Only the email constructor sets this, so Google and Facebook logins send the default "0".
     */
    String countryCode = "0";

    private GoogleSignInAccount googleAccount;
    private JSONObject fbJsonObject;

    //constructor for email login
    public LoginApiUtill(Activity activity, String countryCode, String email, String pass, RelativeLayout rlProgressBarFull) {
        this.activity = activity;
        this.email = email;
        this.pass = pass;
        this.countryCode = countryCode;
        this.rlProgressBarFull = rlProgressBarFull;
        loginType = "email";
    }

    //constructor for google account
    public LoginApiUtill(Activity activity, GoogleSignInAccount googleAccount, RelativeLayout rlProgressBarFull) {
        this.activity = activity;
        this.googleAccount = googleAccount;
        this.rlProgressBarFull = rlProgressBarFull;
        loginType = "google";
    }

    //constructor for facebook account
    public LoginApiUtill(Activity activity, JSONObject fbJsonObject, RelativeLayout rlProgressBarFull) {
        this.activity = activity;
        this.fbJsonObject = fbJsonObject;
        this.rlProgressBarFull = rlProgressBarFull;
        loginType = "facebook";
    }

    /**
     * Must run on the UI thread, because it changes the progress layout's visibility before the
     * request is queued.
     */
    public void callLoginApi() {
        switch (loginType) {
            case "facebook":
                // Each key is read in its own try block, so a missing key, such as an account with
                // no email, leaves only that field null while the others still fill.
                try {
                    email = fbJsonObject.getString("email");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Social logins send an empty password.
                pass = "";
                try {
                    name = fbJsonObject.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    loginId = fbJsonObject.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "google":

                email = googleAccount.getEmail();
                pass = "";
                name = googleAccount.getDisplayName();
                loginId = googleAccount.getId();
                // String.valueOf turns a missing photo URL into the text "null" rather than a null
                // value. Facebook logins leave profileImg null because the requested Graph fields
                // include no picture.
                profileImg = String.valueOf(googleAccount.getPhotoUrl());
                break;

        }
        Log.d(TAG, "callLoginApi: type::"+loginType+" token::"+MyApp.prefUtill.getFirebaseDeviceToken()
                +" email::"+email+" name::"+name+" id::"+loginId+" img::"+profileImg);
        String language = MyApp.prefUtill.getLanguageCode();
        String cur = MyApp.prefUtill.getSelectedCurrency();
        // Arguments are positional and must match the parameter order of callLoginApi in the API
        // interface.
        Call<LoginPojo> call = RetrofitClient.getApiInterface().callLoginApi(loginType, MyApp.prefUtill.getFirebaseDeviceToken(),
                email, pass, name, loginId,1, profileImg,language,countryCode,cur);
        // The layout stays visible until a branch below hides it. On success this class does not
        // hide it and passes the layout on to CommonUtill.loginResponse instead.
        loadingVisibility(true);
        call.enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                // isSuccessful is true only for HTTP 200–299. Any other status takes the else
                // branch with the record-not-found message, even if the response has a body.
                if (response.isSuccessful()) {
                    LoginPojo pojo = response.body();
                    CommonUtill.loginResponse(activity, rlProgressBarFull,pojo);
                }else {
                    loadingVisibility(false);
                    CommonUtill.snackbarToast(rlProgressBarFull, activity.getString(R.string.record_not_found));
                }
                Log.d(TAG, "onResponse: res===" + response.body());

            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                loadingVisibility(false);
                CommonUtill.snackbarToast(rlProgressBarFull,activity.getString(R.string.api_fail_msg));
                Log.d(TAG, "onFailure: ===" + t.getMessage());
            }
        });
    }

    /**
     * Switches between VISIBLE and GONE, so the hidden layout also takes no space.
     */
    public void loadingVisibility(boolean visibility) {
        if (visibility) {
            rlProgressBarFull.setVisibility(View.VISIBLE);

        } else {
            rlProgressBarFull.setVisibility(View.GONE);
        }
    }

    /**
     * True when either the email or the contact number in the response is empty by
     * CommonUtill.isStringEmpty's test.
     */
    private boolean isNullEmailOrNum(LoginPojo pojo) {
        return CommonUtill.isStringEmpty(pojo.getEmail())
                || CommonUtill.isStringEmpty(pojo.getContactNumber());
    }


}
