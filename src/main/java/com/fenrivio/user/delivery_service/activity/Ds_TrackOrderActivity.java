/*
 * Shows the live tracking screen for one delivery order, identified by the order id in the
 * launching intent. A repeating handler task polls the track-order API every seven seconds. Each
 * successful response redraws a five-step status tracker and decides whether the cancel menu item
 * is visible. The first successful response also fills the toolbar, places pickup and destination
 * markers on the map, asks the map service for a route ETA, and subscribes to a realtime database
 * node that streams the driver's position. Cancelling through the popup menu calls a separate API
 * and redraws the same tracker from that response. Polling stops when a status counted as
 * cancelled arrives or the activity is destroyed.
 */
package com.fenrivio.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.model.Ds_ModelDriverLocation;
import com.fenrivio.user.delivery_service.pojo.orderCancel.DsOrderCancelPojo;
import com.fenrivio.user.delivery_service.pojo.orderCancel.DsOrderStatusListItem;
import com.fenrivio.user.delivery_service.pojo.trackOrder.DsTrackOrderPojo;
import com.fenrivio.user.delivery_service.pojo.trackOrder.OrderStatusListItem;
import com.fenrivio.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.fenrivio.user.fox_jek.activity.HomeActivity;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.LatLngInterpolator;
import com.fenrivio.user.fox_jek.utill.MarkerAnimation;
import com.fenrivio.user.fox_jek.utill.ReviewDialogUtil;
import com.fenrivio.user.rider.models.map_model.LegsItem;
import com.fenrivio.user.rider.models.map_model.MapDataModel;
import com.fenrivio.user.rider.models.map_model.RoutesItem;
import com.fenrivio.user.rider.util.MapQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the map-ready callback, so the map is only drawn after the first track
 * response has set the pickup and destination coordinates.
 */
public class Ds_TrackOrderActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Views bound by ButterKnife in onCreate. The five icons, titles, messages, times and four
     * connector views form the tracker; changeTracker and orderCancelledLayoutNew address them by
     * step number.
     */
    @BindView(R.id.ds_iv_accept_by_delivery_man_TO)
    ImageView ivAcceptByDeliveryManTO;
    @BindView(R.id.ds_iv_accept_by_store_TO)
    ImageView ivAcceptByStoreTO;
    @BindView(R.id.ds_iv_option_TO)
    ImageView ivOptionMenuBtn;
    @BindView(R.id.ds_iv_order_pick_up_TO)
    ImageView ivOrderPickUpTO;
    @BindView(R.id.ds_iv_order_placed_TO)
    ImageView ivOrderPlacedTO;
    @BindView(R.id.ds_rl_full_content_TO)
    RelativeLayout rlFullContent;
    @BindView(R.id.ds_rl_main_TO)
    RelativeLayout rlMain;
    @BindView(R.id.ds_rl_map_TO)
    RelativeLayout rlMap;
    @BindView(R.id.ds_tv_order_details_TO)
    TextView tvOrderDetailsTO;
    @BindView(R.id.ds_tv_order_no_To)
    TextView tvOrderNoTo;
    @BindView(R.id.ds_tv_process_2_msg)
    TextView tvProcess2Msg;
    @BindView(R.id.ds_tv_process_2_title)
    TextView tvProcess2Title;
    @BindView(R.id.ds_tv_process_3_msg_TO)
    TextView tvProcess3MsgTO;
    @BindView(R.id.ds_tv_process_3_title_TO)
    TextView tvProcess3TitleTO;
    @BindView(R.id.ds_tv_process_4_msg_TO)
    TextView tvProcess4MsgTO;
    @BindView(R.id.ds_tv_process_4_title_TO)
    TextView tvProcess4TitleTO;
    @BindView(R.id.ds_iv_delivered_TO)
    ImageView ivDeliveredTO;
    @BindView(R.id.ds_tv_process_5_title_TO)
    TextView tvProcess5TitleTO;
    @BindView(R.id.ds_tv_process_5_msg_TO)
    TextView tvProcess5Msg;
    @BindView(R.id.ds_tv_eta_time_TO)
    TextView tvEtaTimeTO;
    @BindView(R.id.ds_tv_picked_up_time_TO)
    TextView tvPickedUpTimeTO;
    @BindView(R.id.ds_tv_process_time_1_To)
    TextView tvProcessTime1To;
    @BindView(R.id.ds_tv_process_time_2_TO)
    TextView tvProcessTime2TO;
    @BindView(R.id.ds_tv_process_time_3_TO)
    TextView tvProcessTime3TO;
    @BindView(R.id.ds_tv_process_time_4_TO)
    TextView tvProcessTime4TO;
    @BindView(R.id.ds_tv_process_time_5_TO)
    TextView tvProcessTime5TO;
    @BindView(R.id.ds_view_process_2_TO)
    View viewProcess2TO;
    @BindView(R.id.ds_view_process_1_To)
    View viewProcess1To;
    @BindView(R.id.ds_view_process_3_TO)
    View viewProcess3TO;
    @BindView(R.id.ds_view_process_4_To)
    View viewProcess4To;
    @BindView(R.id.ll_review_btn_layout_TO)
    LinearLayout llReviewBtnLayoutTO;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    private static final String TAG = "===ds_TrackOrder";

    /**
     * Posts the polling task on the main thread. It is cleared when a cancelled status is seen and
     * in onDestroy.
     */
    private Handler handlerTrackOrderApi;
    /**
     * Parsed from the "lat,lng" strings of the first track response; mSetUpMap reads them, so they
     * must be set before the map is requested.
     */
    private LatLng pickUpLatLong, destinationLatLng;
    /**
     * Read from the intent extra with 0 as the default, so a missing extra requests order 0.
     */
    private int orderId;
    /**
     * isCalledPlaceApi becomes true only after a successful route response, so failed ETA requests
     * are retried on later polls. isCalledTrackOrderApiOneTime limits the shimmer and the database
     * subscription to the first successful poll. isDataAlreadySet keeps the toolbar and map setup
     * to a single run.
     */
    private boolean isFromPlacedOrder, isCalledPlaceApi,
            isCalledTrackOrderApiOneTime, isDataAlreadySet;
    /**
     * Latest successful track response. It is replaced on every poll and later read by the map,
     * the driver marker title and the review button.
     */
    private DsTrackOrderPojo trackOrderPojo;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * Travel-time text from the first leg of the first route; it stays null until the route
     * request succeeds.
     */
    private String etaTime;
    /**
     * Built once in initUI; setCancelOrderVisibility toggles its cancel item after each response.
     */
    private PopupMenu popupMenu;
    private FirebaseDatabase database;
    private DatabaseReference reference;
    /**
     * Kept so onDestroy can detach it from the same reference.
     */
    private ValueEventListener driverLocationListener;
    /**
     * Created on the first usable location update and then moved in place, so only one driver
     * marker exists.
     */
    private Marker markerDriver;
    private DataSnapshot dataSnapshot;
    /**
     * Set while a rotation animation runs; rotateMarker ignores new bearings until it clears.
     */
    private boolean isMarkerRotating;
    private LatLng driverCurrentLatLong;
    /**
     * Position from the previous update; the marker is only animated and rotated once two
     * positions exist.
     */
    private LatLng driverPreviousLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_track_order);
        ButterKnife.bind(this);
        // Reads the intent and starts polling before the first frame is drawn; the first API call
        // runs as soon as the main looper handles the zero-delay post.
        initUI();
        setImageResourece(ivOrderPlacedTO, true, R.drawable.ic_right_success, false);
        setImageResourece(ivAcceptByStoreTO, false, R.drawable.ic_store_white, false);
        setImageResourece(ivAcceptByDeliveryManTO, false, R.drawable.ic_delivery_man_white, false);
        setImageResourece(ivOrderPickUpTO, false, R.drawable.ic_delivery_bike_white, false);
        setImageResourece(ivDeliveredTO, false, R.drawable.ic_right_success, false);
    }

    private void initUI() {
        // Must run first so orderId is set before the first poll.
        getIntentData();
        createPopUpMenu();
        handlerTrackOrderApi = new Handler();
        // Runs the track request immediately, then re-posts itself with a 7000 ms delay. Each
        // request is independent, so a slow response can arrive after the next request has been
        // sent.
        handlerTrackOrderApi.postDelayed(new Runnable() {
            @Override
            public void run() {
                callTrackOrderApi();
                handlerTrackOrderApi.postDelayed(this, 7000L);
            }
        }, 0);
    }

    /**
     * Requests route data for the pickup-to-destination query and stores the duration text of the
     * first leg of the first route as etaTime. A successful HTTP response marks the request as
     * done even if the body has no routes, so it is not sent again. A failure only logs, leaving
     * it to be retried on the next poll.
     */
    private void callPlaceApi(String query) {
        Log.d(TAG, "callPlaceApi: query::" + query);
        RetrofitClient.getMapApiInterface().getMapData(query).enqueue(new Callback<MapDataModel>() {
            @Override
            public void onResponse(@NonNull Call<MapDataModel> call, @NonNull final Response<MapDataModel> response) {
                Log.d(TAG, "onResponse:Map => " + response);
                if (response.isSuccessful()) {
                    isCalledPlaceApi = true;
                    MapDataModel mapDataModel = response.body();
                    if (mapDataModel != null) {
                        Log.d(TAG, "onResponse: time::" + mapDataModel.toString());
                        List<RoutesItem> routesList = mapDataModel.getRoutes();
                        // Checks the route and leg lists before taking index 0; an empty list
                        // leaves etaTime unchanged.
                        if (routesList.size() > 0) {
                            List<LegsItem> legsItems = routesList.get(0).getLegs();
                            if (legsItems.size() > 0) {
                                etaTime = legsItems.get(0).getDuration().getText();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MapDataModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure:Map => " + t.toString());
            }
        });
    }

    /**
     * Runs on every poll. The shimmer is shown only before the first success. After that, failures
     * still switch the page to the no-data message. A success renders the data, and on the first
     * success it also subscribes to driver updates and reveals the content. Without a connection
     * it only shows a snackbar, and the next poll tries again.
     */
    private void callTrackOrderApi() {
        if (CommonUtill.isInternetConnected(this)) {
            if (!isCalledTrackOrderApiOneTime) {
                loadingVisibility(true, true, "");
            }
            Log.d(TAG, "callTrackOrderApi================: uID::" + MyApp.prefUtill.getUserId() +
                    " oId::" + orderId);
            RetrofitClient.getApiInterface().dsCallTrackOrderApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), orderId).enqueue(new Callback<DsTrackOrderPojo>() {
                @Override
                public void onResponse(Call<DsTrackOrderPojo> call, Response<DsTrackOrderPojo> response) {
                    if (response.isSuccessful()) {
                        trackOrderPojo = (response.body());
                        if (trackOrderPojo != null) {
                            String msg = CommonUtill.getApiMsg(getApplicationContext(), trackOrderPojo.getMessageCode());
                            // isApiStatus gets the message and a true flag and decides whether the
                            // body counts as a success; otherwise the message is only shown as a
                            // snackbar.
                            if (CommonUtill.isApiStatus(Ds_TrackOrderActivity.this, trackOrderPojo.getStatus(), msg, true)) {
                                Log.d(TAG, "onResponse: size=========" + trackOrderPojo.getOrderStatusList().size());
                                setData(trackOrderPojo);
                                // Hides the no-data layout that an earlier failed poll may have
                                // shown.
                                llNoData.setVisibility(View.GONE);
                                // The subscription and content reveal run only once, because they
                                // need the order number from a valid response and must not add a
                                // second listener.
                                if (!isCalledTrackOrderApiOneTime){
                                    createFireBaseDatabase();
                                    loadingVisibility(true, false, "");
                                }
                                isCalledTrackOrderApiOneTime = true;
                            } else {
                                CommonUtill.snackbarToast(rlFullContent, msg);
                            }
                        }
                    } else {
                        // A non-2xx response swaps the page for the "record not found" message;
                        // polling continues.
                        loadingVisibility(true, false, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<DsTrackOrderPojo> call, Throwable t) {
                    loadingVisibility(true, false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlFullContent, getString(R.string.internet_conn_lost_title));
        }

    }

    /**
     * Listens on deliveries/<orderNo> for driver coordinates. Each value is read into a driver
     * location model, the driver marker is created or moved and turned toward the travel
     * direction, and the node is then deleted so the next write is a fresh change. Deleting fires
     * one more change with no value, which the null check skips.
     */
    private void createFireBaseDatabase() {
        database = FirebaseDatabase.getInstance();
        reference = database.getReference().child("deliveries")
                .child(trackOrderPojo.getOrderNo());
        // The query this builds is not assigned, so the listener below is attached to the plain
        // child reference.
        reference.orderByKey().equalTo(trackOrderPojo.getOrderNo());

        driverLocationListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Ds_ModelDriverLocation driverLocationModels =
                        dataSnapshot.getValue(Ds_ModelDriverLocation.class);

                // Updates that arrive before the map is ready are skipped without deleting the
                // node, so the stored position stays until a later change after the map exists.
                if (driverLocationModels != null && mMap != null) {
                    driverCurrentLatLong = new LatLng(driverLocationModels.latitude,
                            driverLocationModels.longitude);
                    if (markerDriver == null) {
                        // The title reuses the destination address of the track response.
                        markerDriver = mMap.addMarker(new MarkerOptions().position(driverCurrentLatLong)
                                .icon(getDriverMarkerBitmap()).title(trackOrderPojo.getDestinationAddress()));
                    }
                    // The first position only places the marker. From the second on, the marker is
                    // animated along a spherical path and rotated. Example: (0,0) then (0,1) gives
                    // a bearing of 90.
                    if (driverPreviousLatLng != null) {
                        MarkerAnimation.animateMarkerToGB(markerDriver, driverCurrentLatLong,
                                new LatLngInterpolator.Spherical());
                        double bearing = bearingBetweenLocations(driverPreviousLatLng, driverCurrentLatLong);
                        rotateMarker(markerDriver, (float) bearing);
                    }

                    // Saved after the animation so the next update measures the bearing from this
                    // point.
                    driverPreviousLatLng = driverCurrentLatLong;
                    Log.d(TAG, "onDataChange: snapShot===" + driverLocationModels.latitude);
                    dataSnapshot.getRef().removeValue();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onCancelled: " + error.getMessage());
            }
        });
    }

    /**
     * Returns the initial great-circle bearing from latLng1 to latLng2 in degrees, normalised to
     * the range [0, 360). Degrees are converted to radians with a 3.14159 factor. atan2 then
     * yields a value in (-180, 180]. Example: (0,0) to (0,-1) gives dLon negative, y < 0 and x =
     * 0, so atan2 is -90 degrees, and (-90 + 360) % 360 = 270.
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

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Animates the marker's rotation linearly from its current angle to toRotation over 1000 ms,
     * re-posting itself every 16 ms. A call made while an animation is running is dropped, not
     * queued. The angle is not taken along the shortest path, so going from 350 to 10 sweeps back
     * through 180.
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
                    // Set inside the first frame, not before posting; a second call made before
                    // that frame runs would start a parallel animation.
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // Fraction of the duration elapsed; it passes 1 once elapsed reaches 1000 ms,
                    // which ends the loop.
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    // Linear blend. Example: from 0 toward 90, at 500 ms t is 0.5 and rot is 45.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    // Only a rot below -180 is halved. With the non-negative bearings passed here,
                    // the computed angle is set as is; for example, 45 gives -rot of -45, so 45 is
                    // set.
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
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
     * The first call fills the toolbar, parses the coordinates and requests the map. These depend
     * on fields that do not change between polls. Every call redraws the tracker and the cancel
     * item from the latest response.
     */
    private void setData(DsTrackOrderPojo trackOrderPojo) {
        if (!isDataAlreadySet) {
            setToolbarData(trackOrderPojo);
            // Must precede initializeMap so onMapReady finds the coordinates set.
            splitLatLong(trackOrderPojo);
            initializeMap(trackOrderPojo);
            isDataAlreadySet = true;
        }

        // MapQuery builds the route request from the raw coordinate strings and the app's API key
        // string; it is repeated until one succeeds.
        if (!isCalledPlaceApi) {
            callPlaceApi(MapQuery.getQuery(trackOrderPojo.getPickupLatLong(),
                    trackOrderPojo.getDestinationLatLong(),
                    getString(R.string.google_api_key)));
        }
        setTrackProcessNew(true, trackOrderPojo);
        setCancelOrderVisibility(trackOrderPojo.getOrderCurrentStatus());
    }

    /**
     * Statuses above 2 hide the cancel item; statuses 0 to 2 show it.
     */
    private void setCancelOrderVisibility(int orderCurrentStatus) {
        if (orderCurrentStatus > 2) {
            popupMenu.getMenu().findItem(R.id.ds_menu_cancel_order_TO).setVisible(false);
        } else {
            popupMenu.getMenu().findItem(R.id.ds_menu_cancel_order_TO).setVisible(true);
        }
    }

    /**
     * Draws the tracker from either a track response (fromTrackApi true) or a cancel response,
     * which carry different status item types. One step is drawn per status entry, in list order.
     * Only the last entry is passed the cancelled flag. Example: three entries with current status
     * 3 pass false for steps 0 and 1 and true for step 2, which turns the delivery-man icon into a
     * red cross and hides steps 3 to 5. The cancel branch leaves deliveryPeopleName empty.
     */
    private void setTrackProcessNew(boolean fromTrackApi, Object model) {
        String cancelReasonTitle = "";
        int statusSize;
        boolean isOrderCancelled = false;
        String storeName = "", time;
        String deliveryPeopleName = "";
        List<DsOrderStatusListItem> orderStausList = null;
        List<OrderStatusListItem> orderStatusList = null;

        if (fromTrackApi) {
            DsTrackOrderPojo trackOrderPojo = (DsTrackOrderPojo) model;
            orderStatusList = (trackOrderPojo.getOrderStatusList());
            // isOrderCancelled also stops polling when it returns true, so a cancelled status
            // received here ends the refresh loop.
            isOrderCancelled = isOrderCancelled(trackOrderPojo.getOrderCurrentStatus());
            cancelReasonTitle = trackOrderPojo.getOrderCancelRejectTitle();
            storeName = trackOrderPojo.getStoreName();
            deliveryPeopleName = trackOrderPojo.getDeliveryPeopleName();
            statusSize = orderStatusList.size();
        } else {
            DsOrderCancelPojo orderCancelPojo = (DsOrderCancelPojo) model;
            orderStausList = (orderCancelPojo.getOrderStatusList());
            isOrderCancelled = isOrderCancelled(orderCancelPojo.getOrderCurrentStatus());
            cancelReasonTitle = orderCancelPojo.getOrderCancelRejectTitle();
            storeName = orderCancelPojo.getStoreName();
            statusSize = orderStausList.size();
        }

        // This reads the field trackOrderPojo, not model. It logs an empty status when no track
        // response is stored yet or its status list is empty.
        Log.d("===status", "setTrackProcessNew: statusSize::" + statusSize +
                " status::" + (trackOrderPojo == null || trackOrderPojo.getOrderStatusList().isEmpty() ? ""
                : trackOrderPojo.getOrderStatusList().get(
                trackOrderPojo.getOrderStatusList().size() - 1).getOrderStatus()));

        boolean isLastStep;
        for (int i = 0; i < statusSize; i++) {
            time = fromTrackApi ? orderStatusList.get(i).getUpdateStatusTime() :
                    orderStausList.get(i).getUpdateStatusTime();
            // Despite the name, this is true for every entry except the last; the ternary below
            // therefore passes the cancelled flag only to the last entry.
            isLastStep = (statusSize - 1) != i;
            Log.d(TAG, "setTrackProcessNew: statusSize-1 " + (statusSize - 1) + "," + "i " + i + " =>" + isLastStep);
            changeTracker(i, time, isLastStep ? false : isOrderCancelled, cancelReasonTitle, storeName, deliveryPeopleName);
        }
    }

    /**
     * Paints one tracker step: its connector, time and icon, then either the cancelled look (red
     * title with the reject reason, later steps hidden) or the normal title and message. Steps
     * outside 0 to 4 match no case and change nothing. Each time goes through getSplitTrackTime,
     * except the picked-up label in step 3, which shows the raw string.
     */
    private void changeTracker(int step, String time, boolean isOrderCancelled,
                               String cancelReasonTitle, String storeName, String deliveryPeopleName) {
        int primaryColor = getResources().getColor(R.color.colorPrimary);
        int redColor = getResources().getColor(R.color.colorRed);
        switch (step) {
            // The first step has no cancelled branch; it is always drawn as completed.
            case 0:
                setImageResourece(ivOrderPlacedTO, true, R.drawable.ic_right_success, false);
                tvProcessTime1To.setText(getSplitTrackTime(time));
                break;

            case 1:
                viewProcess1To.setBackgroundColor(primaryColor);
                tvProcessTime2TO.setVisibility(View.VISIBLE);
                tvProcessTime2TO.setText(getSplitTrackTime(time));
                // With isOrderCancelled true, the icon becomes the red cross instead of the store
                // icon.
                setImageResourece(ivAcceptByStoreTO, true, R.drawable.ic_store_white, isOrderCancelled);
                if (isOrderCancelled) {
                    tvProcess2Title.setTextColor(redColor);
                    tvProcess2Title.setText(cancelReasonTitle);
                    // The argument is the step's number counted from 1, so step 1 hides everything
                    // after the second icon.
                    orderCancelledLayoutNew(2);
                } else {
                    viewProcess1To.setBackgroundColor(primaryColor);
                    tvProcess2Title.setTextColor(primaryColor);
                    tvProcess2Msg.setText(getString(R.string.store) + " " + storeName + " " + getString(R.string.confirmYourOrder));
                    tvProcessTime2TO.setVisibility(View.VISIBLE);
                    tvProcessTime2TO.setText(getSplitTrackTime(time));
                }
                break;

            case 2:
                viewProcess2TO.setBackgroundColor(primaryColor);
                tvProcessTime3TO.setVisibility(View.VISIBLE);
                tvProcessTime3TO.setText(getSplitTrackTime(time));
                setImageResourece(ivAcceptByDeliveryManTO, true, R.drawable.ic_delivery_man_white, isOrderCancelled);
                if (isOrderCancelled) {
                    tvProcess3TitleTO.setTextColor(redColor);
                    tvProcess3TitleTO.setText(cancelReasonTitle);
                    orderCancelledLayoutNew(3);
                } else {
                    viewProcess2TO.setBackgroundColor(primaryColor);
                    tvProcess3TitleTO.setTextColor(primaryColor);
                    tvProcess3MsgTO.setText((getString(R.string.yourOrderAcceptedBy) + " " + deliveryPeopleName));
                    tvProcessTime3TO.setVisibility(View.VISIBLE);
                    tvProcessTime3TO.setText(getSplitTrackTime(time));
                }
                break;

            case 3:
                Log.d(TAG, "setTrackProcessNew: etaTrack===" + etaTime);
                // etaTime may still be null if the route request has not succeeded yet; each later
                // poll sets the label again.
                tvEtaTimeTO.setText(etaTime);
                viewProcess3TO.setBackgroundColor(primaryColor);
                tvProcessTime4TO.setVisibility(View.VISIBLE);
                tvProcessTime4TO.setText(getSplitTrackTime(time));
                setImageResourece(ivOrderPickUpTO, true, R.drawable.ic_delivery_bike_white, isOrderCancelled);
                if (isOrderCancelled) {
                    tvProcess4TitleTO.setTextColor(redColor);
                    tvProcess4TitleTO.setText(cancelReasonTitle);
                    orderCancelledLayoutNew(4);
                } else {
                    tvProcess4TitleTO.setTextColor(primaryColor);
                    tvProcess4MsgTO.setText(getString(R.string.orderPickUpBy) + " (" + deliveryPeopleName + ")");
                    tvPickedUpTimeTO.setText(time);
                }
                break;
            case 4:
                viewProcess4To.setBackgroundColor(primaryColor);
                tvProcessTime5TO.setVisibility(View.VISIBLE);
                tvProcessTime5TO.setText(getSplitTrackTime(time));
                setImageResourece(ivDeliveredTO, true, R.drawable.ic_right_success, isOrderCancelled);
                if (isOrderCancelled) {
                    tvProcess5TitleTO.setTextColor(redColor);
                    tvProcess5TitleTO.setText(cancelReasonTitle);
                    orderCancelledLayoutNew(5);
                } else {
                    tvProcess5TitleTO.setTextColor(primaryColor);
                    // A delivered step reveals the review button, whose handler reads
                    // trackOrderPojo.
                    setReviewBtnLayout();
                }
                break;
        }
    }

    /**
     * Applies a filled or outlined circle with a matching tint. A cancelled step then replaces the
     * background with a red circle and the icon with a reject cross; the tint set above stays. A
     * null view is ignored.
     */
    private void setImageResourece(ImageView iv, boolean isFilled, int resourceId, boolean isOrderCancelled) {
        if (iv != null) {
            int primaryColor = getResources().getColor(R.color.colorPrimary);
            int whiteColor = getResources().getColor(R.color.colorWhite);
            if (isFilled) {
                iv.setBackgroundResource(R.drawable.round_bg_primary);
                iv.setColorFilter(whiteColor);
            } else {
                iv.setBackgroundResource(R.drawable.round_bg_track_white);
                iv.setColorFilter(primaryColor);
            }

            if (isOrderCancelled) {
                iv.setBackgroundResource(R.drawable.shape_circle_red);
                iv.setImageResource(R.drawable.ic_reject_cross);
            } else {
                iv.setImageResource(resourceId);
            }
        }
    }

    /**
     * Hides every tracker view after the cancelled step so the timeline ends there. Step 2 hides
     * from the second message through step 5, step 3 from the third connector on, step 4 the
     * delivered step and the fourth message, and step 5 only the last message. Views are hidden
     * but never shown again here.
     */
    private void orderCancelledLayoutNew(int step) {
        switch (step) {
            case 2:
                viewProcess2TO.setVisibility(View.GONE);
                ivAcceptByDeliveryManTO.setVisibility(View.GONE);
                tvProcess3TitleTO.setVisibility(View.GONE);
                tvProcess2Msg.setVisibility(View.GONE);
                viewProcess3TO.setVisibility(View.GONE);
                ivOrderPickUpTO.setVisibility(View.GONE);
                tvProcess4TitleTO.setVisibility(View.GONE);
                tvProcess4MsgTO.setVisibility(View.GONE);
                tvProcess3MsgTO.setVisibility(View.GONE);
                ivDeliveredTO.setVisibility(View.GONE);
                viewProcess4To.setVisibility(View.GONE);
                tvProcess5TitleTO.setVisibility(View.GONE);
                tvProcess5Msg.setVisibility(View.GONE);
                tvProcess4MsgTO.setVisibility(View.GONE);
                break;

            case 3:
                viewProcess3TO.setVisibility(View.GONE);
                ivOrderPickUpTO.setVisibility(View.GONE);
                tvProcess4TitleTO.setVisibility(View.GONE);
                tvProcess4MsgTO.setVisibility(View.GONE);
                tvProcess3MsgTO.setVisibility(View.GONE);
                ivDeliveredTO.setVisibility(View.GONE);
                viewProcess4To.setVisibility(View.GONE);
                tvProcess5TitleTO.setVisibility(View.GONE);
                tvProcess5Msg.setVisibility(View.GONE);
                tvProcess4MsgTO.setVisibility(View.GONE);
                break;
            case 4:
                ivDeliveredTO.setVisibility(View.GONE);
                viewProcess4To.setVisibility(View.GONE);
                tvProcess5TitleTO.setVisibility(View.GONE);
                tvProcess5Msg.setVisibility(View.GONE);
                tvProcess4MsgTO.setVisibility(View.GONE);
                break;

            case 5:
                tvProcess5Msg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Idempotent: it only switches the layout from GONE to VISIBLE, so repeated polls after
     * delivery do nothing more.
     */
    private void setReviewBtnLayout() {
        if (llReviewBtnLayoutTO.getVisibility() == View.GONE) {
            llReviewBtnLayoutTO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statuses 3 and 4 count as cancelled. As a side effect it removes every pending callback on
     * the polling handler, so no further track requests are sent.
     */
    private boolean isOrderCancelled(int orderCurrentStatus) {
        if (orderCurrentStatus == 3 || orderCurrentStatus == 4) {
            handlerTrackOrderApi.removeCallbacksAndMessages(null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expects each coordinate string as "lat,lng", for example "12.5,77.2" becoming LatLng(12.5,
     * 77.2). A string without a comma or with a non-numeric part throws.
     */
    private void splitLatLong(DsTrackOrderPojo trackOrderPojo) {
        String[] pickUpLatLongStr = trackOrderPojo.getPickupLatLong().split(",");
        String[] destLatLongStr = trackOrderPojo.getDestinationLatLong().split(",");
        pickUpLatLong = new LatLng(Double.parseDouble(pickUpLatLongStr[0]), Double.parseDouble(pickUpLatLongStr[1]));
        destinationLatLng = new LatLng(Double.parseDouble(destLatLongStr[0]), Double.parseDouble(destLatLongStr[1]));
    }

    /**
     * Shows "<order label>#<order no>" and a detail line of order time, item count and amount
     * formatted with the currency.
     */
    private void setToolbarData(DsTrackOrderPojo trackOrderPojo) {
        tvOrderNoTo.setText(getString(R.string.orderCAP) + "#" + trackOrderPojo.getOrderNo());
        tvOrderDetailsTO.setText(trackOrderPojo.getOrderTime() + " | " + trackOrderPojo.getTotalItems()
                + getString(R.string.item) + "," + CommonUtill.getAmountWithCurrency(trackOrderPojo.getTotalPay()));
    }

    /**
     * Runs once; onMapReady arrives later on the main thread and draws the markers.
     */
    private void initializeMap(DsTrackOrderPojo trackOrderPojo) {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ds_map_To);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mSetUpMap();
    }

    /**
     * Clears the map, adds the pickup and destination markers and fits the camera to both with
     * padding of 35% of the map container's height; for example, a height of 800 px gives 280 px.
     * The camera move is delayed to the map-loaded callback.
     */
    public void mSetUpMap() {
        mMap.clear();
        List<Marker> placeMarkers = new ArrayList<>();
        Marker pickUpMarker = mMap.addMarker(new MarkerOptions().position(pickUpLatLong)
                .icon(getPickUpMarkerBitmap())
                .title(trackOrderPojo.getPickupAddress()));
        Marker destMapMarker = mMap.addMarker(new MarkerOptions().position(destinationLatLng)
                .icon(getDestUpMarkerBitmap()).title(trackOrderPojo.getDestinationAddress()));
        placeMarkers.add(pickUpMarker);
        placeMarkers.add(destMapMarker);

        // Pass the bounds and padding to a camera factory
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : placeMarkers) {
            builder.include(marker.getPosition());
        }

        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
                (int) (rlMap.getHeight() * 0.35));
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Runs after the map has loaded and been laid out, as the bounds-based camera
                // update needs the view's size.
                mMap.animateCamera(cu);
            }
        });
    }

    private BitmapDescriptor getPickUpMarkerBitmap() {
        return CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_user_location);
    }

    private BitmapDescriptor getDestUpMarkerBitmap() {
        return CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_pin_destination_location);
    }

    private BitmapDescriptor getDriverMarkerBitmap() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_bike);
    }

    /**
     * Draws a straight, geodesic, grey dashed line from pickup to destination, 7 px wide, with 30
     * px dashes and 20 px gaps.
     */
    private void showPolyline() {
        List<PatternItem> polylinePattern = Arrays.<PatternItem>asList(
                new Dash(30), new Gap(20));
        mMap.addPolyline(new PolylineOptions()
                .add(pickUpLatLong)
                .add(destinationLatLng)
                .color(getResources().getColor(R.color.colorMainGray))
                .geodesic(true)
                .startCap(new RoundCap())
                .width(7)
                .jointType(JointType.BEVEL)
                .pattern(polylinePattern));
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Missing extras leave orderId 0 and isFromPlacedOrder false.
        if (intent != null) {
            orderId = intent.getIntExtra("dsKeyOrderId", 0);
            isFromPlacedOrder = intent.getBooleanExtra("dsKeyIsFromPlacedOrder", false);
            Log.d(TAG, "getIntentData: oId::" + orderId);
        }
    }

    /**
     * The review button reads trackOrderPojo, which is set once any track response has succeeded
     * and is shown only after the delivered step. Back goes to a fresh home screen when this
     * screen was opened right after placing the order; otherwise it follows normal back handling.
     */
    @OnClick({R.id.ds_iv_back_TO, R.id.ds_iv_option_TO, R.id.ds_cl_track_time_TO, R.id.btn_got_it_TO})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_got_it_TO:
                new ReviewDialogUtil(this, trackOrderPojo.getDeliveryPeopleName(),
                        trackOrderPojo.getStoreName(), trackOrderPojo.getOrderId(), true).show();
                break;

            case R.id.ds_iv_back_TO:
                if (isFromPlacedOrder) {
                    CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ds_iv_option_TO:
                popupMenu.show();
                break;
        }
    }

    /**
     * The cancel item calls the cancel API. The order-details item opens the details screen only
     * when this screen came from placing an order; otherwise it just closes this screen.
     */
    private void createPopUpMenu() {
        popupMenu = new PopupMenu(Ds_TrackOrderActivity.this, ivOptionMenuBtn);
        popupMenu.getMenuInflater().inflate(R.menu.ds_menu_track_order, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.ds_menu_cancel_order_TO:
                    callCancelOrderApi();
                    break;
                case R.id.ds_menu_order_details:
                    if (isFromPlacedOrder) {
                        openOrderDetailsActivity();
                    } else {
                        finish();
                    }

                    break;
            }
            return true;
        });
    }

    /**
     * Uses the small progress overlay rather than the page shimmer. A successful cancel response
     * redraws the tracker, which stops polling if its status counts as cancelled, and updates the
     * cancel item. Any failure hides the overlay and shows the API failure message as a snackbar.
     */
    private void callCancelOrderApi() {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(false, true, "");
            RetrofitClient.getApiInterface().dsCallOrderCancelsApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), orderId).enqueue(new Callback<DsOrderCancelPojo>() {
                @Override
                public void onResponse(Call<DsOrderCancelPojo> call, Response<DsOrderCancelPojo> response) {
                    if (response.isSuccessful()) {
                        DsOrderCancelPojo orderCancelPojo = (response.body());
                        if (orderCancelPojo != null) {
                            String msg = CommonUtill.getApiMsg(getApplicationContext(), orderCancelPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Ds_TrackOrderActivity.this, orderCancelPojo.getStatus(), msg, true)) {
                                setTrackProcessNew(false, orderCancelPojo);
                                setCancelOrderVisibility(orderCancelPojo.getOrderCurrentStatus());
                                loadingVisibility(false, false, "");
                            } else {
                                loadingVisibility(false, false, msg);
                            }
                        } else {
                            loadingVisibility(false, false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        loadingVisibility(false, false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<DsOrderCancelPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: cancelOrder::" + t.getMessage());
                    loadingVisibility(false, false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlMain, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Passes the order id and a flag saying the details screen was opened from tracking.
     */
    private void openOrderDetailsActivity() {
        Intent intent = new Intent(this, DeliveriesOrderDetailsActivity.class);
        intent.putExtra("dsKeyOrderId", orderId);
        intent.putExtra("dsKeyIsFromTrackOrder", true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (isFromPlacedOrder) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * isPageLoad selects the full-page shimmer; otherwise the small progress overlay is used. When
     * hiding the page loader, an empty message reveals the content, while a non-empty one shows
     * the no-data layout with that text instead. When hiding the overlay, a non-empty message is
     * shown as a snackbar.
     */
    private void loadingVisibility(boolean isPageLoad, boolean isShow, String message) {
        if (isShow) {
            if (isPageLoad) {
                shimmerView.setVisibility(View.VISIBLE);
                shimmerView.startShimmer();
                rlFullContent.setVisibility(View.GONE);
            } else {
                rlProgressbarFull.setVisibility(View.VISIBLE);
            }
        } else {
            if (isPageLoad) {
                shimmerView.setVisibility(View.GONE);
                shimmerView.setVisibility(View.GONE);
                if (CommonUtill.isStringEmpty(message)) {
                    // Hiding the shimmer with an empty message does not hide llNoData;
                    // callTrackOrderApi hides it separately after a success.
                    rlFullContent.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    tvNotDataMessage.setText(message);
                }
            } else {
                rlProgressbarFull.setVisibility(View.GONE);
                if (!CommonUtill.isStringEmpty(message)) {
                    CommonUtill.snackbarToast(rlMain, message);
                }
            }
        }
    }

    /**
     * Splits the time at spaces and puts the first two parts on separate lines, for example "10:15
     * AM" becoming "10:15\nAM". The time must contain a space, or reading arrData[1] throws; parts
     * after the second are dropped.
     */
    private String getSplitTrackTime(String time) {
        String[] arrData = time.split(" ");
        return arrData[0] + "\n" + arrData[1];
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling loop and detaches the driver listener so no callbacks reach the
        // destroyed activity's views.
        super.onDestroy();
        if (handlerTrackOrderApi != null) {
            handlerTrackOrderApi.removeCallbacksAndMessages(null);
            Log.d(TAG, "onStop: " + handlerTrackOrderApi);
        }
        if (dataSnapshot != null) {
            dataSnapshot.getRef().removeValue();
        }
        if (reference != null && driverLocationListener != null) {
            reference.removeEventListener(driverLocationListener);
        }
    }
}
