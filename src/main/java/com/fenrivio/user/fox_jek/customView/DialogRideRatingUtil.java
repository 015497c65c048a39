/*
 * Shows a non-cancelable star-rating dialog and hands the chosen rating and comment to a listener.
 * ButterKnife binds the rating bar, comment box, progress bar and submit click inside
 * createDialog, so those fields are usable only after the constructor returns. Submitting does not
 * close the dialog. The listener receives this instance and is expected to call showProgress and
 * dismiss as its work proceeds.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

public class DialogRideRatingUtil {

    private static final String TAG = "===ratingDialog";
    private Activity activity;
    @BindView(R.id.edt_rideInvoice_comment)
    EditText edtRideInvoiceComment;
    private AlertDialog alertDialog;
    private RideRatingListener rideRatingListener;
    @BindView(R.id.ratingBar_rideInvoice)
    RatingBar ratingBarRideInvoice;
    @BindView(R.id.progress_provider_feedback)
    ProgressBar progressProviderFeedback;
    private float rating;

    public DialogRideRatingUtil(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback_single, null, false);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);

        alertDialog = builder.create();
        // Back press and outside taps cannot close it, so only dismiss() ends it.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    public DialogRideRatingUtil setOnRideRatingListener(RideRatingListener rideRatingListener) {
        this.rideRatingListener = rideRatingListener;
        return this;
    }

    public void show() {
        // Every show hides the spinner, so a progress state left from an earlier submit is not
        // shown again.
        showProgress(false);
        alertDialog.show();
    }

    public void showProgress(boolean b) {
        progressProviderFeedback.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    @OnClick(R.id.btn_rideInvoice_ratingSubmit)
    public void onViewClicked() {
        rating = ratingBarRideInvoice.getRating();
        // A rating of zero means no stars were chosen, and it shows a snackbar error instead. Any
        // positive value, for example 0.5, goes to the listener together with the comment text,
        // which may be empty.
        if (rating > 0.0f) {
            rideRatingListener.onRideRating(rating, edtRideInvoiceComment.getText().toString(), this);
        } else {
            CommonUtill.snackbarToast(edtRideInvoiceComment, activity.getString(R.string.feed_bck_dia_give_feedback_error_msg));
        }
    }

    /**
     * The third argument is the dialog itself, so the receiver can toggle its progress or dismiss
     * it.
     */
    public interface RideRatingListener {
        void onRideRating(float rating, String comments, DialogRideRatingUtil ratingDialog);
    }
}
