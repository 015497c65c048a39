/*
 * A two-button password dialog with three fields (old value, new password, confirmation) and a
 * progress bar, all bound by ButterKnife in the constructor. The positive button validates first.
 * If a ChangePassAction is set, it passes the old and new text with true; the negative button
 * passes nulls with false. With no listener set, either button just dismisses. When a listener
 * exists, the dialog never closes itself, so the listener must use the passed AlertDialog and
 * progressVisibility to finish the flow.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.util.AppUtil;

public class ForgotChangePasswordDialog {

    private static final String TAG = "ChangePasswordDialog";
    @BindView(R.id.tiedt_editChangePass_old)
    TextInputEditText tiedtEditChangePassOld;
    @BindView(R.id.tv_simple_dialog_positive)
    TextView tvSimpleDialogPositive;
    @BindView(R.id.tv_simple_dialog_negative)
    TextView tvSimpleDialogNegative;
    @BindView(R.id.tiedt_editChangePass_new)
    TextInputEditText tiedtEditChangePassNew;
    @BindView(R.id.tiedt_editChangePass_confirm)
    TextInputEditText tiedtEditChangePassConfirm;
    @BindView(R.id.progress_changePass)
    ProgressBar progressBar;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    ChangePassAction changePassAction;
    private Activity activity;

    public ForgotChangePasswordDialog(Activity activity) {
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.change_password_dialog, null);
        // Must run before any field access below, since the bound fields are null until it
        // returns.
        ButterKnife.bind(this, view);

        builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        // The two buttons are the only way to close it, because back press and outside taps are
        // disabled.
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The old-value field gets a phone-style keypad of digits and dialing symbols, not a
        // password keyboard.
        tiedtEditChangePassOld.setInputType(InputType.TYPE_CLASS_PHONE);

        tvSimpleDialogPositive.setOnClickListener(v -> {
            if (checkValidation()) {
                if (changePassAction != null) {
                    String oldPass = AppUtil.getText(tiedtEditChangePassOld);
                    String newPass = AppUtil.getText(tiedtEditChangePassNew);
                    // The confirm text is not passed on, because checkValidation has already made
                    // sure it equals the new password.
                    changePassAction.dialogAction(alertDialog, oldPass, newPass, true);
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        tvSimpleDialogNegative.setOnClickListener(v -> {
            if (changePassAction != null) {
                Log.d(TAG, "onClick: false");
                changePassAction.dialogAction(alertDialog, null, null, false);
            } else {
                alertDialog.dismiss();
            }
        });
    }

    public ForgotChangePasswordDialog setDialogActionListener(ChangePassAction changePassAction) {
        this.changePassAction = changePassAction;
        return this;
    }

    public void showDialog(boolean show) {
        if (alertDialog != null) {
            if (show) {
                // Opening always hides the spinner. The fields keep earlier text unless
                // progressVisibility was called with clearText.
                progressVisibility(false, false, null);
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, so only one error shows at a
     * time. Each three-argument AppUtil.getText call gets a message and true, and an empty result
     * ends validation. Then the new and confirm text must match exactly. For example, "pass1" and
     * "Pass1" fail because equals is case-sensitive, and the error is set on the confirm field.
     */
    private boolean checkValidation() {

        if (TextUtils.isEmpty(AppUtil.getText(tiedtEditChangePassOld, activity.getString(R.string.otp_required), true))) {
            return false;
        }
        if (TextUtils.isEmpty(AppUtil.getText(tiedtEditChangePassNew, activity.getString(R.string.enterNewPassword), true))) {
            return false;
        }
        if (TextUtils.isEmpty(AppUtil.getText(tiedtEditChangePassConfirm, activity.getString(R.string.confirmPassword), true))) {
            return false;
        }
        if (!AppUtil.getText(tiedtEditChangePassNew).equals(AppUtil.getText(tiedtEditChangePassConfirm))) {
            tiedtEditChangePassConfirm.setError(activity.getString(R.string.passwordNotMatch));
            tiedtEditChangePassConfirm.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * flag shows or hides the spinner. clearText empties all three fields and returns focus to the
     * first. s goes to snackbarToast anchored on the progress bar. The null check turns the call
     * into a no-op once the bindings are cleared.
     */
    public void progressVisibility(boolean flag, boolean clearText, String s) {
        if (progressBar != null) {
            if (clearText) {
                tiedtEditChangePassOld.setText("");
                tiedtEditChangePassNew.setText("");
                tiedtEditChangePassConfirm.setText("");
                tiedtEditChangePassOld.requestFocus();
            }
            progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
            CommonUtill.snackbarToast(progressBar, s);
        }
    }

    /**
     * isVisible is true from the positive button, with both strings set, and false from the
     * negative button, with both strings null.
     */
    public interface ChangePassAction {
        void dialogAction(AlertDialog alertDialog, String oldPassword, String newPassword, boolean isVisible);
    }
}
