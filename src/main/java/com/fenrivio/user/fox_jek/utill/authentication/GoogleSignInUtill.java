/*
 * Drives Google sign-in. googleSignInClick signs out any cached Google account and launches the
 * account picker. The host activity passes the picker result to onActivityResult, and a non-null
 * account goes to LoginApiUtill for the backend login. The activity is kept in a static field, so
 * the most recently constructed instance decides which activity every instance uses for the login
 * call and snackbar. A new client is built on each use from options asking for the default profile
 * plus email.
 */
package com.fenrivio.user.fox_jek.utill.authentication;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.apiUtills.LoginApiUtill;

public class GoogleSignInUtill {


    private static final String TAG = "===google";
    /**
     * Static and overwritten by each constructor. handleSignInResult reads this shared value.
     */
    private static Activity activity;
    /**
     * Request code for startActivityForResult. onActivityResult does not check it, so the host
     * should forward only results with this code.
     */
    public static final int GOOGLE_SIGNIN_RESULT = 1001;
    private RelativeLayout rlProgressBar;
    private GoogleSignInClient mGoogleSignInClient;

    public GoogleSignInUtill(Activity activity, RelativeLayout rlProgressBar) {
        this.rlProgressBar = rlProgressBar;
        GoogleSignInUtill.activity = activity;

    }

    /**
     * Leaves rlProgressBar unset, and handleSignInResult passes that field on to LoginApiUtill and
     * the snackbar.
     */
    public GoogleSignInUtill(Activity activity) {
        GoogleSignInUtill.activity = activity;
    }

    /**
     * Builds a fresh client from the same options on each call, so sign-in and sign-out share one
     * configuration without keeping a client around.
     */
    private static GoogleSignInClient getGoogleSignInClient(Activity activity) {
        Log.d(TAG, "googleSignInSetup: ");
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        return GoogleSignIn.getClient(activity, googleSignInOptions);
    }

    public void googleSignInClick(Activity activity) {
        // The sign-out is asynchronous and not awaited, so the picker intent is launched while it
        // may still be running.
        googleSignOut(activity);
        Intent signInIntent = getGoogleSignInClient(activity).getSignInIntent();
        activity.startActivityForResult(signInIntent, GOOGLE_SIGNIN_RESULT);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Task returned from this call is always completed, no need to attach
        // a listener.
        Log.d(TAG, "onActivityResult: ");
        // A cancelled or failed picker surfaces later as the ApiException thrown by getResult in
        // handleSignInResult.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(task);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the task failed, so the account branch runs only
            // on success. Failures are only logged and show the user nothing.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                Log.d(TAG, "handleSignInResult: email===" + account.getEmail()
                        + " name===" + account.getDisplayName());
                Log.d(TAG, "handleSignInResult: if");
                new LoginApiUtill(activity, account, rlProgressBar).callLoginApi();
            } else {
                Log.d(TAG, "handleSignInResult: else");
                CommonUtill.snackbarToast(rlProgressBar,activity.getString(R.string.try_again));
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d(TAG, "signInResult:failed code=" + e.getStatusCode() + " e===" + e);
        }
    }

    /**
     * Static, so callers can sign out without an instance. The listener is bound to the activity,
     * so it is dropped if the activity stops before sign-out completes.
     */
    public static void googleSignOut(Activity activity) {
        // Sign out from google
        getGoogleSignInClient(activity).signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d(TAG, "onComplete: " + task.toString());
                    }
                });
    }

}
