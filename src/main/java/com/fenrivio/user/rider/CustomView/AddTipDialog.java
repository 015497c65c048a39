/*
 * Shows a dialog where the rider types a tip amount. When the positive button is tapped with a
 * non-empty field, the text goes to a listener. The dialog is built once in the constructor, and
 * show(true) or show(false) then displays or dismisses it. setOnTipBtnClickListener must be called
 * before a tip is confirmed.
 */
package com.fenrivio.user.rider.CustomView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.fenrivio.user.R;

public class AddTipDialog {

    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    private TipBtnClickListener tipBtnClickListener;

    Activity activity;

    public AddTipDialog(Activity activity) {
        this.activity = activity;
        initialization(activity);
    }

    private void initialization(Activity activity) {

        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.add_tips_dialog, null);
        builder = new AlertDialog.Builder(activity);
        EditText editText = view.findViewById(R.id.edt_tips);
        View btnNegative = view.findViewById(R.id.btn_TipNegative);
        View btnPositive = view.findViewById(R.id.btn_TipPositive);

        // The click lambdas read alertDialog only when tapped, and by then create() below has
        // assigned it.
        btnNegative.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        btnPositive.setOnClickListener(view12 -> {
            // Only emptiness is checked, and the text is passed on unparsed. The dialog is
            // dismissed before the listener runs.
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                alertDialog.dismiss();
                tipBtnClickListener.onTipBtnClickListener(editText.getText().toString());
            } else editText.setError(activity.getString(R.string.enter_tip_amount));
        });

        builder.setView(view);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns this, so creating and showing the dialog can be chained.
     */
    public AddTipDialog show(boolean isShow) {
        if (alertDialog != null) {
            if (isShow) alertDialog.show();
            else alertDialog.dismiss();
        }
        return this;
    }

    public void setOnTipBtnClickListener(TipBtnClickListener tipBtnClickListener) {
        this.tipBtnClickListener = tipBtnClickListener;
    }

    public interface TipBtnClickListener {
        void onTipBtnClickListener(String tips);
    }
}
