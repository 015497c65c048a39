/*
 * Shows a dialog where the user rates and comments on the store and the delivery person of one
 * order, validates the input and submits it to the order-rating API. Each constructor inflates the
 * layout, and ButterKnife binds the views and the submit click before the dialog is created;
 * show() then displays it. A submit click runs isDoneAllField, which both validates and copies the
 * ratings and comments into the fields that callOrderRatingApi sends. On success the user is
 * either taken to HomeActivity with earlier screens cleared, or the dialog closes and the caller's
 * review button is hidden, depending on which constructor built it.
 */
package com.fenrivio.user.fox_jek.utill;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.HomeActivity;
import com.fenrivio.user.fox_jek.pojo.OrderRatingPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewDialogUtil {
    private static final String TAG = "===reviewDialog";
    @BindView(R.id.tv_store_name_review)
    TextView tvStoreName;
    @BindView(R.id.rating_store)
    RatingBar ratingStore;
    @BindView(R.id.edt_comment_store)
    EditText edtCommentStore;
    @BindView(R.id.tv_driver_name_review)
    TextView tvDriverName;
    @BindView(R.id.rating_driver)
    RatingBar ratingDriver;
    @BindView(R.id.edt_comment_driver)
    EditText edtCommentDriver;
    @BindView(R.id.cl_main_review)
    CardView clMain;
    @BindView(R.id.progress_review)
    ProgressBar progressReview;

    private Activity activity;
    private AlertDialog dialog;
    private String deliveryPeopleName;
    private String storeName;
    private Button btnOrderDetailReviewBtn;
    private int orderId;
    private float ratingStoreValue, ratingDriverValue;
    private String commentStore, commentDriver;
    private boolean isUserFromTrackOrderActivity;


    /**
     * Order-details variant: isUserFromTrackOrderActivity stays false, so a successful submit
     * hides the given button and dismisses the dialog.
     */
    public ReviewDialogUtil(Activity activity, String deliveryPeopleName, String storeName, int orderId, Button btnOrderDetailReviewBtn) {
        this.activity = activity;
        this.deliveryPeopleName = deliveryPeopleName;
        this.storeName = storeName;
        this.orderId = orderId;
        this.btnOrderDetailReviewBtn = btnOrderDetailReviewBtn;
        createDialog();
    }

    /**
     * Track-order variant: no button is kept, and with the flag true a successful submit opens
     * HomeActivity instead of touching the button.
     */
    public ReviewDialogUtil(Activity activity, String deliveryPeopleName, String storeName, int orderId, boolean isUserFromTrackOrderActivity) {
        this.activity = activity;
        this.deliveryPeopleName = deliveryPeopleName;
        this.storeName = storeName;
        this.orderId = orderId;
        this.isUserFromTrackOrderActivity = isUserFromTrackOrderActivity;
        createDialog();
    }

    private void createDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
        // Must run before any bound view is used: it fills the @BindView fields from the inflated
        // layout and attaches onViewClicked to the submit button.
        ButterKnife.bind(this, mView);
        tvStoreName.setText(activity.getString(R.string.store) + " : " + storeName);
        tvDriverName.setText(activity.getString(R.string.delivery_person) + " : " + deliveryPeopleName);

        mBuilder.setView(mView);
        dialog = mBuilder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the window background keeps the default dialog frame from showing around
            // the inflated card.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Submits only after validation passes; a failed check has already shown its snackbar.
     */
    @OnClick(R.id.btn_submit_review)
    public void onViewClicked() {
        if (isDoneAllField()) {
            callOrderRatingApi();
        }
    }

    private void callOrderRatingApi() {
        // When offline, nothing is sent and only a snackbar appears; the progress bar is never
        // shown in that case.
        if (CommonUtill.isInternetConnected(activity)) {
            loadingVisibility(true, "");
            Log.d(TAG, "callOrderRatingApi: uId::" + MyApp.prefUtill.getUserId()
                    + " oId::" + orderId + " ratingDriver::" + ratingDriverValue);
            // Sends both sides together with the user id and access token from preferences; for a
            // side the user skipped, the rating of 0 or the empty comment is sent as is.
            RetrofitClient.getApiInterface().callOrderRatingApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId, ratingDriverValue, commentDriver
                    , ratingStoreValue, commentStore).enqueue(new Callback<OrderRatingPojo>() {
                @Override
                public void onResponse(Call<OrderRatingPojo> call, Response<OrderRatingPojo> response) {
                    // A non-2xx response skips the body and shows the generic failure message; a
                    // 2xx response must still pass the API's own status check.
                    if (response.isSuccessful()) {
                        OrderRatingPojo rattingPojo = response.body();
                        String apiMsg = CommonUtill.getApiMsg(activity, rattingPojo.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, rattingPojo.getStatus(), apiMsg, true)) {
                            // The empty message hides the progress bar without showing a snackbar.
                            loadingVisibility(false, "");
                            //Go to home screen only in case of Track order
                            if (isUserFromTrackOrderActivity) {
                                CommonUtill.openActivityWithClearPreviousActivity(activity, new HomeActivity());
                            } else {//Otherwise hide the review button and close the dialog
                                btnOrderDetailReviewBtn.setVisibility(View.GONE);
                                dialog.dismiss();
                            }
                        } else {
                            loadingVisibility(false, apiMsg);
                        }
                    } else {
                        Log.d(TAG, "onResponse: resFailMsg::" + response.message());
                        loadingVisibility(false, activity.getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<OrderRatingPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false, activity.getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Returns true when at least one rating or comment is given and every non-empty comment has a
     * non-zero rating for its side; a rating alone needs no comment. Example: store rating 4 with
     * comment "Good" and an untouched driver side passes; a driver comment "late" with driver
     * rating 0 fails with the driver message. The values are kept in fields because
     * callOrderRatingApi sends them.
     */
    private boolean isDoneAllField() {
        boolean isDone = false;
        ratingStoreValue = ratingStore.getRating();
        ratingDriverValue = ratingDriver.getRating();
        commentStore = edtCommentStore.getText().toString();
        commentDriver = edtCommentDriver.getText().toString();
        if (ratingStoreValue == 0 && ratingDriverValue == 0
                && TextUtils.isEmpty(commentStore) && TextUtils.isEmpty(commentDriver)) {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_any_one));
        } else if ((!TextUtils.isEmpty(commentStore) && !TextUtils.isEmpty(commentDriver))) {
            if (ratingStoreValue == 0 && ratingDriverValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_both));
            } else if (ratingStoreValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_store));
            } else if (ratingDriverValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_driver));
            } else {
                isDone = true;
            }
        } else if (!TextUtils.isEmpty(commentStore) && ratingStoreValue == 0) {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_store));
        } else if (!TextUtils.isEmpty(commentDriver) && ratingDriverValue == 0) {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_driver));
        } else {
            isDone = true;
        }

        if (isDone) {
            Log.d(TAG, "isDoneAllField: rating::" + ratingStore.getRating());
        }

        return isDone;
    }

    /**
     * Shows the progress bar, or hides it and shows msg as a snackbar when msg is non-empty.
     */
    private void loadingVisibility(boolean isShow, String msg) {
        if (isShow) {
            progressReview.setVisibility(View.VISIBLE);
        } else {
            progressReview.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(msg)) {
                CommonUtill.snackbarToast(clMain, msg);
            }
        }
    }
}
