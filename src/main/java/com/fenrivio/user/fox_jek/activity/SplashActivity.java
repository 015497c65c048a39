/*
 * Decides where the app opens. After applying the saved language, it checks connectivity and login
 * state. With no connection it shows a retry dialog, and without a usable login it opens
 * LoginSignUpActivity after a short pause. Otherwise it asks the server for the user's running
 * service and routes by the reply to HomeActivity, the ride screen or the ride invoice. Every
 * route that leaves calls finish, while failure paths show a snackbar and stay here.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.GetRunningServicePojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.rider.activity.RiderRideInvoice;
import com.fenrivio.user.rider.activity.Rider_HomeActivity;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    @BindView(R.id.iv_extra_spl)
    ImageView ivExtraSpl;
    @BindView(R.id.iv_spl_progress)
    ProgressBar ivSplProgress;

    private SimpleDialogUtil internetConnDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Runs after setContentView, so the already inflated layout keeps its earlier strings,
        // while later getString calls, such as the dialog texts, use the stored language.
        setLocale();

        initUI();
    }

    /**
     * Builds a Locale from the saved language code and writes it into the app Resources
     * configuration, changing the strings those Resources resolve afterwards.
     */
    public void setLocale() {
        Locale myLocale = new Locale(MyApp.prefUtill.getLanguageCode());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    private void initUI() {
        internetConnDialog = new SimpleDialogUtil(this);

        showSplash();
    }

    /**
     * Branch order: no internet leads to the dialog. Not logged in, or logged in through a social
     * account whose required fields are not filled, leads to the login screen after 1500 ms. Any
     * other logged-in user goes to the running-service API.
     */
    private void showSplash() {
        if (CommonUtill.isInternetConnected(this)) {
            if (CommonUtill.isLoggedIn()) {
                if (CommonUtill.isUserLoginFromSocial()) {
                    if (!CommonUtill.isAddedSocialReqFiels()) {
                        // The 1500 ms delay keeps the splash visible. showLoginButton then
                        // finishes this activity.
                        new Handler().postDelayed(() -> showLoginButton(), 1500);
                    } else {
                        callGetRunningServiceApi();
                    }
                } else {
                    callGetRunningServiceApi();
                }
            } else {
                new Handler().postDelayed(() -> showLoginButton(), 1500);
            }
        } else {
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                    .setRightBtn(true, getString(R.string.retry))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setCancelable(false)
                    .setOnDialogConnListener((isPositiveButtonPressed, dialog) -> {
                        // Retry dismisses the dialog and re-runs the whole check, so the user can
                        // loop until a connection exists; setCancelable(false) leaves Cancel,
                        // which finishes the splash, as the only other exit.
                        if (isPositiveButtonPressed) {
                            internetConnDialog.dismiss();
                            showSplash();
                        } else {
                            finish();
                        }
                    }).setButtonStyle(true).show();
        }
    }

    private void callGetRunningServiceApi() {
        Log.d(TAG, "callGetRunningServiceApi: uId::" + MyApp.prefUtill.getUserId());
        // The request runs asynchronously; Retrofit on Android delivers onResponse and onFailure
        // on the main thread, which lets them start activities directly.
        RetrofitClient.getApiInterface().callGetRunningServiceApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken()).enqueue(new Callback<GetRunningServicePojo>() {
            @Override
            public void onResponse(Call<GetRunningServicePojo> call, Response<GetRunningServicePojo> response) {
                if (response.isSuccessful()){
                    GetRunningServicePojo getRunningServicePojo = response.body();
                    if (getRunningServicePojo!=null){
                        Log.d(TAG, "onResponse: status==="+getRunningServicePojo.getOrderStatus());
                        int status = getRunningServicePojo.getStatus();
                        // Status 2 sends the user back to login; status 0 opens HomeActivity,
                        // copying any extras this activity was started with.
                        if (status == 2) {
                            showLoginButton();
                        } else if (status == 0) {
                            Intent mIntent = new Intent(SplashActivity.this, HomeActivity.class);
                            Bundle extras = getIntent().getExtras();
                            if (extras != null) {
                                mIntent.putExtras(extras);
                            }
                            startActivity(mIntent);
                            finish();
                        } else {
                            // Any other status is checked by isApiStatus with the server message.
                            // When accepted, an orderStatus of 6 or more opens the invoice and a
                            // lower one the ride home screen, e.g. orderStatus 7 opens
                            // RiderRideInvoice and 3 opens Rider_HomeActivity.
                            String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), getRunningServicePojo.getMessageCode());
                            if (CommonUtill.isApiStatus(SplashActivity.this, status, apiMsg, true)) {
                                if (getRunningServicePojo.getOrderStatus() >= 6) {
                                    openRideInvoiceActivity(getRunningServicePojo.getOrderId(), getRunningServicePojo.getServiceCatId());
                                } else {
                                    openRideHomeActivity(getRunningServicePojo);
                                }
                            } else {
                                CommonUtill.showToast(SplashActivity.this, apiMsg);
                            }

                            // Reached whether or not the status was accepted, so this branch
                            // always leaves the splash after navigating or showing the toast.
                            finish();
                        }
                    }else {
                        // A null body or an HTTP error only shows a snackbar; no retry is offered
                        // and the splash stays on screen.
                        CommonUtill.snackbarToast(ivExtraSpl, getString(R.string.api_fail_msg));
                    }

                }else {
                    CommonUtill.snackbarToast(ivExtraSpl, getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<GetRunningServicePojo> call, Throwable t) {
                Log.d(TAG, "onFailure: getRunningService::"+t.getMessage());
                CommonUtill.snackbarToast(ivExtraSpl, getString(R.string.api_fail_msg));
            }
        });
    }

    private void showLoginButton() {
        startActivity(new Intent(this, LoginSignUpActivity.class));
        finish();
    }

    /**
     * Starts the invoice screen without finishing; the caller finishes the splash afterwards. The
     * order id goes under ride_id here but under keyOrderId in openRideHomeActivity.
     */
    private void openRideInvoiceActivity(int orderId, int serviceCatId) {
        Intent mIntent = new Intent(this, RiderRideInvoice.class);
        mIntent.putExtra("ride_id", orderId);
        mIntent.putExtra("keyServiceCateId", serviceCatId);
        startActivity(mIntent);
    }

    private void openRideHomeActivity(GetRunningServicePojo getRunningServicePojo) {
        Intent mIntent = new Intent(this, Rider_HomeActivity.class);
        mIntent.putExtra("keyOrderStatus", getRunningServicePojo.getOrderStatus());
        mIntent.putExtra("keyOrderId", getRunningServicePojo.getOrderId());
        mIntent.putExtra("keyServiceCateId", getRunningServicePojo.getServiceCatId());
        startActivity(mIntent);
    }

}
