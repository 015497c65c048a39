/*
 * Runs the rider's map screen in one of two modes, chosen from the launch intent. With no order
 * extras, it follows the rider's own location and plots nearby drivers of the saved service
 * category. With an order, it loads the ride's details from the server, fills the driver card,
 * marks pickup and destination, and follows the driver's live position from the realtime database.
 * onCreate runs getIntentData, which picks the mode, then initialization, which asks for the map
 * asynchronously, then either the receipt request or the nearest-driver request. The map and the
 * receipt reply can arrive in either order, so setDriverData or onMapReady places the route
 * markers, and onMapReady checks that they are not placed twice. Status changes for a running ride
 * arrive as a broadcast while the screen is resumed; they update the title, the cancel button and
 * a status dialog that can reopen this screen, open the invoice or return home.
 */
package com.fenrivio.user.rider.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.model.Ds_ModelDriverLocation;
import com.fenrivio.user.fox_jek.activity.ChattingActivity;
import com.fenrivio.user.fox_jek.activity.HomeActivity;
import com.fenrivio.user.fox_jek.customView.VehicleInfoDialogUtil;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.GPSTrackerUtill;
import com.fenrivio.user.fox_jek.utill.LatLngInterpolator;
import com.fenrivio.user.fox_jek.utill.MarkerAnimation;
import com.fenrivio.user.fox_jek.utill.PermissionUtill;
import com.fenrivio.user.rider.CustomView.RiderCommonDialog;
import com.fenrivio.user.rider.models.nearest_driver.ActiveDriverLatLongItem;
import com.fenrivio.user.rider.models.nearest_driver.NearestDriver;
import com.fenrivio.user.rider.util.AppUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the Play services LocationListener and the platform
 * android.location.LocationListener, and one onLocationChanged(Location) serves both. So the fused
 * last location, the platform GPS updates and the tracker's fix all reach the same method.
 */
public class Rider_HomeActivity extends AppCompatActivity implements OnMapReadyCallback,
        ActivityCompat.OnRequestPermissionsResultCallback, LocationListener, android.location.LocationListener {
    private static final String TAG = "Rider_HomeActivity";
    /**
     * Lowest zoom the driver-follow camera allows: below it the camera zooms in to this level, at
     * or above it the camera only pans.
     */
    private static final float CAMERA_ZOOM = 15.0f;
    /**
     * Matches the search screen's result in onActivityResult.
     */
    private static final int RIDE_BOOKING_REQUEST_CODE = 101;
    /**
     * Request code for the location permission request in getPermission;
     * onRequestPermissionsResult reruns onMapReady when a result with this code comes back.
     */
    private final static int PERMISSION_CODE = 112;
    @BindView(R.id.iv_driverServiceType)
    ImageView ivDriverServiceType;
    /**
     * Filled from the launch intent and from each status broadcast; a non-zero value is one of the
     * signs checkRideRunningOrNot uses to pick ride mode.
     */
    private int orderId;
    /**
     * Status from the intent or broadcast, replaced by the server's ride status once the receipt
     * loads. Below 3 the title reads arriving, 3 reads en route, higher reads running; 3, 4, 5, 6
     * and 9 each have their own dialog.
     */
    private int orderStatus;
    /**
     * Null until onMapReady runs, so code reached before the map is ready checks it first.
     */
    private GoogleMap googleMap = null;
    @BindView(R.id.toolbar_HomeRider)
    ConstraintLayout commonToolbar;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_homeRiderMainFocus)
    ImageButton btnHomeRiderMainFocus;
    AlertDialog alertDialog;
    @BindView(R.id.tv_homeRider_WTG)
    TextView tvHomeRiderWTG;
    @BindView(R.id.tv_homeRider_destination)
    TextView tvHomeRiderDestination;
    @BindView(R.id.tv_driverServiceType)
    TextView tvDriverServiceType;
    @BindView(R.id.rLay_homeRider_driverAccepted)
    RelativeLayout rLayHomeRiderDriverAccepted;
    @BindView(R.id.iv_driverAccept_profilePic)
    ImageView ivDriverAcceptProfilePic;
    @BindView(R.id.tv_driverAcceptName)
    TextView tvDriverAcceptName;
    @BindView(R.id.rating_driverAccept)
    RatingBar ratingDriverAccept;
    @BindView(R.id.tv_driverAccept_rating)
    TextView tvDriverAcceptRating;
    @BindView(R.id.lay_driverAccept_cancel)
    LinearLayout layDriverAcceptCancel;
    @BindView(R.id.lay_driverAccept_call)
    LinearLayout layDriverAcceptCall;
    @BindView(R.id.lay_driverAccept_share)
    LinearLayout layDriverAcceptShare;
    @BindView(R.id.btn_homeRiderMainHandicap)
    ImageButton btnHomeRiderMainHandicap;
    @BindView(R.id.ban_mainChildSeat)
    ImageButton banMainChildSeat;
    @BindView(R.id.rl_map_rideHome)
    RelativeLayout rlMap;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.btn_homeRiderMainNavigation)
    ImageButton btnHomeRiderMainNavigation;
    @BindView(R.id.btn_home_chat)
    LinearLayout btnHomeChat;
    /**
     * When true, the dialog for the loaded status is shown as soon as the receipt arrives.
     */
    private boolean isOpenFromNotificationClick;
    /**
     * Created on the first driver location snapshot and then moved and rotated on later ones.
     */
    private Marker markerDriver;
    private Marker markerPickUp;
    private Marker markerDestination;
    private FirebaseDatabase database;
    /**
     * Kept with driverLocationListener so onDestroy can detach the listener; both stay null in
     * browse mode.
     */
    private DatabaseReference reference;
    private ValueEventListener driverLocationListener;
    private LatLng destinationLatLng;
    /**
     * isRideRunning is set by checkRideRunningOrNot and picks the mode; the other three come from
     * intent extras and only change what the back key does.
     */
    private boolean isRideRunning, isRideCancel, isScheduleRide, isCompleteRide;
    private PermissionUtill permissionUtil;
    /**
     * Set while a rotation animation runs; rotateMarker does nothing while it is set, so a bearing
     * that arrives mid-animation is dropped.
     */
    private boolean isMarkerRotating;
    /**
     * The last driver position; null until the first snapshot, so the first update only places the
     * marker and the bearing needs a second point.
     */
    private LatLng driverPreviousLatLng;
    private RideReceiptDetailsPojo rideReceiptDetailsPojo;
    private Bundle bundle;
    /**
     * The rider's last fix; both stay 0 until a fix arrives, and they are sent to the
     * nearest-driver request and passed to the search screen as the pickup.
     */
    private double latitude, longitude;
    /**
     * Once true, onLocationChanged stops asking for nearby drivers.
     */
    private boolean setNearestDriver;
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * The rider's position as a LatLng, used by the focus button; null before the first fix.
     */
    private LatLng currentLatLng;
    private Marker currentMarker;
    private VehicleInfoDialogUtil vehicleInfoDialogUtil;
    private String rideRequestId = "";
    private RiderCommonDialog riderCommonDialog;
    /**
     * From the intent or broadcast; 4 selects the courier node in Firebase and the courier dialog
     * variants, 1 the bike dialog variants.
     */
    private int serviceCateId;
    /**
     * Markers for nearby drivers, removed and rebuilt on each accepted response.
     */
    ArrayList<Marker> nearestDriverMarker;
    /**
     * selectedServiceCateId is the saved category read at initialization and forwarded when a new
     * booking reopens the screen; driverSelectedServiceCatId comes from the receipt and picks the
     * driver icon.
     */
    int selectedServiceCateId = 0, driverSelectedServiceCatId;
    AlertDialog.Builder dialogBuilder;
    /**
     * First and last entries of the receipt's address list.
     */
    AddressListItem pickupAddress;
    AddressListItem destinationAddress;

    /**
     * Receives ride status changes sent by the driver
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the same keys as getIntentData, so a broadcast and a launch intent carry the
            // same extras. serviceCateId must be set before openOrderStatusDialog, which picks
            // bike or courier variants from it, and orderStatus before setToolbarTitle reads it.
            orderStatus = intent.getIntExtra("keyOrderStatus", 0);
            orderId = intent.getIntExtra("keyOrderId", 0);
            serviceCateId = intent.getIntExtra("keyServiceCateId", 0);
            Log.d(TAG, "onReceive: orderId=========" + orderId);
            openOrderStatusDialog(orderStatus);
            rideCancelVisibility(orderStatus);
            setToolbarTitle();

        }
    };
    /**
     * Read from preferences when the instance is built, before onCreate; initialization shows it
     * as the first toolbar title until a ride status replaces it.
     */
    String selectedServiceCateName = MyApp.prefUtill.getSelectedServiceCateName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_home);
        // Binding comes before initUI because that method touches the bound views.
        ButterKnife.bind(this);
        // Runs after the layout is inflated, so it affects resources looked up afterwards, such as
        // the getString results used for titles and dialogs.
        setLocale();
        initUI();
    }

    /**
     * Sets the UI language from the saved language code.
     */
    public void setLocale() {
        // The language code saved in preferences picks the locale for the resources.
        Locale myLocale = new Locale(MyApp.prefUtill.getLanguageCode());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        if (Build.VERSION.SDK_INT >= 17) {
            createConfigurationContext(conf);
        }
    }


    /**
     * Init layout
     * Check ride is running or new ride is start
     */
    private void initUI() {

        // Must run first, because it sets isRideRunning, which picks the branch below.
        getIntentData();
        initialization();
        if (isRideRunning) {
            // Ride mode: everything about the running ride hangs off this reply.
            callRideReceiptDetailsApi();
        } else {
            Log.d(TAG, "initUI: "   );
            // Browse mode: this first request goes out before any location fix, with latitude and
            // longitude still 0; onLocationChanged sends another once a fix arrives, unless
            // setNearestDriver is already true.
            getNearestDriver();
        }
    }

    /*
    call api for getting ride main details
     */
    private void callRideReceiptDetailsApi() {
        // Without a connection only a snackbar is shown, and nothing retries the request, so the
        // driver card stays empty.
        if (CommonUtill.isInternetConnected(this)) {
            // The full-screen progress overlay is hidden again on each outcome below: accepted,
            // rejected, empty body, unsuccessful response or failure.
            loadingVisibility(true, "");
            Log.d(TAG, "callRideReceiptDetailsApi: uId::" + MyApp.prefUtill.getUserId() + " orderId::" + orderId);
            Call<RideReceiptDetailsPojo> call = RetrofitClient.getApiInterface().getRideReceiptDetail(
                    MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId);
            call.enqueue(new Callback<RideReceiptDetailsPojo>() {
                @Override
                public void onResponse(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Response<RideReceiptDetailsPojo> response) {
                    if (response.isSuccessful()) {
                        rideReceiptDetailsPojo = response.body();
                        if (rideReceiptDetailsPojo != null) {

                            int status = rideReceiptDetailsPojo.getStatus();
                            String msg = CommonUtill.getApiMsg(getApplicationContext(), rideReceiptDetailsPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Rider_HomeActivity.this, status, msg, true)) {
                                Log.d(TAG, "onResponse: oNum::" + rideReceiptDetailsPojo.getBookingNo());
                                // The server's ride status replaces the one from the intent, so
                                // the title, the cancel button and the dialog below follow the
                                // current state.
                                orderStatus = rideReceiptDetailsPojo.getRideStatus();
                                visibleRunningRideLayout();
                                setDriverData(rideReceiptDetailsPojo);

                                // Only a launch from a notification replays the status dialog; an
                                // ordinary launch just shows the ride.
                                if (isOpenFromNotificationClick) {
                                    openOrderStatusDialog(orderStatus);
                                }

                            } else {
                                CommonUtill.showToast(Rider_HomeActivity.this, msg);
                            }
                            loadingVisibility(false, "");
                        } else {
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Throwable t) {
                    Log.d(TAG, "onFailure: rideReceiptDetails::" + t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /*
    SEt data of ride main details API
     */
    @SuppressLint("MissingPermission")
    private void setDriverData(RideReceiptDetailsPojo rideReceiptDetailsPojo) {

        // Must be set before createFirebaseDataBase attaches the listener, because
        // getDriverMarkerBitmap reads it when the driver marker is first created.
        driverSelectedServiceCatId = rideReceiptDetailsPojo.getDriverSelectedServiceCatId();

        // Index 0 becomes the pickup and the last index the destination. With three entries, 0 and
        // 2 are used and the middle one is skipped; with one entry both point at the same item.
        List<AddressListItem> addressList = rideReceiptDetailsPojo.getAddressList();
        int size = addressList.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                pickupAddress = addressList.get(i);
            }
            if (i == size - 1) {
                destinationAddress = addressList.get(i);
            }
        }
        tvHomeRiderWTG.setText(pickupAddress.getAddress());
        tvHomeRiderDestination.setText(destinationAddress.getAddress());
        // Fills the vehicle dialog now; the info button only shows it.
        serviceTypeInfo(rideReceiptDetailsPojo.getVehicleColor(), rideReceiptDetailsPojo.getVehicleManufactureName(),
                rideReceiptDetailsPojo.getVehicleModelName(), rideReceiptDetailsPojo.getVehicleModelYear(),
                rideReceiptDetailsPojo.getVehiclePlatNo());

        // Images load only for non-empty URLs, so the layout's default images stay otherwise.
        if (!CommonUtill.isStringEmpty(rideReceiptDetailsPojo.getDriverImage())) {
            Picasso.get().load(rideReceiptDetailsPojo.getDriverImage()).into(ivDriverAcceptProfilePic);
        }

        if (!CommonUtill.isStringEmpty(rideReceiptDetailsPojo.getServiceTypeIcon())) {
            Picasso.get().load(rideReceiptDetailsPojo.getServiceTypeIcon()).into(ivDriverServiceType);
        }


        tvDriverAcceptName.setText(rideReceiptDetailsPojo.getDriverName());
        ratingDriverAccept.setRating(rideReceiptDetailsPojo.getDriverRating());
        tvDriverServiceType.setText(rideReceiptDetailsPojo.getServiceType());

        // When the map is ready, the pickup and destination markers and the camera bounds are set
        // before the Firebase listener attaches; otherwise onMapReady sets them. The listener uses
        // pickupAddress as the driver marker's title.
        if (googleMap != null) {
            setMapData();
        }
        // Attached whether or not the map is ready; its callback skips updates until googleMap is
        // set.
        createFirebaseDataBase();
        rideCancelVisibility(rideReceiptDetailsPojo.getRideStatus());

        setToolbarTitle();
        // Hides the browse-mode controls, which have no use during a ride.
        btnToolbarBack.setVisibility(View.GONE);
        btnHomeRiderMainFocus.setVisibility(View.GONE);
        btnHomeRiderMainHandicap.setVisibility(View.GONE);
        banMainChildSeat.setVisibility(View.GONE);
        // Hides the rider's own location dot only when the map is already ready.
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(false);
        }


    }

    /**
     * @param vColor             is used to store the vehicle color.
     * @param vManufactureName   is used to store the Vehicle manufacture Name.
     * @param vModelName         is used to store the Vehicle Model Name.
     * @param vModelYear         is used to store the Vehicle Model Year.
     * @param vPlatNo            is used to store the Vehicle Plate No.
     *                           <p>
     *                           <p>
     *                           This function fills the vehicle info dialog with the current ride's vehicle details.
     */
    private void serviceTypeInfo(String vColor, String vManufactureName, String vModelName, String vModelYear, String vPlatNo) {
        // The dialog is created in initialization; the null check covers calls made before that.
        if (vehicleInfoDialogUtil != null) {
            vehicleInfoDialogUtil.setTvVehicleInfoColor(vColor);
            vehicleInfoDialogUtil.setTvVehicleInfoManufactureName(vManufactureName);
            vehicleInfoDialogUtil.setTvVehicleInfoModelName(vModelName);
            vehicleInfoDialogUtil.setTvVehicleInfoModelYear(vModelYear);
            vehicleInfoDialogUtil.setTvVehicleInfoPlatNo(vPlatNo);
        }
    }

    /**
     * This function is used for setting the title according to the order status.
     */
    private void setToolbarTitle() {

        // Example: status 0 gives arriving, 3 gives en route and 5 gives running.
        if (orderStatus < 3) {
            setToolbarTitle(getString(R.string.arriving));
        } else if (orderStatus == 3) {
            setToolbarTitle(getString(R.string.en_route));
        } else {
            setToolbarTitle(getString(R.string.running));
        }
    }

    /**
     * Sets the toolbar text directly; openOrderStatusDialog also calls this for statuses 3 and 5.
     */
    private void setToolbarTitle(String title) {
        tvToolbarTitle.setText(title);
    }

    /**
     * This function is used for visibility cancel ride button.
     * Hides the cancel button once the ride has started (status 5 or later).
     */
    private void rideCancelVisibility(int status) {
        // Only ever hides the button, so once a status of 5 or more is seen it stays hidden for
        // the life of the screen; status 3 leaves it as it was.
        if (status >= 5) {
            layDriverAcceptCancel.setVisibility(View.GONE);
        }
    }

    /*
    Create firebase database for getting driver accurate driver location data
     */
    private void createFirebaseDataBase() {
        database = FirebaseDatabase.getInstance();
        // The node is picked by serviceCateId and keyed by the booking number from the receipt, so
        // rideReceiptDetailsPojo must already be loaded; setDriverData is the only caller.
        if (serviceCateId == 4) {

            reference = database.getReference().child("courier").child(rideReceiptDetailsPojo.getBookingNo());
        } else {
            reference = database.getReference().child("rides").child(rideReceiptDetailsPojo.getBookingNo());
        }
        Log.d(TAG, "createFirebaseDataBase: ");
        reference.orderByKey().equalTo(rideReceiptDetailsPojo.getBookingNo());
        // The returned listener is kept for removal in onDestroy. The callback runs once with the
        // node's current value and again on each change.
        driverLocationListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.d(TAG, "onDataChange: ======" + snapshot.toString());
                // Null when the node has no value; with no value or no map the update is skipped
                // entirely, and driverPreviousLatLng is left unchanged.
                Ds_ModelDriverLocation snapShot = snapshot.getValue(Ds_ModelDriverLocation.class);
                if (snapShot != null && googleMap != null) {

                    LatLng latLng = new LatLng(snapShot.latitude, snapShot.longitude);
                    // The marker is created on the first usable snapshot, with the pickup address
                    // as its title and an icon chosen by the driver's service category.
                    if (markerDriver == null) {
                        markerDriver = googleMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(getDriverMarkerBitmap())
                                .title(pickupAddress.getAddress()));
                    }
                    // Needs two positions: the marker glides along a spherical path and turns to
                    // the bearing from the previous point to the new one.
                    if (driverPreviousLatLng != null) {
                        // Animating marker on map
                        MarkerAnimation.animateMarkerToGB(markerDriver, latLng, new LatLngInterpolator.Spherical());
                        double bearing = bearingBetweenLocations(driverPreviousLatLng, latLng);
                        rotateMarker(markerDriver, (float) bearing);
                    }
                    // Stored after the animation so the next bearing is measured from this
                    // snapshot.
                    driverPreviousLatLng = latLng;

                    // for camera focus
                    if (markerDriver != null) {
                        // Example: at zoom 12 the camera moves onto the driver at 15; at zoom 17
                        // it only pans and keeps the rider's zoom.
                        if (googleMap.getCameraPosition().zoom < CAMERA_ZOOM)
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerDriver.getPosition(), CAMERA_ZOOM));
                        else
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(markerDriver.getPosition()));

                    }
                    Log.d(TAG, "onDataChange: snapShot===" + snapShot.latitude);
                }


            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // Only logged; after a cancellation this listener gets no further updates.
                Log.d(TAG, "onCancelled: firebase::" + error.getMessage());
            }
        });
    }

    /**
     * Returns the initial great-circle bearing from the first point to the second in degrees, with
     * 0 at north and angles growing clockwise. It turns degrees to radians with the local PI
     * constant, then takes atan2 of the east and north parts.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        // atan2 gives a value in -180..180 once turned into degrees. Example: from (0,0) to (0,1),
        // y is positive and x is 0, so the result is 90, due east; from (0,0) to (1,0), y is 0 and
        // x is positive, so it is 0, due north.
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Maps into 0..360, so -90 becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Turns the marker from its current rotation to toRotation over 1000 ms on the calling
     * thread's looper, stepping about every 16 ms with a linear blend.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Set on the first frame and cleared on the last; calls that arrive in between
                    // return without animating.
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // t grows with elapsed time; the loop stops at the first frame where it
                    // reaches 1. Example: 500 ms into a turn from 0 to 90 gives t = 0.5 and rot =
                    // 45.
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    float rot = t * toRotation + (1 - t) * startRotation;

                    float bearing = -rot > 180 ? rot / 2 : rot;

                    marker.setRotation(bearing);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    /**
     * Driver icon by the category in the receipt: 4 gives the truck, 1 the bike, anything else the
     * taxi.
     */
    private BitmapDescriptor getDriverMarkerBitmap() {
        Log.d(TAG, "getDriverMarkerBitmap: ");
        if (driverSelectedServiceCatId == 4) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_truck);
        } else if (driverSelectedServiceCatId == 1) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_bike);
        } else {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi);
        }
    }

    /**
     * Uses the saved category from preferences, not serviceCateId, which is only logged here;
     * values map to icons as in getDriverMarkerBitmap.
     */
    private BitmapDescriptor getNearestDriverMarkerBitmap() {
        Log.d(TAG, "getNearestDriverMarkerBitmap: " + serviceCateId);
        if (MyApp.prefUtill.getSelectedServiceCateId() == 4) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_truck);
        } else if (MyApp.prefUtill.getSelectedServiceCateId() == 1) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_bike);
        } else {

            return BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi);
        }
    }

    /*
    setMap data according to ride pick and destination
     */
    private void setMapData() {

        // Both markers must exist before setMapFocus reads their positions. onMapReady calls this
        // only while markerPickUp is null, so the markers are not added twice.
        setPickUpMarker();

        setDestinationMatker();

        setMapFocus();

    }

    /**
     * Fits the camera to the pickup and destination markers.
     */
    private void setMapFocus() {
        List<Marker> markers = new ArrayList<>();
        markers.add(markerPickUp);
        markers.add(markerDestination);

        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }

        // Padding is 10% of the map container's height, so 1200 px gives 120 px; if the container
        // has not been laid out yet, the height and so the padding are 0.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) (rlMap.getHeight() * 0.10));
        // Bounds with padding need the map laid out, so the animation waits for the map-loaded
        // callback; a later call replaces this callback.
        googleMap.setOnMapLoadedCallback(() -> googleMap.animateCamera(mCameraUpdate));
    }

    /*
    set destination marker according to drop location
     */
    private void setDestinationMatker() {
        // The destination's string coordinates are turned into a LatLng; a flat marker lies on the
        // map surface and turns with it.
        markerDestination = googleMap.addMarker(new MarkerOptions()
                .position(CommonUtill.convertStringLatLongToLatlongObject(destinationAddress.getAddressLat(), destinationAddress.getAddressLong()))
                .flat(true)
                .icon(CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_pin_destination_location))
                .title(""));
    }

    /**
     * set pick marker according to pick location
     */
    private void setPickUpMarker() {
        // Same as the destination marker, but at the first address with the user-location icon.
        markerPickUp = googleMap.addMarker(new MarkerOptions()
                .position(CommonUtill.convertStringLatLongToLatlongObject(pickupAddress.getAddressLat(), pickupAddress.getAddressLong()))
                .flat(true)
                .icon(CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_user_location))
                .title(""));
    }

    /**
     * Here visible ride details layout.
     * used to visible running ride layout
     */
    private void visibleRunningRideLayout() {
        // Nothing on this screen hides these views again; a new mode is reached by restarting the
        // activity.
        btnHomeChat.setVisibility(View.VISIBLE);
        tvHomeRiderDestination.setVisibility(View.VISIBLE);
        rLayHomeRiderDriverAccepted.setVisibility(View.VISIBLE);
        btnHomeRiderMainNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Missing extras default to 0 or false, which leads to browse mode.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderStatus = intent.getIntExtra("keyOrderStatus", 0);
            orderId = intent.getIntExtra("keyOrderId", 0);
            serviceCateId = intent.getIntExtra("keyServiceCateId", 0);
            isOpenFromNotificationClick = intent.getBooleanExtra("keyIsFromNotificationClick", false);
            isRideCancel = intent.getBooleanExtra("keyIsRideCancel", false);
            isScheduleRide = intent.getBooleanExtra("keyIsScheduleRide", false);
            isCompleteRide = intent.getBooleanExtra("keyIsCompleteRide", false);

            Log.d(TAG, "getIntentData: orderId====" + orderId);
        }

        checkRideRunningOrNot();
    }

    /**
     * This function is used for check ride is running or not.
     * No order data in the intent means no ride is in progress.
     */
    private void checkRideRunningOrNot() {
        // Any non-zero value means a ride. A relaunch after a cancel carries only keyIsRideCancel,
        // so all three values are 0 and the screen opens in browse mode, with the cancel flag
        // changing only the back key.
        if (orderStatus == 0 && orderId == 0 && serviceCateId == 0) {
            isRideRunning = false;
        } else {
            isRideRunning = true;
        }
    }

    /*
    initialization of every things
     */
    private void initialization() {

        // Built before the receipt reply can arrive, so serviceTypeInfo finds it set.
        vehicleInfoDialogUtil = new VehicleInfoDialogUtil(this);
        tvToolbarTitle.setText(selectedServiceCateName);
        dialogBuilder = new AlertDialog.Builder(this);
        gpsTrackerUtill = new GPSTrackerUtill(this);
        dialogBuilder.setMessage(getString(R.string.permission_not_granted));
        nearestDriverMarker = new ArrayList<>();
        // The permission dialog's OK opens the app's settings through AppUtil; Cancel goes through
        // onBackPressed, which does nothing during a running ride.
        dialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> AppUtil.permissionSetting(Rider_HomeActivity.this));

        dialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onBackPressed());
        alertDialog = dialogBuilder.create();


        // Reused as the extras for each launch of the search screen.
        bundle = new Bundle();

        selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "initialization: " + selectedServiceCateId);
        // Categories 1 and 4 have no handicap or child-seat options, so those buttons are hidden.
        if (selectedServiceCateId == 1 || selectedServiceCateId == 4) {
            btnHomeRiderMainHandicap.setVisibility(View.GONE);
            banMainChildSeat.setVisibility(View.GONE);
        }

        riderCommonDialog = new RiderCommonDialog(this);
        // get current location and init marker
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_homeRider);
        if (mapFragment != null) {
            // onMapReady runs later, so map work placed before it must check googleMap.
            mapFragment.getMapAsync(Rider_HomeActivity.this);

        }

        // Asks for location permission; the result comes back with PERMISSION_CODE and reruns
        // onMapReady.
        getPermission();

        permissionUtil = new PermissionUtill(this);
        // The handicap flag is reset to 0 on each creation, while the child-seat flag is kept, so
        // only the child-seat choice carries over between visits.
        MyApp.prefUtill.setHandicap(0);

    }

    /**
     * One ButterKnife handler for all the listed views, split by view id.
     */
    @OnClick({R.id.info_driver_vehicle,
            R.id.btn_toolbar_back, R.id.lay_driverAccept_cancel, R.id.lay_driverAccept_call, R.id.tv_homeRider_WTG,
            R.id.lay_driverAccept_share, R.id.btn_homeRiderMainFocus, R.id.ban_mainChildSeat, R.id.btn_homeRiderMainHandicap, R.id.btn_homeRiderMainNavigation,
            R.id.btn_home_chat})
    public void onCLick(View v) {

        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.btn_home_chat:
                openChatActivity();
                break;
            case R.id.info_driver_vehicle:
                vehicleInfoDialogUtil.show();
                break;
            case R.id.btn_homeRiderMainNavigation:
                // Hands "lat,long" of the destination to CommonUtill; the button is visible only
                // in ride mode, where destinationAddress is set.
                CommonUtill.navigateRunningRide(this, destinationAddress.getAddressLat() + "," + destinationAddress.getAddressLong());
                break;
            case R.id.btn_homeRiderMainFocus:

                // Pans to the rider without changing zoom; does nothing before the first fix.
                if (googleMap != null && currentLatLng != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                }
                break;
            case R.id.btn_homeRiderMainHandicap:
                accessHandicap();
                break;
            case R.id.ban_mainChildSeat:
                accessChildSeat();
                break;
            case R.id.lay_driverAccept_cancel:
                cancelRide();
                break;
            case R.id.lay_driverAccept_call:
                callingToDriver();
                break;
            case R.id.lay_driverAccept_share:

                // Shares the place name from the GPS tracker's current location.
                CommonUtill.shareRide(this, gpsTrackerUtill.getCurrentLocationName());
                break;

            case R.id.tv_homeRider_WTG:
                // Only in browse mode: the last fix goes to the search screen as the pickup, which
                // is 0,0 before any fix, and the result returns with RIDE_BOOKING_REQUEST_CODE.
                if (!isRideRunning) {
                    Intent intentRiderSearchLocation = new Intent(this, Rider_SearchLocationActivity.class);
                    LatLng pickup_lat_long = new LatLng(latitude, longitude);
                    bundle.putParcelable("pickUp_lat_long", pickup_lat_long);
                    intentRiderSearchLocation.putExtras(bundle);
                    startActivityForResult(intentRiderSearchLocation, RIDE_BOOKING_REQUEST_CODE);
                }
                break;


        }
    }

    /**
     * From Android M on, the call is placed only when the permission check passes; below M the
     * call permission is granted at install, so the call goes straight through.
     */
    private void callingToDriver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                CommonUtill.call(this, rideReceiptDetailsPojo.getDriverContactNumber());
            }
        } else {
            CommonUtill.call(this, rideReceiptDetailsPojo.getDriverContactNumber());
        }

    }

    /**
     * Checks the call phone permission needed to call the driver
     */
    private boolean checkPermission() {
        // Stays false below M, but callingToDriver uses this only from M on.
        boolean isCheck = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permArray = new String[]{Manifest.permission.CALL_PHONE};
            isCheck = permissionUtil.checkPermission(permArray);

        }

        return isCheck;
    }

    /**
     * Shows the permission dialog when the call phone permission was not granted, and starts the
     * location on the map once location is granted
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ==========================");
        // Reruns map setup after the location result so tracking can start once permission is
        // granted; onMapReady checks the permission itself, so a denial only repeats the marker
        // and tracker steps.
        if (requestCode == PERMISSION_CODE && googleMap != null) onMapReady(googleMap);
        // On the call-permission result with code 1001, the custom permission dialog opens if
        // CALL_PHONE is still missing.
        if (requestCode == 1001) {
            String[] callPermission = new String[]{Manifest.permission.CALL_PHONE};
            if (!permissionUtil.isCheck(callPermission)) {
                permissionUtil.createPermCustomDialog().show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ========" + isCompleteRide);
        // The order matters: a running ride blocks the back key outright, so the cancel, schedule
        // and complete flags act only in browse mode. The toolbar back button and the permission
        // dialog's Cancel come through here as well.
        if (isRideRunning) {
            return;
        } else if (isRideCancel) {
            // After a cancel, the screen finishes and home opens without clearing the task.
            finish();
            startActivity(new Intent(this, HomeActivity.class));
        } else if (isScheduleRide || isCompleteRide) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Stores the ready map and starts tracking the user's location
     *
     * @param googleMap set the value of googleMap to global googleMap
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Also called again from onRequestPermissionsResult, so each step here must cope with
        // running twice.
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        // Covers a receipt that arrived before the map: pickupAddress is set but no markers exist
        // yet.
        if (pickupAddress != null && markerPickUp == null) {
            setMapData();
        }

        // The tracker's fix goes to onLocationChanged, which ignores it in ride mode.
        Location location = gpsTrackerUtill.getLocation();
        if (location != null) {
            onLocationChanged(location);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
            // The last known location can be null; onLocationChanged checks for that.
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, this::onLocationChanged);
            googleMap.setMyLocationEnabled(true);
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                // Platform GPS updates at most once per second and per metre moved, delivered to
                // this activity until onDestroy removes them.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
            }
        }


    }

    /**
     * This function is used for cancel ride
     * through dialog box and ask for cancel ride submit or cancel
     */
    private void cancelRide() {
        // Needs the receipt for the ride id; before it loads the button does nothing.
        if (rideReceiptDetailsPojo == null) {
            return;
        }

        riderCommonDialog
                .setTitle(getString(R.string.cancelBooking))
                .setIvDialogImage(R.drawable.dialog_cancel_img)
                .setMessage(getString(R.string.rideCancelReason))
                .setPositiveButton(getString(R.string.submit))
                .setNegativeButton(getString(R.string.cancel))
                .setEditText(getString(R.string.reason))
                .setDialogActionListener((dailogCallAt, reason, isPositive) -> {
                    // Only the positive action closes the dialog here and sends the typed reason
                    // to the server.
                    if (isPositive) {

                        Log.d(TAG, "cancelRide: " + rideRequestId + "," + reason);
                        riderCommonDialog.showDialog(false);
                        callCancelRideApi(rideReceiptDetailsPojo.getRideId(), reason);
                    }
                })
                .showDialog(true);

    }

    /**
     * Call api for cancel ride and cancel ride request to the driver
     *
     * @param rideId it is ride id(unique id) is order id
     * @param reason this is reason for cancel ride
     */
    private void callCancelRideApi(int rideId, String reason) {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            Log.d(TAG, "callCancelRideApi: uId::" + MyApp.prefUtill.getUserId() + " rideId::" + rideId);
            // The ride id goes to the server as a string, together with the user id and access
            // token from preferences.
            Call<JsonObject> call = RetrofitClient.getApiInterface().cancelRideBooking(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), String.valueOf(rideId), reason);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            int status = jsonObject.get("status").getAsInt();
                            int message_code = jsonObject.get("message_code").getAsInt();
                            String msg = CommonUtill.getApiMsg(getApplicationContext(), message_code);
                            if (CommonUtill.isApiStatus(Rider_HomeActivity.this, status, msg, true)) {
                                Log.d(TAG, "onResponse: successfully cancel ride");
                                // On an accepted cancel the screen restarts in browse mode through
                                // reOpenThisActivity.
                                reOpenThisActivity();
                                loadingVisibility(false, "");
                            } else {
                                loadingVisibility(false, msg);
                            }
                        }


                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });


        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Used after a rider cancel and after the driver-cancel dialog: notifications are cleared and
     * the screen restarts with only the cancel flag, which checkRideRunningOrNot reads as browse
     * mode.
     */
    private void reOpenThisActivity() {
        CommonUtill.clearAllNotification(this);
        finish();
        Intent intent = new Intent(this, Rider_HomeActivity.class);
        intent.putExtra("keyIsRideCancel", true);
        startActivity(intent);
    }

    /**
     * The ride the driver accepted, handed on by the search screen: this screen reopens on it as it
     * does when started with a running ride.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RIDE_BOOKING_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            finish();
            Intent intent = new Intent(this, Rider_HomeActivity.class);
            // Example: ride_status "1" and ride_id "57" give a new intent with status 1 and order
            // 57, so checkRideRunningOrNot picks ride mode and the receipt is loaded.
            intent.putExtra("keyOrderStatus", Integer.parseInt(data.getStringExtra("ride_status")));
            intent.putExtra("keyOrderId", Integer.parseInt(data.getStringExtra("ride_id")));
            intent.putExtra("keyServiceCateId", selectedServiceCateId);
            startActivity(intent);
        }
    }


    /**
     * This function is used for access handicap
     * through dialog box and ask for enabling or disabling ofn it
     */
    private void accessHandicap() {
        // Yes stores 1 and No stores 0 in the handicap preference, then the button style is
        // refreshed from it.
        riderCommonDialog
                .setTitle(getString(R.string.handicapAccessibility))
                .setIvDialogImage(R.drawable.dialog_handicap_accessibility_img)
                .setMessage(getString(R.string.handicapEnableConfirmation))
                .setPositiveButton(getString(R.string.yes))
                .setNegativeButton(getString(R.string.no))
                .setDialogActionListener((dailogCallAt, reason, isPositive) -> {

                    if (isPositive) {
                        MyApp.prefUtill.setHandicap(1);
                    } else {
                        MyApp.prefUtill.setHandicap(0);
                    }
                    riderCommonDialog.showDialog(false);
                    handicapAndChildEnabled();
                })
                .showDialog(true);

    }

    /**
     * This function is used for access child seat
     * through dialog box and ask for enabling or disabling ofn it
     */
    private void accessChildSeat() {
        // Same flow as accessHandicap, for the child-seat preference.
        riderCommonDialog
                .setTitle(getString(R.string.childSeatAccessibility))
                .setIvDialogImage(R.drawable.dialog_child_seat_img)
                .setMessage(getString(R.string.childSeatEnableConfirmation))
                .setPositiveButton(getString(R.string.yes))
                .setNegativeButton(getString(R.string.no))
                .setDialogActionListener((dailogCallAt, reason, isPositive) -> {

                    if (isPositive) {
                        MyApp.prefUtill.setUserChildSeat(1);
                    } else {
                        MyApp.prefUtill.setUserChildSeat(0);
                    }
                    riderCommonDialog.showDialog(false);
                    handicapAndChildEnabled();
                })
                .showDialog(true);

    }

    /**
     * This function check the condition of disabled and then set color according to it.
     */
    private void handicapAndChildEnabled() {
        // A stored 1 gives a white icon on the primary rounded background; any other value gives
        // the common text colour on the white background. Runs on each resume and after each
        // toggle dialog, so the buttons follow the stored flags.
        int enabledColor, disableColor;
        Drawable enabledDrawable, disableDrawable;

        disableColor = getResources().getColor(R.color.colorTextCommon);
        enabledColor = getResources().getColor(R.color.colorWhite);
        disableDrawable = getResources().getDrawable(R.drawable.round_bg_white);
        enabledDrawable = getResources().getDrawable(R.drawable.rounded_corner_primary);

        if (MyApp.prefUtill.getUserChildSeat() == 1) {
            banMainChildSeat.setColorFilter(enabledColor);
            banMainChildSeat.setBackground(enabledDrawable);
        } else {
            banMainChildSeat.setColorFilter(disableColor);
            banMainChildSeat.setBackground(disableDrawable);
        }

        if (MyApp.prefUtill.getHandicap() == 1) {
            btnHomeRiderMainHandicap.setColorFilter(enabledColor);
            btnHomeRiderMainHandicap.setBackground(enabledDrawable);
        } else {
            btnHomeRiderMainHandicap.setColorFilter(disableColor);
            btnHomeRiderMainHandicap.setBackground(disableDrawable);
        }

    }

    /**
     * From M on, coarse and fine location are requested together only while fine is missing; below
     * M they are granted at install.
     */
    private void getPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permStrings = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permStrings, PERMISSION_CODE);

            }
        }
    }

    /**
     * @param location update value of location on google map
     *                 with set camera zooms on the marker
     */


    @Override
    public void onLocationChanged(Location location) {
        // Every caller is set up in onMapReady, so googleMap is set by the time this runs.
        Log.d(TAG, "onLocationChanged: " + location);
        // In ride mode rider fixes are ignored, and the driver listener owns the camera.
        if (!isRideRunning) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
                // The rider marker is created on the first fix and moved on later ones.
                if (currentMarker == null) {
                    currentMarker = googleMap.addMarker(new MarkerOptions()
                            .position(currentLatLng)
                            .flat(true)
                            .icon(CommonUtill.bitmapDescriptorFromVector(Rider_HomeActivity.this, R.drawable.ic_user_location))
                            .title(""));
                } else {
                    currentMarker.setPosition(currentLatLng);
                }
                // Jumps the camera to the rider at zoom 15 on every fix, so in browse mode each
                // GPS update overrides a manual pan.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
                Log.d(TAG, "onLocationChanged:setNearestDriver  " + setNearestDriver);
                Log.d(TAG, "onLocationChanged:isRideRunning  " + isRideRunning);
                // Keeps asking for nearby drivers on each fix until an accepted response sets
                // setNearestDriver.
                if (!setNearestDriver && !isRideRunning) {
                    Log.d(TAG, "onLocationChanged: getNearestDriver");
                    getNearestDriver();
                }


            }
        }


    }

    /**
     * Empty bodies for the platform listener's provider callbacks, since provider changes are not
     * acted on here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Showing only raises the overlay; hiding also shows msg as a snackbar when msg is non-empty,
     * so an empty msg hides the overlay silently.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {

            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(msg)) {
                CommonUtill.snackbarToast(rlProgressbarFull, msg);
            }
        }
    }



    @Override
    protected void onResume() {
        // The receiver registered below only hears broadcasts with action riderReceiver, and as
        // not exported it cannot get them from other apps; onDestroy unregisters it.
        super.onResume();
        // listen for ride status updates
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("riderReceiver"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Restyles the toggles on each resume, for example after returning from the settings
        // screen.
        handicapAndChildEnabled();

    }

    @Override
    protected void onDestroy() {
        // Detaches everything that calls back into this activity; the Firebase listener exists
        // only in ride mode, hence the null checks.
        unregisterReceiver(broadcastReceiver);
        if (reference != null && driverLocationListener != null) {
            reference.removeEventListener(driverLocationListener);
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Chooses the image, title and message for the status. For 3, 5 and 6 the bike (1) and courier
     * (4) categories replace the defaults; 4 and 9 have one version each. Statuses below 3 only
     * fall through with no dialog.
     */
    private void openOrderStatusDialog(int driverOrderStatus) {
        Log.d(TAG, "onReceive: ===orderStatus::" + driverOrderStatus);

        String title = null, message = null;
        int image = 0;

        switch (driverOrderStatus) {
            case 3:
                setToolbarTitle(getString(R.string.en_route));
                image = R.drawable.dialog_driver_arrived_img;
                title = getString(R.string.driver_arrived);
                message = getString(R.string.driver_arrived_msg);
                if (serviceCateId == 1) {
                    image = R.drawable.dialog_bike_driver_arrived_img;
                    title = getString(R.string.driver_arrived);
                    message = getString(R.string.bike_driver_arrived_msg);
                }

                if (serviceCateId == 4) {
                    image = R.drawable.dialog_courier_delivery_person_arrived_img;
                    title = getString(R.string.courier_driver_arrived);
                    message = getString(R.string.courier_driver_arrived_msg);
                }
                break;
            case 5:
                setToolbarTitle(getString(R.string.running));
                image = R.drawable.dialog_ride_started_img;
                title = getString(R.string.ride_started);
                message = getString(R.string.ride_started_msg);

                if (serviceCateId == 1) {
                    image = R.drawable.dialog_bike_ride_started_img;
                    title = getString(R.string.ride_started);
                    message = getString(R.string.bike_ride_started_msg);
                }
                if (serviceCateId == 4) {
                    image = R.drawable.dialog_courier_started_img;
                    title = getString(R.string.courier_delivery_started);
                    message = getString(R.string.courier_delivery_started_msg);
                }
                break;
            case 6:
                image = R.drawable.dialog_ride_finish_img;
                title = getString(R.string.ride_finish);
                message = getString(R.string.ride_finish_msg);

                if (serviceCateId == 1) {
                    image = R.drawable.dialog_bike_ride_finish_img;
                    title = getString(R.string.ride_finish);
                    message = getString(R.string.bike_ride_finish_msg);
                }
                if (serviceCateId == 4) {
                    image = R.drawable.dialog_courier_delivery_finish_img;
                    title = getString(R.string.courier_delivery_finish);
                    message = getString(R.string.courier_delivery_finish_msg);

                }
                break;
            case 9:
                image = R.drawable.dialog_successful_finished_img;
                title = getString(R.string.ride_successfully_finished);
                message = getString(R.string.ride_successfully_finished_msg);
                break;
            case 4:
                image = R.drawable.dialog_cancel_img;
                title = getString(R.string.driver_cancel_ride);
                message = getString(R.string.driver_cancel_ride_msg);
                break;


        }
        // The Done button closes the dialog, then 4 reopens this screen in browse mode, 6 opens
        // the invoice and 9 returns home with the stack cleared; 3 and 5 only close it.
        if (driverOrderStatus >= 3) {
            riderCommonDialog
                    .setIvDialogImage(image)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.done))
                    .setNegativeButton(null)
                    .setEditText(null)
                    .setDialogActionListener((dailogCallAt, reason, isPositive) -> {

                        riderCommonDialog.showDialog(false);
                        if (driverOrderStatus == 4) {
                            reOpenThisActivity();
                        } else if (driverOrderStatus == 6) {
                            openRideInVoiceActivity();
                        } else if (driverOrderStatus == 9) {
                            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
                        }

                    })
                    .showDialog(true);


        }
    }

    /**
     * Passes the order id as ride_id with the category; this screen is not finished and stays
     * below the invoice.
     */
    private void openRideInVoiceActivity() {
        CommonUtill.clearAllNotification(this);
        Intent intent = new Intent(this, RiderRideInvoice.class);
        intent.putExtra("ride_id", orderId);
        intent.putExtra("keyServiceCateId", serviceCateId);
        startActivity(intent);
    }

    /*
    call api for getting nearest driver
     */
    private void getNearestDriver() {
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        // The saved category, read afresh and shadowing the field of the same name.
        int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "getNearestDriver:  userId " + userId + " selectedServiceCateId " + selectedServiceCateId + "latitude" + latitude + "longitude" + longitude);
        // No connection check here; a failure is only logged and the next fix triggers a new
        // request while setNearestDriver is false.
        Call<NearestDriver> call = RetrofitClient.getApiInterface().getNearestDriverPosition(userId, accessToken, selectedServiceCateId, latitude, longitude);
        call.enqueue(new Callback<NearestDriver>() {
            @Override
            public void onResponse(@NonNull Call<NearestDriver> call, @NonNull Response<NearestDriver> response) {
                Log.d(TAG, "onResponse: getNearestDriver====>" + (response.body() != null ? response.body().getActiveDriverLatLong() : null));
                if (response.isSuccessful()) {
                    NearestDriver nearestDriver = response.body();
                    if (nearestDriver != null) {
                        setNearestDriverMarker(nearestDriver);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<NearestDriver> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /*
    open chat activity where the rider can chat with driver
     */
    private void openChatActivity() {
        // Needs the receipt for the driver's id, name, image, push token and service name; before
        // it loads the button does nothing.
        if (rideReceiptDetailsPojo != null) {
            Intent chatIntent = new Intent(this, ChattingActivity.class);
            // The user's first and last names are joined as they are stored.
            chatIntent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            chatIntent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            chatIntent.putExtra("keyChatWithId", rideReceiptDetailsPojo.getDriverId());
            chatIntent.putExtra("keyChatWithName", rideReceiptDetailsPojo.getDriverName());
            chatIntent.putExtra("keyChatWithImage", rideReceiptDetailsPojo.getDriverImage());
            chatIntent.putExtra("keyChatWithFCMToken", rideReceiptDetailsPojo.getDriverFcmToken());
            chatIntent.putExtra("keyChatWithServicesName", rideReceiptDetailsPojo.getDriverSelectedServiceString());
            startActivity(chatIntent);
        }
    }

    /*
    set nearest driver marker according to the nearest driver latlong
     */
    private void setNearestDriverMarker(NearestDriver nearestDriver) {
        // When the status is accepted, the old driver markers are replaced only if the list has
        // entries; an empty list leaves them on the map. A rejected status shows the message as a
        // snackbar.
        String msg = CommonUtill.getApiMsg(this, nearestDriver.getMessageCode());
        if (CommonUtill.isApiStatus(this, nearestDriver.getStatus(), msg, true)) {
            List<ActiveDriverLatLongItem> activeDriverLatLong = nearestDriver.getActiveDriverLatLong();

            if (activeDriverLatLong != null && activeDriverLatLong.size() > 0) {
                Log.d(TAG, "setNearestDriverMarker: " + activeDriverLatLong);
                if (nearestDriverMarker != null) {
                    for (Marker oldMarker : nearestDriverMarker) {
                        oldMarker.remove();
                    }
                    nearestDriverMarker.clear();
                }
                for (ActiveDriverLatLongItem driverLatLongItem : activeDriverLatLong) {
                    String latitude = driverLatLongItem.getCurrentLat();
                    String longitude = driverLatLongItem.getCurrentLong();
                    // Drivers with an empty latitude or longitude get no marker; the others get
                    // one each, with the category icon.
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        double lat = Double.parseDouble(latitude);
                        double lang = Double.parseDouble(longitude);
                        LatLng latLng = new LatLng(lat, lang);
                        Marker marker = googleMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(getNearestDriverMarkerBitmap()));
                        nearestDriverMarker.add(marker);
                    }

                }
            }

            // Once a location fix has arrived, this is set even when the list is empty or null, so
            // a status-OK response with no drivers stops further requests from onLocationChanged.
            setNearestDriver = currentLatLng != null;
        } else {
            CommonUtill.snackbarToast(tvToolbarTitle, msg);
        }
    }
}
