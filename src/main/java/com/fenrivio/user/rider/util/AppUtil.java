/*
 * Static helpers for activities. They read an EditText's text and can flag it when empty, open
 * this app's system settings page, reverse-geocode a point to an address line, and map a payment
 * type code to a localized label. No state is shared, and each method works only on its arguments.
 */
package com.fenrivio.user.rider.util;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AppUtil {
    private static final String TAG = AppUtil.class.getSimpleName();

    /**
     * for get value from editText
     */
    public static String getText(EditText mEditText) {

        // Passing false means an empty field returns "" and shows no error, and the message
        // argument goes unused.
        return getText(mEditText, "", false);
    }

    /**
     * for set error and get value from editText
     */
    public static String getText(EditText mEditText, String errorMsg, boolean isShowError) {
        // Returns "" for a null EditText, so this method never returns null.
        String getText = "";
        if (mEditText != null) {
            getText = mEditText.getText().toString();
            // TextUtils.isEmpty checks only for zero length, so a field holding only spaces counts
            // as filled and gets no error.
            if (TextUtils.isEmpty(getText)) {
                if (isShowError) {
                    // The error and focus change happen only when the value is empty and
                    // isShowError is true.
                    mEditText.setError(errorMsg);
                    mEditText.requestFocus();
                }
            }
        }
        return getText;
    }

    /**
     * for goto app setting screen from app
     */
    public static void permissionSetting(Activity mActivity) {
        Intent mIntentPermission = new Intent();
        mIntentPermission.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI names this app, so the settings screen opens its own details
        // page, where denied permissions can be granted.
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        mIntentPermission.setData(uri);
        mActivity.startActivity(mIntentPermission);
    }

    public static String getPlaceFromLatLong(Activity mActivity, LatLng wayPoint) {
        double latitude = wayPoint.latitude;
        double longitude = wayPoint.longitude;

        Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for up to five matches, but only the first address line of the first match is
            // returned.
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            // On an I/O failure addresses stays null, and the method returns "".
            e.printStackTrace();
        }

        String name = "";

        // The result is "" for a null or empty list, so the caller cannot tell "no match" apart
        // from a failed lookup.
        if (addresses != null) {
            if (addresses.size() > 0) {
                name = addresses.get(0).getAddressLine(0);
            }
        }
        return name;
    }

    public static String getPaymentTypeString(Activity mActivity, int payment_type) {
        String paymentType = "";

        // Codes 1, 2 and 3 map to the cash, card and wallet strings. Any other code, such as 0 or
        // 4, returns "".
        if (payment_type == 1) {
            paymentType = mActivity.getString(R.string.cash);
        }
        if (payment_type == 2) {
            paymentType = mActivity.getString(R.string.card);
        }
        if (payment_type == 3) {
            paymentType = mActivity.getString(R.string.wallet_type);
        }
        return paymentType;
    }
}
