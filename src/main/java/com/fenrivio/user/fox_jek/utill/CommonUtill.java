/*
 * Static Android helpers used across the app's screens: starting activities, applying fonts,
 * margins and dialog window settings, checking connectivity and API status codes, formatting
 * money, times and coordinates, clearing notifications, and showing or hiding the keyboard. The
 * main flow is the login path: loginResponse turns the message code into text with getApiMsg, lets
 * isApiStatus handle non-success statuses, stores the session through setDataInPref, and then
 * picks the next screen. logout is the reverse path: it ends any social sign-in, clears stored
 * preferences and the cart table, and restarts at the language and currency screen. The only
 * shared state is outside the class, in MyApp.prefUtill and MyApp.dbHelper. getAmountWithCurrency,
 * getApiMsg, getCurrentTime, isLoggedIn and isAddedSocialReqFiels read the values that
 * setDataInPref writes there.
 */
package com.fenrivio.user.fox_jek.utill;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.fenrivio.user.fox_jek.activity.ApprovalActivity;
import com.fenrivio.user.fox_jek.activity.HomeActivity;
import com.fenrivio.user.fox_jek.activity.OTPActivity;
import com.fenrivio.user.fox_jek.activity.RequiredInformationActivity;
import com.fenrivio.user.fox_jek.activity.SelectLanguageAndCurrency;
import com.fenrivio.user.fox_jek.customView.LanguageHelper;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;
import com.fenrivio.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.fenrivio.user.fox_jek.utill.authentication.GoogleSignInUtill;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and the class keeps no fields except its log tag, so each call depends
 * only on its arguments and the stored preferences.
 */
public class CommonUtill {

    /**
     * Log tag used by isLoggedIn and by the success branch of loginResponse.
     */
    private static final String TAG = "===common";

    public static void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The activity argument only supplies its class; the instance is never started. The whole
     * bundle is nested as one extra under the key intentExtra, so the target must read it back
     * with getBundleExtra(intentExtra).
     */
    public static void openActivity(Activity mContext, Activity activity, Bundle bundle, String intentExtra) {
        mContext.startActivity(new Intent(mContext, activity.getClass()).putExtra(intentExtra, bundle));
    }

    /**
     * Unlike the keyed variant above, putExtras copies each bundle entry as a top-level extra, so
     * the target reads them directly by their own keys.
     */
    public static void openActivity(Activity mContext, Activity activity, Bundle bundle) {
        mContext.startActivity(new Intent(mContext, activity.getClass()).putExtras(bundle));
    }

    public static void openActivity(Activity mContext, Activity activity) {
        mContext.startActivity(new Intent(mContext, activity.getClass()));
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the target
     * becomes the root and Back does not return to earlier screens.
     */
    public static void openActivityWithClearPreviousActivity(Activity mContext, Activity activity) {
        mContext.startActivity(new Intent(mContext, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static Typeface getNeoSansFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.neosans_regular);
    }

    public static Typeface getRegularFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.segoeui_regular);
    }
    public static Typeface getSemiBoldFont(Activity activity) {
        return ResourcesCompat.getFont(activity, R.font.seguisb_semibold);
    }

    /**
     * Only views whose layout params are MarginLayoutParams are changed; for any other params the
     * call silently does nothing. The values are raw pixels, and requestLayout makes the new
     * margins take effect on the next layout pass.
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * Gives the view back the four margins held in the given params.
     */
    public static void setMargins(View v, ViewGroup.MarginLayoutParams margins) {
        setMargins(v, margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
    }

    /**
     * The cast throws ClassCastException unless the view's params are RelativeLayout.LayoutParams,
     * meaning its parent is a RelativeLayout. The rule is added to the view's own params object,
     * which is then returned, so the view changes as well as the caller's copy.
     */
    public static ViewGroup.LayoutParams getRlLayoutParams(View view, int alignType) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(alignType);
        return layoutParams;
    }

    /**
     * True when the device runs the given SDK level or newer; for example, on API 30 a check for
     * 26 passes and a check for 31 fails.
     */
    public static boolean isCheckApiVer(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Any exception during the lookup, as well as a missing manager or no active network, all
     * produce false.
     */
    public static boolean isInternetConnected(Activity mContext) {
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;
            if (manager != null) {
                activeNetwork = manager.getActiveNetworkInfo();
            }
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Whitespace counts as content here, so " " is not empty.
     */
    public static boolean isStringEmpty(CharSequence str) {
        return ((str == null) || (str.length() == 0));
    }

    /**
     * Returns true only for status 1; every other status returns false after its side effect, and
     * callers must stop processing in that case. Status 2 sends the user to OTP entry. Status 3
     * shows a non-cancelable dialog with only an OK button, and pressing it logs out. Statuses 4
     * and 5 log out only when isLogout is true. Unknown statuses just return false.
     */
    public static boolean isApiStatus(Activity mContext, int status, String message, boolean isLogout) {
        switch (status) {
            case 1:
                //Success
                return true;
            case 2:
                //otp pending
                CommonUtill.goToOTPActivity(mContext);
                return false;
            case 3:
                // The message argument becomes the dialog title. Because setCancelable is false,
                // the user can only leave this dialog through the OK button.
                new SimpleDialogUtil(mContext).setTitle(message)
                        .setRightBtn(true, mContext.getString(R.string.ok))
                        .setLeftBtn(false, "")
                        .setCancelable(false)
                        .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                            @Override
                            public void onDialogConnBtnClick(boolean isRightBtnClick, AlertDialog dialog) {
                                if (isRightBtnClick) {
                                    CommonUtill.logout(mContext);
                                    CommonUtill.showToast(mContext, "logging out...");
                                }
                            }
                        })
                        .setButtonStyle(true)
                        .show();
                return false;
            case 5:
                if (isLogout)
                    CommonUtill.logout(mContext);
                return false;

            case 4:
                if (isLogout)
                    CommonUtill.logout(mContext);
                return false;

            default:
                return false;
        }
    }

    /**
     * Null or empty input is rejected before the platform email pattern is tried.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A stored user id of 0 means no session; setDataInPref writes the id after a successful
     * login.
     */
    public static boolean isLoggedIn() {
        Log.d(TAG, "isLoggedIn: ===" + MyApp.prefUtill.getUserId());
        return MyApp.prefUtill.getUserId() != 0;
    }

    /**
     * Both contact number and email must be non-empty; loginResponse sends the user to
     * RequiredInformationActivity when either is missing.
     */
    public static boolean isAddedSocialReqFiels() {
        return !isStringEmpty(MyApp.prefUtill.getContactNum()) && !isStringEmpty(MyApp.prefUtill.getEmail());
    }

    /**
     * The login type is read before clearPref runs, so the matching Facebook or Google sign-out
     * still happens. The cart table is cleared along with the preferences, and the task is cleared
     * so the language and currency screen becomes the only activity.
     */
    public static void logout(Activity mContext) {
        if (MyApp.prefUtill.getLoginType().equals("facebook")) {
            FacebookAuthUtill.fbLogout();
        } else if (MyApp.prefUtill.getLoginType().equals("google")) {
            GoogleSignInUtill.googleSignOut(mContext);
        }
        MyApp.prefUtill.clearPref();
        MyApp.dbHelper.dsClearCartTable();

        Intent intent = new Intent(mContext, SelectLanguageAndCurrency.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    public static boolean isUserLoginFromSocial() {
        return (MyApp.prefUtill.getLoginType().equals("facebook") || MyApp.prefUtill.getLoginType().equals("google"));
    }

    /**
     * The picked image comes back through the caller's onActivityResult with the same requestCode.
     */
    public static void openGallery(Activity mContext, int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        mContext.startActivityForResult(galleryIntent, requestCode);
    }

    /**
     * Always formats with exactly two decimals and US grouping, independent of the device locale.
     * For example, 1234.5 becomes "1,234.50", prefixed by the stored currency and a space.
     */
    public static String getAmountWithCurrency(double amount) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        String res = nf.format(amount);
        return MyApp.prefUtill.getSelectedCurrency() + " " + res;
    }

    /**
     * Rounds to two decimals by scaling by 100, rounding and scaling back. For example, 12.3456 →
     * 1234.56 → 1235 → 12.35. Math.round rounds halves upward, so -0.125 → -12.5 → -12 → -0.12.
     */
    public static double round(double value) {
        double scale = (long) Math.pow(10, 2);
        value *= scale;
        double roundedUnshifted = Math.round(value);
        return roundedUnshifted / scale;
    }

    public static void snackbarToast(View view, String message) {
        // A null view or an empty message skips the snackbar entirely rather than throwing.
        if (view == null || TextUtils.isEmpty(message)) return;

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Raises the snackbar's line limit to 5 so longer API messages are shown instead of being
        // cut short.
        textView.setMaxLines(5);
        snackbar.show();
    }

    /**
     * Opens OTP entry as the only activity in a cleared task; both isApiStatus (status 2) and
     * loginResponse (unverified user) route here.
     */
    public static void goToOTPActivity(Activity mContext) {
        Intent intent = new Intent(mContext, OTPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    public static void drawMiddleLineInTextView(TextView tv) {
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The transparent background lets the dialog layout's own background and shape show. The
     * window is stretched to full width and wraps its content height, which only works when the
     * dialog has a window.
     */
    public static void setDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The size is in raw pixels, so it is not scaled by the user's font-size setting the way sp
     * values are.
     */
    public static void setTextSizeProgrammatically(TextView tv, int textSizePX) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePX);
    }

    public static boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    //Coming in order 1.Latitude, 2.Longitude

    public static LatLng getLatLongFromString(String latLongString) {
        // Expects "lat,lng" with no other commas. For example, "12.5,77.25" gives latitude 12.5
        // and longitude 77.25. A missing second part throws ArrayIndexOutOfBoundsException, and
        // non-numeric text throws NumberFormatException.
        String[] latLongArray = latLongString.split(",");
        double latitude = Double.parseDouble(latLongArray[0]);
        double longitude = Double.parseDouble(latLongArray[1]);
        return new LatLng(latitude, longitude);
    }

    public static String[] getVersionCodeAndName(Context context) {
        // Returns the fixed pair "1.10" and "10" in that order whatever context is passed; nothing
        // is read from the package.
        return new String[]{"1.10", String.valueOf(10)};
    }

    /**
     * The dialog can only be closed by its two buttons. The positive button opens the app's system
     * settings page for result with requestCode. The negative button finishes the calling activity
     * only when isKill is true.
     */
    public static void showSettingsDialog(final Activity mContext, final boolean isKill, final int requestCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.need_permission));
        builder.setCancelable(false);
        builder.setMessage(mContext.getString(R.string.need_permission_msg));
        builder.setPositiveButton(mContext.getString(R.string.goto_setting), (dialog, which) -> {
            dialog.cancel();
            openSettings(mContext, requestCode);
        });
        builder.setNegativeButton(mContext.getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
            if (isKill) {
                mContext.finish();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private static void openSettings(Activity mContext, int requestCode) {
        // The package: URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivityForResult(intent, requestCode);
    }


    /**
     * Tries the store app's market: link first. If no app handles it, it falls back to the web
     * store page, and if that also fails the error is only printed.
     */
    public static void openPayStore(Activity mContext) {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void call(Activity mContext, String number) {
        // ACTION_CALL dials at once without showing a dialer, and the platform throws
        // SecurityException unless the CALL_PHONE permission has been granted.
        Intent call_intent = new Intent(Intent.ACTION_CALL);
        call_intent.setData(Uri.parse("tel:" + number));
        mContext.startActivity(call_intent);
    }

    public static LatLng convertStringLatLongToLatlongObject(String lat, String lng) {
        // Both strings must parse as doubles, otherwise NumberFormatException is thrown; unlike
        // getLatLongFromString, the two values arrive already separate.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    public static boolean isAppRunning(Context context) {

        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Fetches up to Integer.MAX_VALUE tasks, so every task the platform reports is checked.
        List<ActivityManager.RunningTaskInfo> runningTask = myManager.getRunningTasks(Integer.MAX_VALUE);

        boolean isRunning = false;
        for (ActivityManager.RunningTaskInfo task : runningTask) {
            // Matches when any task's base activity belongs to this package, ignoring case; the
            // loop stops at the first match.
            if (context.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void shareRide(Activity mContext, String shareCode) {
        Intent i = new Intent(Intent.ACTION_SEND);
        String appName = mContext.getResources().getString(R.string.app_name);

        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The share text is an English sentence followed by a Google Maps link. Uri.Builder
        // query-encodes shareCode, so spaces or commas in it survive.
        String sAux = "Hey, I am using " + appName + " Check my Location : " + "\n";
        Uri.Builder uri = new Uri.Builder();
        uri.scheme("https").authority("maps.google.com").appendQueryParameter("q", shareCode);
        i.putExtra(Intent.EXTRA_TEXT, sAux + uri.build().toString());
        // The chooser is titled with the app name, so the user picks the sharing app each time.
        mContext.startActivity(Intent.createChooser(i, appName));
    }

    public static void navigateRunningRide(Context context, String destination) {
        // Builds a google.navigation: URI with the destination appended as-is.
        String uri = "google.navigation:q=" + destination;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        // Attempt to start an activity that can handle the Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // NEW_TASK is needed because the context may not be an activity, and starting an
            // activity from a non-activity context requires it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void clearAllNotification(Context mContext) {
        NotificationManager nMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not just one.
        nMgr.cancelAll();
    }

    public static void clearNotification(Activity mContext, int notificationId) {
        // Uses the application context to reach the notification service;
        // clearSelectedNotification does the same job with whatever context it is given.
        NotificationManager nMgr = (NotificationManager) mContext.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationId);
    }

    /**
     * Does nothing when body is null, so the loading view stays in whatever state it was. isLogout
     * is passed as false, so statuses 4 and 5 never log out during login.
     */
    public static void loginResponse(Activity mContext, RelativeLayout loading, LoginPojo body) {
        if (body != null) {
            String apiMsg = getApiMsg(mContext, body.getMessageCode());
            if (isApiStatus(mContext, body.getStatus(), apiMsg, false)) {
                int userVerified = body.getUserVerified();
                // The session is stored before any navigation, so it is saved whichever screen
                // opens next.
                setDataInPref(body);

                // Missing email or phone takes priority over verification. The user fills these in
                // first, and both current values, possibly null, travel as top-level extras
                // "email" and "contactNumber".
                if ((isStringEmpty(body.getEmail())) || (isStringEmpty(body.getContactNumber()))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("email", body.getEmail());
                    bundle.putString("contactNumber", body.getContactNumber());
                    CommonUtill.openActivity(mContext, new RequiredInformationActivity(), bundle);
                } else if (userVerified == 1) {
                    CommonUtill.openActivityWithClearPreviousActivity(mContext, new HomeActivity());
                    mContext.finish();
                    Log.d(TAG, "onResponse: ====" + body.getContactNumber());

                } else if (userVerified == 2) {
                    // 2: the account waits for the link sent to its email.
                    CommonUtill.openActivityWithClearPreviousActivity(mContext, new ApprovalActivity());
                } else {
                    CommonUtill.goToOTPActivity(mContext);
                }
                // Reached after every success branch, so the loader is hidden whichever screen was
                // opened.
                loadingVisibility(loading, false);

            } else {
                loadingVisibility(loading, false);
                // The loading layout doubles as the snackbar anchor; if it is null, snackbarToast
                // skips showing the message.
                CommonUtill.snackbarToast(loading, apiMsg);

            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // The hide request is skipped when the input method service is unavailable.
        if(imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // open hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Builds a copy whose items come from each item's clone and whose product lists are new
     * ArrayList copies. Adding or removing products in the copy leaves the original lists
     * unchanged, but the product objects themselves are shared. Items whose clone throws are left
     * out of the result.
     */
    public static ArrayList<CategoryWiseProductListItem> cloneObj(ArrayList<CategoryWiseProductListItem> productListItems) {
        ArrayList<CategoryWiseProductListItem> newList = new ArrayList<>();
        for (CategoryWiseProductListItem item : productListItems) {
            try {
                CategoryWiseProductListItem obj = (CategoryWiseProductListItem) item.clone();
                ArrayList productItems = (ArrayList) item.getProductList().clone();
                obj.setProductList(productItems);
                newList.add(obj);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return newList;
    }

    /**
     * Copies each login field into preferences, including any null or empty values, so a previous
     * session's values are overwritten. City and country use generic keyed setters, and their keys
     * "cityId", "countryId", "CityName" and "countryName" must match wherever they are read.
     */
    private static void setDataInPref(LoginPojo body) {
        MyApp.prefUtill.setUserId(body.getUserId());
        MyApp.prefUtill.setAccessToken(body.getAccessToken());
        MyApp.prefUtill.setFirstName(body.getFirstName());
        MyApp.prefUtill.setLastName(body.getLastName());
        MyApp.prefUtill.setEmail(body.getEmail());
        MyApp.prefUtill.setLoginType(body.getLoginType());
        MyApp.prefUtill.setProfileImg(body.getProfileImage());
        MyApp.prefUtill.setReferralCode(body.getReferralCode());
        MyApp.prefUtill.setContactNum(body.getContactNumber());
        MyApp.prefUtill.setCountryCode(body.getSelectCountryCode());
        MyApp.prefUtill.setLanguageCode(body.getSelectLanguage());
        MyApp.prefUtill.setSelectedCurrency(body.getSelectCurrency());
        MyApp.prefUtill.setEmergencyContact(body.getEmergencyContact());
        MyApp.prefUtill.setInt("cityId", body.getCityId());
        MyApp.prefUtill.setInt("countryId", body.getCountryId());
        MyApp.prefUtill.setString("CityName", body.getCityName());
        MyApp.prefUtill.setString("countryName", body.getCountryName());
    }

    /**
     * GONE removes the loader from layout rather than only hiding it. A null layout is ignored, so
     * screens without a loader can pass null.
     */
    public static void loadingVisibility(RelativeLayout loading, boolean isVisible) {
        if (loading != null) {
            loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns "" for a null context. Otherwise the strings are looked up through the context
     * returned by LanguageHelper.setLanguage for the stored language code, so messages follow the
     * chosen language rather than the device's.
     */
    public static String getApiMsg(Context mContext, int msgCode) {
        if (mContext == null) return "";
        mContext = LanguageHelper.setLanguage(mContext, MyApp.prefUtill.getLanguageCode());
        switch (msgCode) {
            // 000 is the int 0 written as an octal literal, so this case matches code 0.
            case 000:
                return mContext.getString(R.string.api_msg_0);
            case 1:
                return mContext.getString(R.string.api_msg_1);
            case 2:
                return mContext.getString(R.string.api_msg_2);
            case 3:
                return mContext.getString(R.string.api_msg_3);
            case 4:
                return mContext.getString(R.string.api_msg_4);
            case 5:
                return mContext.getString(R.string.api_msg_5);
            case 6:
                return mContext.getString(R.string.api_msg_6);
            case 7:
                return mContext.getString(R.string.api_msg_7);
            case 8:
                return mContext.getString(R.string.api_msg_8);
            case 9:
                return mContext.getString(R.string.api_msg_9);
            case 10:
                return mContext.getString(R.string.api_msg_10);
            case 11:
                return mContext.getString(R.string.api_msg_11);
            case 12:
                return mContext.getString(R.string.api_msg_12);
            case 13:
                return mContext.getString(R.string.api_msg_13);
            case 14:
                return mContext.getString(R.string.api_msg_14);
            case 15:
                return mContext.getString(R.string.api_msg_15);
            case 16:
                return mContext.getString(R.string.api_msg_16);
            case 17:
                return mContext.getString(R.string.api_msg_17);
            case 18:
                return mContext.getString(R.string.api_msg_18);
            case 19:
                return mContext.getString(R.string.api_msg_19);
            case 20:
                return mContext.getString(R.string.api_msg_20);
            case 21:
                return mContext.getString(R.string.api_msg_21);
            case 22:
                return mContext.getString(R.string.api_msg_22);
            case 23:
                return mContext.getString(R.string.api_msg_23);
            case 24:
                return mContext.getString(R.string.api_msg_24);
            case 25:
                return mContext.getString(R.string.api_msg_25);
            case 26:
                return mContext.getString(R.string.api_msg_26);
            case 27:
                return mContext.getString(R.string.api_msg_27);
            case 28:
                return mContext.getString(R.string.api_msg_28);
            case 29:
                return mContext.getString(R.string.api_msg_29);
            case 30:
                return mContext.getString(R.string.api_msg_30);
            case 31:
                return mContext.getString(R.string.api_msg_31);
            case 32:
                return mContext.getString(R.string.api_msg_32);
            case 33:
                return mContext.getString(R.string.api_msg_33);
            case 34:
                return mContext.getString(R.string.api_msg_34);
            case 35:
                return mContext.getString(R.string.api_msg_35);
            case 36:
                return mContext.getString(R.string.api_msg_36);
            case 37:
                return mContext.getString(R.string.api_msg_37);
            case 38:
                return mContext.getString(R.string.api_msg_38);
            case 39:
                return mContext.getString(R.string.api_msg_39);
            case 40:
                return mContext.getString(R.string.api_msg_40);
            case 41:
                return mContext.getString(R.string.api_msg_41);
            case 42:
                return mContext.getString(R.string.api_msg_42);
            case 43:
                return mContext.getString(R.string.api_msg_43);
            case 44:
                return mContext.getString(R.string.api_msg_44);
            case 45:
                return mContext.getString(R.string.api_msg_45);
            case 46:
                return mContext.getString(R.string.api_msg_46);
            case 47:
                return mContext.getString(R.string.api_msg_47);
            case 48:
                return mContext.getString(R.string.api_msg_48);
            case 49:
                return mContext.getString(R.string.api_msg_49);
            case 50:
                return mContext.getString(R.string.api_msg_50);
            case 51:
                return mContext.getString(R.string.api_msg_51);
            case 52:
                return mContext.getString(R.string.api_msg_52);
            case 53:
                return mContext.getString(R.string.api_msg_53);
            case 54:
                return mContext.getString(R.string.api_msg_54);
            case 55:
                return mContext.getString(R.string.api_msg_55);
            case 56:
                return mContext.getString(R.string.api_msg_56);
            case 57:
                return mContext.getString(R.string.api_msg_57);
            case 58:
                return mContext.getString(R.string.api_msg_58);
            case 59:
                return mContext.getString(R.string.api_msg_59);
            case 60:
                return mContext.getString(R.string.api_msg_60);
            case 61:
                return mContext.getString(R.string.api_msg_61);
            case 62:
                return mContext.getString(R.string.api_msg_62);
            case 63:
                return mContext.getString(R.string.api_msg_63);
            case 64:
                return mContext.getString(R.string.api_msg_64);
            case 65:
                return mContext.getString(R.string.api_msg_65);
            case 66:
                return mContext.getString(R.string.api_msg_66);
            case 67:
                return mContext.getString(R.string.api_msg_67);
            case 68:
                return mContext.getString(R.string.api_msg_68);
            case 69:
                return mContext.getString(R.string.api_msg_69);
            case 70:
                return mContext.getString(R.string.api_msg_70);
            case 71:
                return mContext.getString(R.string.api_msg_71);
            case 72:
                return mContext.getString(R.string.api_msg_72);
            case 73:
                return mContext.getString(R.string.api_msg_73);
            case 74:
                return mContext.getString(R.string.api_msg_74);
            case 75:
                return mContext.getString(R.string.api_msg_75);
            case 76:
                return mContext.getString(R.string.api_msg_76);
            case 77:
                return mContext.getString(R.string.api_msg_77);
            case 78:
                return mContext.getString(R.string.api_msg_78);
            case 79:
                return mContext.getString(R.string.api_msg_79);
            case 80:
                return mContext.getString(R.string.api_msg_80);
            case 81:
                return mContext.getString(R.string.api_msg_81);
            case 82:
                return mContext.getString(R.string.api_msg_82);
            case 83:
                return mContext.getString(R.string.api_msg_83);
            case 84:
                return mContext.getString(R.string.api_msg_84);
            case 85:
                return mContext.getString(R.string.api_msg_85);
            case 86:
                return mContext.getString(R.string.api_msg_86);
            case 87:
                return mContext.getString(R.string.api_msg_87);
            case 88:
                return mContext.getString(R.string.api_msg_88);
            case 89:
                return mContext.getString(R.string.api_msg_89);
            case 90:
                return mContext.getString(R.string.api_msg_90);
            case 91:
                return mContext.getString(R.string.api_msg_91);
            case 92:
                return mContext.getString(R.string.api_msg_92);
            case 93:
                return mContext.getString(R.string.api_msg_93);
            case 94:
                return mContext.getString(R.string.api_msg_94);
            case 95:
                return mContext.getString(R.string.api_msg_95);
            case 96:
                return mContext.getString(R.string.api_msg_96);
            case 97:
                return mContext.getString(R.string.api_msg_97);
            case 98:
                return mContext.getString(R.string.api_msg_98);
            case 99:
                return mContext.getString(R.string.api_msg_99);
            case 100:
                return mContext.getString(R.string.api_msg_100);
            case 101:
                return mContext.getString(R.string.api_msg_101);
            case 102:
                return mContext.getString(R.string.api_msg_102);
            case 103:
                return mContext.getString(R.string.api_msg_103);
            case 104:
                return mContext.getString(R.string.api_msg_104);
            case 105:
                return mContext.getString(R.string.api_msg_105);
            case 106:
                return mContext.getString(R.string.api_msg_106);
            case 107:
                return mContext.getString(R.string.api_msg_107);
            case 108:
                return mContext.getString(R.string.api_msg_108);
            case 109:
                return mContext.getString(R.string.api_msg_109);
            case 110:
                return mContext.getString(R.string.api_msg_110);
            case 111:
                return mContext.getString(R.string.api_msg_111);
            case 112:
                return mContext.getString(R.string.api_msg_112);
            case 113:
                return mContext.getString(R.string.api_msg_113);
            case 114:
                return mContext.getString(R.string.api_msg_114);
            case 115:
                return mContext.getString(R.string.api_msg_115);
            case 116:
                return mContext.getString(R.string.api_msg_116);
        }
        // Codes outside 0 to 116, negatives included, fall through to an empty message;
        // loginResponse then passes it to snackbarToast, which shows nothing.
        return "";
    }

    public static void clearSelectedNotification(Context mContext, int notificationId) {
        NotificationManager nMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationId);
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" input with a US locale and reformats only the clock time in
     * the stored language's locale. For example, a time part of 14:05:00 with an English language
     * code gives "2:05 PM". Unparseable input yields "", and a null apiTime throws instead.
     */
    public static String getCurrentTime(String apiTime) {
        String convertedTime;
        Locale locale = new Locale(MyApp.prefUtill.getLanguageCode());
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a", locale);
        try {
            Date date = inputFormat.parse(apiTime);
            convertedTime = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            convertedTime = "";
        }
        return convertedTime;
    }

    public static void setContactNo(EditText edtContactNum, final String defaultValue) {
        // The field is reset to the prefix only if the prefix appears nowhere in it; text that
        // holds the prefix anywhere is kept as-is.
        if (!edtContactNum.getText().toString().contains(defaultValue)) {
            edtContactNum.setText(defaultValue);
            edtContactNum.setSelection(defaultValue.length());
        }

        // Each call adds another watcher, so calling this twice on the same field attaches two.
        edtContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that breaks the prefix replaces the whole text with the prefix,
                // discarding digits typed after it. The setText call triggers this watcher again,
                // but the new text starts with the prefix, so it does not recurse further.
                if (!editable.toString().startsWith(defaultValue)) {
                    edtContactNum.setText(defaultValue);
                    // Puts the cursor at the end so further typing lands after the prefix.
                    Selection.setSelection(edtContactNum.getText(), edtContactNum.getText().length());
                }
            }
        });
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a map marker
     * icon. The drawable must report positive intrinsic width and height, because createBitmap
     * throws on zero or negative sizes.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ResourcesCompat.getDrawable(context.getResources(), vectorDrawableResourceId,null);
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable draws at its default empty bounds and the
        // bitmap stays blank.
        background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static double getPercentageValue(double amount, double percent){
        // Percent is on a 0 to 100 scale. For example, amount 200 with percent 15 gives 200 × 15 /
        // 100 = 30.
        return (amount * percent) / 100;
    }


}
