package com.fenrivio.user.delivery_service.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.AppHost;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;

import com.google.android.gms.maps.model.LatLng;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The device's part for the delivery screens: a signed-in user standing somewhere, a service category picked on home. */
public class DsHost {

    /** Central Bengaluru, where the catalogue's stores are. */
    static final double LAT = 12.9716, LNG = 77.5946;

    /** Signs a new user in, puts the phone's last network fix at LAT,LNG and picks a category as the home screen's tap does. */
    public static LoginPojo signInFor(int serviceCategoryId, String name) throws Exception {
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
    public static void tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        view.performClick();
        AppHost.settle(1500);
    }

    /** Opens a store's menu as a store card does, and waits for its categories to be fed in. */
    static Ds_StoreDetailsActivity openStore(int storeId) throws InterruptedException {
        Ds_StoreDetailsActivity store = Robolectric.buildActivity(Ds_StoreDetailsActivity.class,
                new Intent().putExtra("dsKeyStoreId", storeId)).setup().get();
        AppHost.settle(3000);
        return store;
    }

    /** Taps "add" on a product of one category of the menu: the add screen it asks for. */
    static ShadowActivity.IntentForResult tapAdd(Activity store, int category, int product) {
        RecyclerView categories = store.findViewById(R.id.ds_rv_store_product_SD);
        ViewGroup products = categories.getChildAt(category).findViewById(R.id.ds_ll_dynamic_layout_store_product_SD);
        products.getChildAt(product).findViewById(R.id.sd_tv_add_product_DS).performClick();
        shadowOf(store).getNextStartedActivity();
        return shadowOf(store).getNextStartedActivityForResult();
    }

    /** Puts a product of the menu in the cart through the add screen, that many times more than one. */
    static void addToCart(Activity store, int category, int product, int more) throws InterruptedException {
        ShadowActivity.IntentForResult add = tapAdd(store, category, product);
        Activity screen = Robolectric.buildActivity(Ds_AddProductActivity.class, add.intent).setup().get();
        for (int i = 0; i < more; i++) tap(screen, R.id.ds_iv_plus_AP);
        tap(screen, R.id.tv_add_item);
        shadowOf(store).receiveResult(add.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Gives a place back from the place picker the screen opened, then fills the flat and landmark it asks for. */
    static void pickAddress(Activity screen, double lat, double lng, String place) throws InterruptedException {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("lat_long", new LatLng(lat, lng)).putExtra("current_place", place));
        Dialog fields = ShadowDialog.getLatestDialog();
        ((EditText) fields.findViewById(R.id.sp_edt_flat_num_AP)).setText("12B");
        ((EditText) fields.findViewById(R.id.sp_edt_landmark_AP)).setText("Near the metro");
        fields.findViewById(R.id.sp_tv_add_delivery_location_btn_AP).performClick();
        AppHost.settle(1500);
    }

    /**
     * Places an order as checkout does (its multipart call), cash, to a place near MG Road: the order the
     * other delivery screens then show. A prescription picture goes with it when one is given.
     */
    public static DsPlaceOrderPojo placeOrder(int categoryId, int storeId, String products, String counts, byte[] prescription)
            throws Exception {
        MultipartBody.Part picture = prescription == null ? null : MultipartBody.Part.createFormData("prescription",
                "prescription.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), prescription));
        String address = "{\"address\":\"MG Road, Bengaluru\",\"lat\":\"12.975\",\"long\":\"77.6\","
                + "\"flat_no\":\"12B\",\"landmark\":\"Near the metro\"}";
        return RetrofitClient.getApiInterface().callStorePlaceOrderApi(part(MyApp.prefUtill.getUserId()),
                part(MyApp.prefUtill.getAccessToken()), part(categoryId), part(storeId), part(1), part(products),
                part(counts), part(0), part(address), null, part(0), part(""), picture, "").execute().body();
    }

    private static RequestBody part(Object value) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }
}
