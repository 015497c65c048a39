package com.fenrivio.user.rider.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.fenrivio.user.AppHost;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.rider.models.Address;
import com.fenrivio.user.rider.models.MultiStopModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.TransportApi;

/** What the rider tests share: a signed-in rider of a category, places, a booked ride, the dialogs' buttons. */
class RideSteps {
    static final MultiStopModel CUBBON_PARK = new MultiStopModel("Cubbon Park", new LatLng(12.9763, 77.5929));
    static final MultiStopModel LALBAGH = new MultiStopModel("Lalbagh Botanical Garden", new LatLng(12.9507, 77.5848));

    /** Boots, signs a new rider in and chooses the category as the home screen's tiles do. */
    static void rider(int category, String name) throws Exception {
        AppHost.boot();
        AppHost.signIn();
        MyApp.prefUtill.setSelectedServiceCateId(category);
        MyApp.prefUtill.setSelectedServiceCateName(name);
    }

    /** Books a cash ride through the app's API, as the ride screen does, and returns it as the server holds it. */
    static TransportApi.Ride book(int category, int serviceType, MultiStopModel... stops) throws Exception {
        List<Address> addresses = new ArrayList<>();
        for (MultiStopModel stop : stops) {
            addresses.add(new Address(stop.getName(), stop.getStopLatLng().latitude, stop.getStopLatLng().longitude));
        }
        int id = RetrofitClient.getApiInterface().rideBooking(null, MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), category, new Gson().toJson(addresses), 1, "", "", serviceType, null,
                0, 0, 0).execute().body().getRideId();
        return TransportApi.rides.get(id);
    }

    /** The ride screen as the search screen opens it, with the way points. */
    static Rider_RideActivity rideScreen(MultiStopModel... stops) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rider_RideActivity.class);
        intent.putParcelableArrayListExtra("wayPoints", new ArrayList<>(Arrays.asList(stops)));
        Rider_RideActivity ride = Robolectric.buildActivity(Rider_RideActivity.class, intent).setup().get();
        AppHost.settle(1500);
        return ride;
    }

    /** The user lets the map use the location, as in the system's permission dialog. */
    static void grantLocation(Rider_HomeActivity home) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        home.onRequestPermissionsResult(112, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppHost.settle(500);
    }

    private static long fixTime = System.currentTimeMillis();

    /** A fix from the GPS, through the location manager. */
    static void locate(Rider_HomeActivity home, double lat, double lng) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(fixTime += 10_000);
        here.setElapsedRealtimeNanos(fixTime * 1_000_000);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AppHost.settle(1500);
    }

    /** Clicks a view and lets the replies arrive. */
    static void click(View view) throws InterruptedException {
        view.performClick();
        AppHost.settle(800);
    }

    /** Clicks a view of the dialog on top. */
    static void clickInDialog(int id) throws InterruptedException {
        click(dialog().findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        return AppHost.visibleText(dialog().getWindow().getDecorView());
    }

    /** The intent of the activity started next, without building it; the system's permission requests aside. */
    static Intent started() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
