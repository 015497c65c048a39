package com.fenrivio.user.delivery_service.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.fenrivio.user.AppHost;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;

import org.robolectric.RuntimeEnvironment;

/** The device's part for the delivery screens: a signed-in user standing somewhere, a service category picked on home. */
class DsHost {

    /** Central Bengaluru, where the catalogue's stores are. */
    static final double LAT = 12.9716, LNG = 77.5946;

    /** Signs a new user in, puts the phone's last network fix at LAT,LNG and picks a category as the home screen's tap does. */
    static LoginPojo signInFor(int serviceCategoryId, String name) throws Exception {
        AppHost.boot();
        LoginPojo login = AppHost.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        MyApp.prefUtill.setSelectedServiceCateId(serviceCategoryId);
        MyApp.prefUtill.setSelectedServiceCateName(name);
        MyApp.prefUtill.setSelectedServiceCateIcon("");
        return login;
    }

    /** Taps a view of the screen and lets the replies arrive. */
    static void tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        view.performClick();
        AppHost.settle(1500);
    }

    static String text(Activity activity) {
        return AppHost.visibleText(activity.getWindow().getDecorView());
    }
}
