/*
 * Builds one AlertDialog from the dialog_simple layout when constructed and lets callers set its
 * title, text, buttons and cancelability through chained setters that return this, then show or
 * dismiss it. Both buttons report to a single ConnDialogListener with a flag saying which was
 * pressed, plus the dialog, so the listener decides whether to dismiss it. With no listener set,
 * clicks do nothing.
 */
package com.fenrivio.user.fox_jek.utill;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenrivio.user.R;

public class SimpleDialogUtil {
    private Activity activity;
    private TextView btnLeft, btnRight;
    TextView tvTitle, tvText;

    private ConnDialogListener onDialogListener;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;

    public SimpleDialogUtil(Activity con) {
        this.activity = con;
        createDialog();
    }

    private void createDialog() {
        builder = new AlertDialog.Builder(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_simple, null);
        tvTitle = content.findViewById(R.id.tv_simple_dialog_title);
        tvText = content.findViewById(R.id.tv_simple_dialog_text);
        btnRight = content.findViewById(R.id.btn_right_simple_dialog);
        btnLeft = content.findViewById(R.id.btn_left_simple_dialog);

        // The listener is read at click time, so setOnDialogConnListener may be called after
        // construction. alertDialog is assigned below, before the dialog can be shown and clicked.
        btnRight.setOnClickListener(v -> {
            if (onDialogListener != null)
                onDialogListener.onDialogConnBtnClick(true, alertDialog);
        });
        btnLeft.setOnClickListener(v -> {
            if (onDialogListener != null)
                onDialogListener.onDialogConnBtnClick(false, alertDialog);
        });

        builder.setView(content);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout to draw the dialog's
            // background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    public SimpleDialogUtil setOnDialogConnListener(ConnDialogListener connDialogListener) {
        this.onDialogListener = connDialogListener;
        return this;
    }

    public SimpleDialogUtil setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Null or empty text hides the message view instead of showing a blank line.
     */
    public SimpleDialogUtil setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(text);
        } else tvText.setVisibility(View.GONE);
        return this;
    }

    /**
     * false hides the button with GONE. true only sets the label and does not make a previously
     * hidden button visible again.
     */
    public SimpleDialogUtil setRightBtn(boolean isVisible, String btnText) {
        if (isVisible)
            btnRight.setText(btnText);
        else btnRight.setVisibility(View.GONE);
        return this;
    }

    public SimpleDialogUtil setLeftBtn(boolean isVisible, String texr) {
        if (isVisible)
            btnLeft.setText(texr);
        else btnLeft.setVisibility(View.GONE);
        return this;
    }

    public SimpleDialogUtil setCancelable(boolean isAble) {
        alertDialog.setCancelable(isAble);
        return this;
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
    public SimpleDialogUtil setButtonStyle(boolean hasshadow){
        return this;
    }


    /**
     * isRight is true for the right button and false for the left one.
     */
    public interface ConnDialogListener {
        void onDialogConnBtnClick(boolean isRight, AlertDialog dialog);
    }

}
