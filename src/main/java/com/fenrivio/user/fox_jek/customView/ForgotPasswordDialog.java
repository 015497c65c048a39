/*
 * A forgot-password dialog that asks for an email address, checks it, and passes it to a
 * ForgotPassInterface. setView inflates dialog_forgot_pass, builds the non-cancelable AlertDialog
 * once and attaches both button handlers. showDialog(true) clears the field and opens the dialog,
 * and showProgress lets the caller show a spinner and message while its request runs. The positive
 * button never dismisses, so closing after success is left to the caller.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.util.AppUtil;

public class ForgotPasswordDialog {
    private final Context context;
    private AlertDialog.Builder builder;
    private ForgotPassInterface forgotPassInterface;
    private AlertDialog alertDialog;
    private ProgressBar progressForgotPass;
    private EditText editForgotPassContact;

    public ForgotPasswordDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        setView();
    }

    private void setView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forgot_pass, null);
        builder.setView(view);

        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        editForgotPassContact = (EditText) view.findViewById(R.id.edt_forgotPassContact);
        progressForgotPass = (ProgressBar) view.findViewById(R.id.progress_forgotPass);
        // Empty input gets the enter_email error, and non-empty input that fails
        // CommonUtill.isValidEmail gets email_not_valid. Only a valid address reaches the
        // listener; with no listener set, a valid click does nothing.
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(v -> {
            String contact = AppUtil.getText(editForgotPassContact);
            if (!TextUtils.isEmpty(contact)) {
                if (CommonUtill.isValidEmail(contact)) {
                    if (forgotPassInterface != null) {
                        forgotPassInterface.onClick(contact);
                    }
                } else {
                    editForgotPassContact.setError(context.getString(R.string.email_not_valid));
                }
            } else {
                editForgotPassContact.setError(context.getString(R.string.enter_email));
            }
        });
        // Cancel always dismisses, whether or not a listener is set.
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(v -> alertDialog.dismiss());
    }

    public ForgotPasswordDialog setActionListener(ForgotPassInterface forgotPassInterface) {
        this.forgotPassInterface = forgotPassInterface;
        return this;
    }

    public ForgotPasswordDialog showDialog(boolean show) {
        if (alertDialog != null) {
            if (show) {
                // Clears the previous entry so each opening starts with an empty field.
                editForgotPassContact.setText("");
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
        return this;
    }

    public void showProgress(boolean showProgress, String msg) {
        if(progressForgotPass != null) {
            progressForgotPass.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            // A null or empty msg only toggles the spinner and shows no snackbar.
            if(!TextUtils.isEmpty(msg)){
                CommonUtill.snackbarToast(progressForgotPass, msg);
            }
        }
    }

    public interface ForgotPassInterface {
        /**
         * Receives the entered text only after it has passed the email check.
         */
        void onClick(String userName);
    }
}
