/*
 * Runs the Facebook login with the email permission. Once a token is granted, it fetches the
 * user's id, name and email and hands them to LoginApiUtill for the backend login.
 * facebookAuthSetup must run first: it creates the shared static callbackManager, starts the login
 * and registers the result callback on the button. The host activity then forwards its
 * onActivityResult here, so the SDK can deliver the result to that callback.
 */
package com.fenrivio.user.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.apiUtills.LoginApiUtill;

import java.util.Arrays;

public class FacebookAuthUtill {

    private static final String TAG = "===fbUtill";
    /**
     * Static, so each facebookAuthSetup call replaces it. onActivityResult throws a
     * NullPointerException if setup has not run yet.
     */
    public static CallbackManager callbackManager;
    private Activity activity;
    private RelativeLayout rlProgressBarFull;

    LoginButton loginButton;

    public FacebookAuthUtill(Activity activity, LoginButton loginButton, RelativeLayout rlProgressBarFull) {

        this.rlProgressBarFull = rlProgressBarFull;
        this.activity = activity;
        this.loginButton = loginButton;
    }

    public void facebookAuthSetup() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager!=null){
        // Ends any earlier Facebook session first, then opens the login straight away instead of
        // waiting for a button tap.
        loginManager.logOut();
        loginManager.logInWithReadPermissions(activity, Arrays.asList("email"));
        loginButton.setReadPermissions(Arrays.asList("email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFacebookUserData(loginResult.getAccessToken(),activity);
            }

            // Cancel and error are only logged, so the user sees no message for them.
            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "onError: "+error.getMessage());
            }
        });}
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: code::"+requestCode);
    }

    /**
     * Asks the Graph API for the current user with only the id, name and email fields, the three
     * keys LoginApiUtill reads. The request is asynchronous. A null user object shows a try-again
     * snackbar, and then no login call is made.
     */
    private void getFacebookUserData(AccessToken accessToken, Activity activity) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                (jsonObject, response) -> {
                    if (jsonObject != null) {
                        new LoginApiUtill(activity,jsonObject,rlProgressBarFull).callLoginApi();
                    }else CommonUtill.snackbarToast(rlProgressBarFull,activity.getString(R.string.try_again));
                });
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,email");
        request.setParameters(bundle);
        request.executeAsync();
        Log.d(TAG, "getFacebookData: ");
    }

    /**
     * Static, so any screen can end the SDK session without an instance.
     */
    public static void fbLogout(){
        LoginManager.getInstance().logOut();
    }

}
