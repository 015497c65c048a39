/*
 * Builds a non-cancelable AlertDialog from the rider_comman_dialog layout and binds its views with
 * ButterKnife in the constructor, so every setter works only after construction. Callers configure
 * it through chained setters that return this, then call showDialog(true). Submit and cancel
 * clicks arrive in onClick, which reads the current title and builds a response from whichever
 * input is visible, the spinner or the text field, then hands both to the registered listener.
 * setSpinnerData and setEditText hide each other's input, so the later call decides which one
 * supplies the response.
 */
package com.fenrivio.user.rider.CustomView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;

public class RiderCommonDialog {

    private static final String TAG = "ForgotPasswordDialog";
    /**
     * Stays null until setDialogActionListener is called; with no listener, submit does nothing
     * and cancel only closes the dialog.
     */
    private RiderCommonDialogAction dialogAction = null;
    private AlertDialog alertDialog;
    @BindView(R.id.iv_dialog_image)
    ImageView ivDialogImage;
    @BindView(R.id.btn_dialogCancel)
    TextView btnDialogCancel;
    @BindView(R.id.btn_dialogSubmit)
    TextView btnDialogSubmit;
    @BindView(R.id.tv_dialog_message)
    TextView tvDialogMessage;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.iv_dialog_icon)
    ImageView ivDialogIcon;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.spnData)
    Spinner spinner;
    @BindView(R.id.edt_dialogCancelBookingReason)
    EditText edtDialogCancelBookingReason;

    public RiderCommonDialog(Activity context) {
        // The null parent is fine here because the AlertDialog supplies the container;
        // ButterKnife.bind then fills the view fields, which are null before it runs.
        @SuppressLint("InflateParams")
        View dialogHolder = LayoutInflater.from(context).inflate(R.layout.rider_comman_dialog, null, false);
        ButterKnife.bind(this, dialogHolder);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogHolder);
        alertDialog = builder.create();
        // Back press and outside touches do not close the dialog, so it closes only through the
        // cancel button or showDialog(false).
        alertDialog.setCancelable(false);
        Window mWindow = alertDialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        if (mWindow != null)
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public RiderCommonDialog setDialogActionListener(RiderCommonDialogAction dialogActionListener) {
        dialogAction = dialogActionListener;
        return this;
    }

    public RiderCommonDialog showDialog(boolean isShowing) {
        // The overlay is hidden on every show or dismiss, so a reopened dialog never starts with a
        // leftover progress state.
        rlProgressbarFull.setVisibility(View.GONE);
        if (isShowing) alertDialog.show();
        else alertDialog.dismiss();
        return this;
    }

    public RiderCommonDialog showProgress(boolean isProgressing) {
        if (isProgressing) rlProgressbarFull.setVisibility(View.VISIBLE);
        else rlProgressbarFull.setVisibility(View.GONE);
        return this;
    }

    @OnClick({R.id.btn_dialogSubmit, R.id.btn_dialogCancel})
    public void onClick(View view) {
        // The listener receives the title text as shown at click time, so one listener can branch
        // on it.
        String title = tvDialogTitle.getText().toString();
        // Cancel always reports this empty string; submit replaces it only when an input is
        // visible.
        String responce = "";
        switch (view.getId()) {
            case R.id.btn_dialogSubmit:
                if (dialogAction != null) {
                    // The response is the selected spinner index, or the typed text when the input field is shown
                    if (spinner != null && spinner.getVisibility() == View.VISIBLE)
                        responce += spinner.getSelectedItemPosition();
                    // A visible text field overrides the spinner value: with spinner index 2 the
                    // response would be "2", but typed text replaces it. Input made only of spaces
                    // sets an error and breaks out, so the listener is not called and the dialog
                    // stays open.
                    if (edtDialogCancelBookingReason != null && edtDialogCancelBookingReason.getVisibility() == View.VISIBLE) {
                        responce = edtDialogCancelBookingReason.getText().toString();
                        if (responce.trim().length() == 0) {
                            edtDialogCancelBookingReason.setError(view.getResources().getString(R.string.emptyField));
                            break;
                        }
                    }
                    Log.d(TAG, "onClick: " + responce);
                    // Submit does not close the dialog; the caller must call showDialog(false)
                    // once it has handled the response.
                    dialogAction.dialogAction(title, responce, true);
                }
                break;
            case R.id.btn_dialogCancel:
                if (dialogAction != null) {
                    // The listener runs before cancel(), so it still sees the dialog open.
                    dialogAction.dialogAction(title, responce, false);
                }
                alertDialog.cancel();
                break;
            default:
                break;
        }
    }

    public RiderCommonDialog setIvDialogImage(int resId) {
        // Any failure to set the image is printed and swallowed, and the chain continues.
        try {
            ivDialogImage.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public RiderCommonDialog setPositiveButton(String positiveButtonText) {
        if(btnDialogSubmit != null){
            btnDialogSubmit.setText(positiveButtonText);
            // The button is made visible, but this method offers no way to hide it again.
            btnDialogSubmit.setVisibility(View.VISIBLE);
        }
            return this;
    }

    public RiderCommonDialog setTitle(String title) {
        tvDialogTitle.setText(title);
        return this;
    }

    public RiderCommonDialog setMessage(String message) {
        // A null or whitespace-only message hides the message view entirely.
        if (message == null || message.trim().length() <= 0) {
            tvDialogMessage.setVisibility(View.GONE);
        } else {
            tvDialogMessage.setVisibility(View.VISIBLE);
            tvDialogMessage.setText(message);
        }
        return this;
    }

    public RiderCommonDialog setNegativeButton(String btn_text) {
        if (btnDialogCancel == null) return this;
        // Null or empty text hides the cancel button, leaving submit as the only way out.
        if (!TextUtils.isEmpty(btn_text)) {
            btnDialogCancel.setText(btn_text);
            btnDialogCancel.setVisibility(View.VISIBLE);
        } else {
            btnDialogCancel.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Shows the icon and returns its view so the caller can set the image; returns null if the
     * view is not bound.
     */
    public ImageView setDialogIcon() {
        if (ivDialogIcon != null) ivDialogIcon.setVisibility(View.VISIBLE);
        return ivDialogIcon;
    }

    public RiderCommonDialog setSpinnerData(String[] spnData) {
        if (spnData != null) {
            // Showing the spinner hides the text field, so submit reports the selected index.
            spinner.setVisibility(View.VISIBLE);
            edtDialogCancelBookingReason.setVisibility(View.GONE);
            ArrayAdapter adapter = new ArrayAdapter<>
                    (alertDialog.getContext(), android.R.layout.simple_spinner_item, spnData);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinner.setAdapter(adapter);
        } else {
            // A null array hides the spinner but leaves the text field's visibility unchanged.
            spinner.setVisibility(View.GONE);
        }
        return this;
    }

    public RiderCommonDialog setEditText(String hint) {
        if (hint != null) {
            edtDialogCancelBookingReason.setHint(hint);
            // A non-null hint switches the input to the text field, which makes blank text a
            // submit error.
            spinner.setVisibility(View.GONE);
            edtDialogCancelBookingReason.setVisibility(View.VISIBLE);
        } else {
            edtDialogCancelBookingReason.setVisibility(View.GONE);
        }
        return this;
    }

    public interface RiderCommonDialogAction {
        /**
         * isConfirm is true for submit and false for cancel.
         */
        void dialogAction(String title, String response, boolean isConfirm);
    }
}
