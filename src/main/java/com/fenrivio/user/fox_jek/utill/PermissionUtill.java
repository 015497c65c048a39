/*
 * Checks and requests Android runtime permissions for one Activity, sends the user to the app's
 * settings page, and checks or asks to turn on GPS. checkPermission records the array it gets and
 * uses isCheck to collect the still-missing permissions into listPermNeeded, then requests only
 * those. isPermBlockedOrDeny reads that recorded array, so it must come after checkPermission. The
 * static GPS helpers need no instance: isGPSEnabled reads the provider state, while enableGPS asks
 * Play services to check location settings and may show the system dialog to change them.
 */
package com.fenrivio.user.fox_jek.utill;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.fenrivio.user.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtill {
    /**
     * Arrives back in the Activity's onRequestPermissionsResult; it differs from the 1000 used by
     * enableGPS so the two results can be told apart.
     */
    public static final int REQ_PERMISSION_CODE = 1001;
    private static final String TAG = "===perm";

    private ArrayList<String> listPermNeeded;
    private Activity activity;
    private AlertDialog alert;
    /**
     * Null until checkPermission runs, and isPermBlockedOrDeny loops over it.
     */
    private String[] perm;

    public PermissionUtill(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when every entry of perm is already granted; otherwise it requests just the
     * missing ones and returns false, leaving the answer to the Activity's callback. Example:
     * camera granted and location not, so only location is requested and false is returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermission(String[] perm) {
        this.perm = perm;
        boolean isPermGranted = false;
        if (isCheck(perm)) {
            isPermGranted = true;
        } else {
            activity.requestPermissions(listPermNeeded.toArray(new String[listPermNeeded.size()]), REQ_PERMISSION_CODE);
        }
        return isPermGranted;
    }

     /**
      * Rebuilds listPermNeeded on each call; an empty perm array leaves it empty and so counts as
      * all granted.
      */
     public boolean isCheck(String[] perm){
        listPermNeeded = new ArrayList<>();

        for (String p : perm) {
            if (ActivityCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                listPermNeeded.add(p);
            }
        }

        if (!listPermNeeded.isEmpty()) {
            return false;
        }
        return true;
    }

    // denied or Blocked the perms
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isPermBlockedOrDeny() {
        // Returns true once any recorded permission should show a rationale, which follows an
        // earlier plain denial; a false result covers both never-asked and permanently denied.
        boolean isPermissionDenied = false;
        for (String p : perm) {
            boolean isShown = ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            if (isShown) {
                Log.d(TAG, "Test::denied" + p);
                isPermissionDenied = true;
                break;
            }
        }
        return isPermissionDenied;
    }

    /**
     * Tells whether the system permission prompt is showing by comparing the frontmost task's top
     * activity with the platform's grant screen; get(0) assumes at least one task is returned.
     */
    public boolean isPermDefaultDialogOpen() {
        boolean isOpenPerm = false;
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> procList = mActivityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo rObj = procList.get(0);
        ComponentName topActivity = rObj.topActivity;
        Log.d(TAG, "onCreate: className::" + topActivity.getClassName());
        if ("com.android.packageinstaller.permission.ui.GrantPermissionsActivity".equals(topActivity.getClassName())) {
            Log.d(TAG, "onCreate: displayed");
            isOpenPerm = true;
        }
        return isOpenPerm;
    }

    /**
     * Builds a dialog that back presses and outside taps can't close; its one button opens this
     * app's settings page. The caller must still show it.
     */
    public AlertDialog createPermCustomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.perm_dialog_msg))
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        openAppPerm();
                    }
                });
        alert = builder.create();
        alert.setTitle(activity.getString(R.string.perm_dialog_title));
        return alert;
    }

    private void openAppPerm() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings action at this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static boolean isGPSEnabled(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        String provider = LocationManager.GPS_PROVIDER;
        // A missing LocationManager is treated as GPS off.
        if (locationManager != null) {
            boolean gps_enabled = locationManager.isProviderEnabled(provider);
            return gps_enabled;
        } else {
            return false;
        }
    }

    /**
     * Checks whether settings allow high-accuracy updates every 30 s (fastest 5 s); the answer
     * comes later in the callback, after this method has returned.
     */
    public static void enableGPS(final Activity activity) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30 * 1000L);
        mLocationRequest.setFastestInterval(5 * 1000L);

        //Now create a location request and set the parameters
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                // The client served only this one check, so it is released before the status is
                // handled.
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        Log.d(TAG, "EnableGPSAutoMatically:SUCCESS ");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.d(TAG, "EnableGPSAutoMatically:RESOLUTION_REQUIRED ");
                        // The user's choice arrives in the Activity's onActivityResult with
                        // request code 1000; if the dialog can't start, the error is only logged.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            status.startResolutionForResult(activity, 1000);

                        } catch (IntentSender.SendIntentException e) {
                            Log.d(TAG, "EnableGPSAutomatically:error " + e.toString());
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.d(TAG, "EnableGPSAutoMatically:SETTINGS_CHANGE_UNAVAILABLE ");
                        break;
                }
            }
        });
    }
}
