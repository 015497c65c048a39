/*
 * Screen where a rider reviews a trip over two or more stops, picks a vehicle service, a payment
 * method and a promo code, and then books now or for a later time. Way points arrive in the
 * launching intent. Once the map is ready, the stops are marked and a directions request is sent.
 * The first route of the response drives both the drawn polyline and the time, distance and fare
 * shown for the selected service. Service types, wallet balance and promo codes load from the
 * backend in parallel, so the fare is recomputed whenever the route or a service selection
 * arrives. Booking either forwards courier trips to a separate screen or posts the ride and shows
 * a ripple wait, which ends at the accept timeout or when a matching local broadcast closes the
 * screen with a result.
 */
package com.fenrivio.user.rider.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.maps.android.PolyUtil;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.courier_service.activity.CourierDeliveryBookingActivity;
import com.fenrivio.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.fenrivio.user.fox_jek.customView.CourierServiceDialog;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeList;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.rider.CustomView.LayManager;
import com.fenrivio.user.rider.CustomView.RiderCommonDialog;
import com.fenrivio.user.rider.CustomView.RippleBackground;
import com.fenrivio.user.rider.adapter.Rider_RideCarAdapter;
import com.fenrivio.user.rider.models.Address;
import com.fenrivio.user.rider.models.MultiStopModel;
import com.fenrivio.user.rider.models.RideBookingModel;
import com.fenrivio.user.rider.models.map_model.LegsItem;
import com.fenrivio.user.rider.models.map_model.MapDataModel;
import com.fenrivio.user.rider.models.map_model.RoutesItem;
import com.fenrivio.user.rider.models.map_model.StepsItem;
import com.fenrivio.user.rider.models.service_type_model.ServiceTypeItem;
import com.fenrivio.user.rider.models.service_type_model.ServiceTypeModel;
import com.fenrivio.user.rider.util.MapQuery;

import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.fenrivio.user.fox_jek.retrofit.RetrofitClient.getApiInterface;
import static com.fenrivio.user.fox_jek.retrofit.RetrofitClient.getMapApiInterface;

/**
 * Acts both as the map-ready callback and as the service adapter's selection listener. The network
 * callbacks below read and write the same fields, so those fields are the state shared between the
 * map, pricing, promo and booking steps.
 */
public class Rider_RideActivity extends AppCompatActivity implements OnMapReadyCallback,
                                                                     Rider_RideCarAdapter.ServiceTypeInterface {
    /**
     * Ordered way points from the intent. Index 0 is the pickup, the last index is the
     * destination, and any entries between them are intermediate stops. The whole list is sent to
     * the booking call and forwarded to the courier screen.
     */
    ArrayList<MultiStopModel> addressList;
    /**
     * Request code for the courier booking screen; onActivityResult matches it to pass that
     * screen's outcome up.
     */
    public static final int COURIER_CODE = 132;
    private static final String TAG = "===riderRideActivity";
    /**
     * Width in pixels applied to the route polyline in drawPoly.
     */
    private static final int   POLYLINE_STROKE_WIDTH_PX = 12;
    private static final float CAMERA_ZOOM              = 15f;

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call, so no code
     * may touch them earlier.
     */
    @BindView(R.id.tv_toolbar_title) TextView			 tvToolbarTitle;
    @BindView(R.id.rl_map_rider) RelativeLayout          rlMapRider;
    @BindView(R.id.txt_ride_time) TextView               txtRideTime;
    @BindView(R.id.txt_ride_distance) TextView           txtRideDistance;
    @BindView(R.id.txt_ride_amount) TextView             txtRideAmount;
    @BindView(R.id.rv_rideRider_cars) RecyclerView       rvRideRiderCars;
    @BindView(R.id.rl_progressbar_full) RelativeLayout   rlProgressbarFull;
    @BindView(R.id.ripple_requestDriver) RippleBackground rippleRequestDriver;
    @BindView(R.id.iv_requestRide_user) ImageView         ivRequestRideUser;
    @BindView(R.id.iv_ridePaymentMethod_icon) ImageView   ivRidePaymentMethodIcon;
    @BindView(R.id.btn_rideNow) TextView                  btnRideNow;
    @BindView(R.id.tv_ridePaymentMethod_text) TextView    tvRidePaymentMethodText;
    @BindView(R.id.tv_rideSelectedPromoCode) TextView     tvRideSelectedPromoCode;

    private GoogleMap                    googleMap;
    /**
     * The two ends of addressList, set only when it holds at least two entries; mapPrepare reads
     * both to build the directions origin and destination.
     */
    private MultiStopModel				 pickUpLatLng, destinationLatLng;
    Polyline                             polylineDraw;
    /**
     * Index into serviceTypeItems of the chosen service. Every fare, minimum-fare, limit and
     * booking lookup uses it, so it must stay within the current list.
     */
    private int                          servicePosition    = 0;
    /**
     * latLngs collects the decoded route points; paths holds the same points as an array for the
     * polyline and the camera bounds.
     */
    private ArrayList<LatLng>            latLngs;
    private LatLng[]                     paths;
    private SimpleDialogUtil             internetConnDialog;
    /**
     * Reused for every courier hand-off, so later puts overwrite the keys of an earlier attempt.
     */
    private Bundle                       bundle;
    private SimpleDateFormat			 mFormatter;
    /**
     * Item views of the currently highlighted service card, kept so the next selection can clear
     * their styling; all three are null until the first selection.
     */
    private View                         selectionActiveView;
    private TextView                     selectionActiveText;
    private ImageView                    serviceSelected;
    private Rider_RideCarAdapter         riderRideCarAdapter;
    /**
     * One dialog instance shared by the cancel, payment and promo flows; each flow resets spinner,
     * image, texts and listener before showing it.
     */
    private RiderCommonDialog            riderCommonDialog;
    /**
     * Id from the last booking response. Zero means no ride yet, which blocks the cancel call; it
     * is also the id the broadcast receiver compares against.
     */
    private int                          rideId;
    /**
     * Read from preferences when the instance is built. The value 4 switches courier behaviour on
     * in onCreate, in service selection and in booking.
     */
    int                                  selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
    /**
     * Turns true when the accept timeout passes; only then does tapping the user image resend the
     * booking.
     */
    boolean   isRequestTimeOut = false;
    /**
     * 1 is cash and 2 is card, as set by setPaymentType; bookRidePrepare also checks 3 against the
     * wallet balance. initialization sets it to 1 before the user can act.
     */
    private int paymentType = 2;
    /**
     * Promo code names in the same order as promoCodeList, so one dialog position indexes both;
     * null until the promo response arrives.
     */
    private String[] promoCodes;
    String[] stringsPaymentMethods;

    private List<ServiceTypeItem> serviceTypeItems;
    private String rideEst = "";
    private String rideDistance = "";
    /**
     * rideCost is the distance-based fare before minimum fare and discount, and it is what promo
     * pricing is based on; rideFinalCost is the clamped amount shown and compared with the wallet.
     */
    private double rideCost;
    private double rideFinalCost;
    private double walletBalance;
    /**
     * Id of the applied promo code, or zero for none; it is sent with each booking and reset when
     * the service changes.
     */
    private int promoCodeAppliedID;
    CourierServiceDialog courierServiceDialog;
    /**
     * False until the first service selection has run, which keeps the courier details dialog
     * closed on that first call.
     */
    private boolean showCourierDialog = false;
    /**
     * First-route data kept from the directions response, so a later service selection can
     * recompute the fare without a new request.
     */
    List<RoutesItem> routes;
    /**
     * Full promo entries behind the names in promoCodes; the promo dialog maps a chosen position
     * back to an id here.
     */
    List<PromoCodeList> promoCodeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_ride);
        ButterKnife.bind(this);

        // Way points are read before initialization requests the map, whose ready callback uses
        // them.
        getIntentData();
        Log.d(TAG, "onCreate:=> " + selectedServiceCateId);
        initialization();
        setToolbarTitle();
        // Promo codes load in the background; until the response arrives, promoCodes stays null
        // and the promo control only shows a message.
        getPromoCodeApi();

        /**
         * courier service
         */
        if (selectedServiceCateId == 4)
            courierServicePrepare();
    }

    private void setToolbarTitle() {
        // The title is the localized select word, a space, and the category name saved in
        // preferences.
        String tag        = MyApp.prefUtill.getSelectedServiceCateName();
        String titleToSet = getString(R.string.select) + " " + tag;
        tvToolbarTitle.setText(titleToSet);
    }

    private void initialization() {
        // The payment dialog receives a single option, cash, at position 0.
        stringsPaymentMethods = new String[]{getString(R.string.cash)};
        // Schedule times go to the server in this fixed pattern; the English locale keeps the
        // digits ASCII whatever the device language is.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        courierServiceDialog = new CourierServiceDialog(this);
        latLngs = new ArrayList<>();
        riderCommonDialog = new RiderCommonDialog(this);
        riderCommonDialog.setIvDialogImage(R.drawable.dialog_cancel_img);

        serviceTypeItems = new ArrayList<>();
        // The adapter starts on an empty list; serviceDataApiCall later passes it the loaded
        // services.
        riderRideCarAdapter = new Rider_RideCarAdapter(serviceTypeItems,
                                                       this, this);
        internetConnDialog = new SimpleDialogUtil(this);
        bundle = new Bundle();

        // The map loads asynchronously, and onMapReady continues with the markers and the route
        // request.
        SupportMapFragment homeMap = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_rideRider);
        homeMap.getMapAsync(this);

        setRideAdapter();
        // Services and wallet load only when online; otherwise checkInternetConn shows a dialog
        // whose retry button repeats both calls.
        if (checkInternetConn()) {
            serviceDataApiCall();
            getWalletBalance();
        }
        // Starts on cash, replacing the field's initial value of 2 and setting the matching icon
        // and label.
        setPaymentType(1);
    }

    private void setRideAdapter() {
        LayManager layoutManager = new LayManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRideRiderCars.setLayoutManager(layoutManager);
        rvRideRiderCars.setAdapter(riderRideCarAdapter);
    }

    /**
     * Takes the way points from the "wayPoints" extra. With fewer than two entries, the two ends
     * stay null and only a message is shown.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle intentBundle = intent.getExtras();
            if (intentBundle != null) {
                addressList = intentBundle.getParcelableArrayList("wayPoints");
                if (addressList!=null && addressList.size()>1){
                    pickUpLatLng = addressList.get(0);
                    destinationLatLng = addressList.get(addressList.size()-1);
                }else{
                    snackbarToastShow("No Location");
                }
            }
        }
    }

    /**
     * Adapter callback for a tapped or selected service card; the work happens in
     * setServiceSelection.
     */
    @Override
    public void onServiceSelectListener(int position, Rider_RideCarAdapter.CarHolder holder, String serviceTag) {
        setServiceSelection(position, holder, serviceTag);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept in a field because drawPoly and the markers need it after the directions
        // response.
        this.googleMap = googleMap;
        mapPrepare();
    }

    /**
     * Builds origin and destination as "lat,lng" text, adds one marker per way point and requests
     * directions with the middle points as route way points. Example: with four stops, indexes 1
     * and 2 become route way points, index 0 gets the pickup marker and index 3 the destination
     * marker.
     */
    private void mapPrepare() {
        //@formatter:off
        String originString      = pickUpLatLng.getStopLatLng().latitude + "," + pickUpLatLng.getStopLatLng().longitude;
        String destinationString = destinationLatLng.getStopLatLng().latitude + "," + destinationLatLng.getStopLatLng().longitude;

        List<LatLng> points = new ArrayList<>();
        int size = addressList.size();
        for (int i=0; i<size; i++) {
            String title = getString(R.string.way_stop) + " " + i;
            LatLng latLng = addressList.get(i).getStopLatLng();
            String address = addressList.get(i).getName();
            // Only middle entries become route way points, because the ends are already the origin
            // and destination of the query.
            if (i!=0 && i!=size-1)
                points.add(latLng);
            //@formatter:on
            BitmapDescriptor markerIcon = CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_user_location);
            // Icon choice: index 0 is the pickup, indexes 1 to 3 get numbered stop icons, and any
            // later middle stop keeps the user icon. The destination check runs last, so with two
            // stops index 1 first takes the stop icon and then the destination icon and title.
            if (i==0) {
                markerIcon = CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_user_location);
                title = getString(R.string.picked_up);
            }if (i==1) {
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_1); 
            }if (i==2) {
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_2); 
            }if (i==3) {
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_3); 
            }
            if (i==size-1) {
                markerIcon = CommonUtill.bitmapDescriptorFromVector(this, R.drawable.ic_pin_destination_location);
                title = getString(R.string.destination);
			}
            
            // Each marker shows the stop's name as its snippet under the title chosen above.
            googleMap.addMarker(
                    new MarkerOptions().position(latLng).icon(markerIcon).snippet(address).title(title)
            );
        }
        // The middle stops, the two ends and the API key from resources are combined by MapQuery
        // into one directions query.
        LatLng [] latLngsFinal = points.toArray(new LatLng[0]);
        String    mapQuery     = MapQuery.getRouteWithMultiStop(originString, destinationString, getString(R.string.google_api_key), latLngsFinal);
        MapApiCall(mapQuery);
    }

    /**
     * Shows the full-screen progress view while the directions request runs and hides it on both
     * outcomes; a failed or empty response leaves the map without a route and without a price.
     */
    private void MapApiCall(String query) {
        Log.d(TAG, "MapApiCall: query===" + query);
        rlProgressbarFull.setVisibility(View.VISIBLE);
        getMapApiInterface().getMapData(query)
                .enqueue(new Callback<MapDataModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MapDataModel> call, @NonNull Response<MapDataModel> response) {
                        Log.d(TAG, "onResponse:Map => " + response);
                        if (response.isSuccessful()) {
                            MapDataModel mapDataModel = response.body();
                            if (mapDataModel != null)
                                getDirection(mapDataModel);
                        }
                        rlProgressbarFull.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<MapDataModel> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure:Map => " + t.toString());
                        rlProgressbarFull.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Uses only the first route. The fare is computed from it, and then the steps of its first leg
     * are decoded and joined into one point list for the polyline. With no routes the screen shows
     * a message and closes.
     */
    private void getDirection(MapDataModel mapData) {
        if (mapData != null) {
            //Get a list of configuration steps..
            routes = mapData.getRoutes();
            if (routes.size() > 0) {
                List<LegsItem> legs = routes.get(0).getLegs();
                    List<StepsItem> steps = legs.get(0).getSteps();
                    // The route is stored in the routes field just above, so later service
                    // selections can reprice from it.
                    setServiceData(routes);
                // Cleared so a repeated response does not append to earlier points.
                latLngs.clear();
                    for (int i = 0; i < steps.size(); i++) {
                        // Each step carries an encoded polyline, and PolyUtil.decode expands it
                        // into coordinates in travel order.
                        List<LatLng> decodePath = PolyUtil.decode(steps.get(i).getPolyline().getPoints());
                        latLngs.addAll(decodePath);
                    }
                    paths = latLngs.toArray(new LatLng[0]);
                    drawPoly(paths);
            } else {
                Toast.makeText(this, getString(R.string.noRouteFound), Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        }
    }

    /**
     * Replaces any earlier polyline, styles the new one with round caps and joins, and then fits
     * the camera to all route points with padding equal to 15 percent of the map container height.
     * Example: a container 800 px tall gives 120 px of padding.
     */
    private void drawPoly(LatLng[] paths) {
        if (polylineDraw != null) {
            polylineDraw.remove();
        }
        polylineDraw = googleMap.addPolyline(new PolylineOptions().add(paths));
        polylineDraw.setEndCap(new RoundCap());
        polylineDraw.setWidth(POLYLINE_STROKE_WIDTH_PX);
        polylineDraw.setColor(getResources().getColor(R.color.colorPrimary));
        polylineDraw.setJointType(JointType.ROUND);
        runOnUiThread(() -> {
            LatLngBounds latLngBounds = createBoundsWithMinDiagonal(paths);

            double density = rlMapRider.getHeight() * 0.15;
            Log.d(TAG, "drawPoly: height::" + rlMapRider.getHeight());
            CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) density);

            // The camera move waits for the map's loaded callback, because a bounds-based camera
            // update needs the map to have been laid out.
            googleMap.setOnMapLoadedCallback(() ->
                                                     googleMap.moveCamera(track));
        });
    }

    /**
     * Records the position. When the tapped card differs from the highlighted one, it clears the
     * promo code, moves the highlight and recomputes the fare for the new service. In courier
     * mode, every selection after the first also opens a dialog with the service image, name and
     * limits; for example, weight 20, width 30 and height 40 read as "20 kg" and "30 x 40 cm".
     */
    private void setServiceSelection(int position, Rider_RideCarAdapter.CarHolder holder, String serviceTag) {

        Log.d(TAG, "itemClick: ");
        servicePosition = position;
        View      view      = holder.viewRideCarItemSelection;
        ImageView imageView = holder.carImageView;
        TextView  textView  = holder.carNameTextView;
        if (serviceSelected != imageView && selectionActiveView != view && selectionActiveText != textView ) {

            Log.d(TAG, "setServiceSelection: changed");
            // A discount was priced for the previous service, so it is dropped before the fare is
            // recomputed.
            promoCodeAppliedID = 0;
            appliedPromoCode(promoCodeAppliedID,"");
            // Skipped on the first selection, when there is no earlier card to reset.
            if (serviceSelected != null && selectionActiveView != null && selectionActiveText != null) {
                serviceSelected.setBackground(null);
                selectionActiveView.setBackground(null);
                selectionActiveText.setTextColor(getResources().getColor(R.color.rider_text_color));
            }
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imageView.setBackgroundResource(R.drawable.rider_car_bg);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            // Reprices with the stored route; before the directions response arrives, routes is
            // null and only the labels are rewritten.
            setServiceData(routes);

            serviceSelected = imageView;
            selectionActiveView = view;
            selectionActiveText = textView;

        }

        if (selectedServiceCateId == 4 && showCourierDialog) {
            String serviceIcon = serviceTypeItems.get(servicePosition).getImage();
            String serviceName = serviceTypeItems.get(servicePosition).getServiceName();
            String serviceWeight = serviceTypeItems.get(servicePosition).getWeightLimit() + " kg";
            int height = serviceTypeItems.get(servicePosition).getHeightLimit();
            int width = serviceTypeItems.get(servicePosition).getWidthLimit();
            String serviceDimension = width + " x " + height + " cm";
            setCourierDetail(serviceIcon,serviceName,serviceWeight,serviceDimension);
        }
        showCourierDialog = true;
    }

    /**
     * One handler for the toolbar back, payment, promo, cancel, book-now, book-later and retry
     * controls.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.ripple_requestDriver, R.id.btn_cancel_driver_req,
              R.id.iv_requestRide_user, R.id.lay_ridePaymentMethod, R.id.btn_rideNow,
              R.id.btn_rideLater, R.id.lay_ridePromoCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.lay_ridePaymentMethod:
                paymentMethodDialog();
                break;
            case R.id.btn_cancel_driver_req:
                cancelRideDialog();
                break;
            case R.id.iv_requestRide_user:
                // The user image acts as a retry only after the accept timeout; it resends the
                // booking for the current ride id with every other parameter defaulted.
                if (isRequestTimeOut) {
                    rideBookingApiCall(rideId);
                }
                Log.d(TAG, "onViewClicked:iv_requestRide_user ");
                break;
            case R.id.ripple_requestDriver:
                Log.d(TAG, "onViewClicked:ripple_requestDriver ");
                break;
            case R.id.btn_rideNow:
                // A null schedule time means the ride is booked for now.
                bookRidePrepare(null);
                break;
            case R.id.btn_rideLater:
                showDateTimePicker();
                break;
            case R.id.lay_ridePromoCode:
                // Passes the names loaded by getPromoCodeApi, which may still be null.
                promoCodeDialog(promoCodes);
                break;
        }
    }


    /**
     * @purpose : Api call to get services
     */
    private void serviceDataApiCall() {
        // Loads the services for the saved category. On a good status, the response list replaces
        // serviceTypeItems and is handed to the adapter; errors only show a toast or log and leave
        // the earlier list in place.
        int    userId      = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "serviceDataApiCall: " + userId + "," + selectedServiceCateId);
        getApiInterface().getTransportServiceType(userId, accessToken, selectedServiceCateId)


                .enqueue(new Callback<ServiceTypeModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ServiceTypeModel> call,
                                           @NonNull Response<ServiceTypeModel> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: ===>>" + response);
                            ServiceTypeModel serviceTypeModel = response.body();
                            if (serviceTypeModel != null) {
                                Log.d(TAG, "onResponse: " + serviceTypeModel.toString());
                                int    status = serviceTypeModel.getStatus();
                                String msg    = CommonUtill.getApiMsg(getApplicationContext(), serviceTypeModel.getMessageCode());
                                if (CommonUtill.isApiStatus(Rider_RideActivity.this, status, msg, true)) {
                                    // After this the field refers to the response list, so every
                                    // later index lookup uses it, not the list the adapter was
                                    // built with.
                                    serviceTypeItems = serviceTypeModel.getServiceType();
                                    Log.d(TAG, "onResponse: serviceType " + serviceTypeItems);
                                    if (serviceTypeItems != null) {
                                        riderRideCarAdapter.updateServices(serviceTypeItems);
                                    }
                                } else {
                                    CommonUtill.showToast(Rider_RideActivity.this, msg);
                                }
                            }
                        } else {
                            Log.d(TAG, "onResponse:====>>> " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ServiceTypeModel> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure:=======> " + t.getMessage());
                    }
                });

    }

    /**
     * Get user wallet balance if available
     */
     private void getWalletBalance() {
         // Stores the balance used by the wallet check in bookRidePrepare; failures are ignored
         // and the balance stays 0.
         getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                                            MyApp.prefUtill.getAccessToken())
                          .enqueue(new Callback<WalletModel>() {
                              @Override
                              public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                                  if (response.isSuccessful()) {
                                      WalletModel walletModel = response.body();
                                      if (walletModel != null) {
                                          if (CommonUtill.isApiStatus(Rider_RideActivity.this,
                                                                      walletModel.getStatus(),
                                                                      "",
                                                                      true)) {
                                              walletBalance = walletModel.getWalletBalance();
                                          }
                                      }
                                  }
                              }

                              @Override
                              public void onFailure(Call<WalletModel> call, Throwable t) {
                              }
                          });
    }

    /**
     * Shows the waiting ripple and schedules the timeout. delayTime is in seconds, so an accept
     * timeout of 30 posts retryRequest after 30000 ms. The flag is reset first so a retry tap is
     * ignored while waiting.
     */
    private void rideRequest(int delayTime) {
        isRequestTimeOut = false;
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_driver);
        rippleRequestDriver.setVisibility(View.VISIBLE);
        rippleRequestDriver.startRippleAnimation();
        new Handler().postDelayed(this::retryRequest, delayTime * 1000);
    }

    /**
     * Runs when the timeout expires: it stops the ripple but leaves it visible, swaps in the
     * reload image and enables the retry tap.
     */
    private void retryRequest() {
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_reload_green);
        rippleRequestDriver.stopRippleAnimation();
        isRequestTimeOut = true;
    }

    /**
     * Hides and stops the waiting ripple once a cancellation is confirmed by the server.
     */
    private void cancelRequest() {
        rippleRequestDriver.setVisibility(View.GONE);
        rippleRequestDriver.stopRippleAnimation();
    }

    /**
     * Reuses the shared dialog without a spinner. A confirmed yes sends the cancel call only when
     * a ride id exists; with zero, no request is made.
     */
    private void cancelRideDialog() {
        riderCommonDialog
                .setSpinnerData(null)
                .setIvDialogImage(R.drawable.dialog_cancel_img)
                .setTitle(getString(R.string.cancel_request))
                .setMessage(getString(R.string.rideRequestConfirmation))
                .setNegativeButton(getString(R.string.no))
                .setPositiveButton(getString(R.string.yes))
                .setDialogActionListener((selectedName, selectedValue, confirmed) -> {
                    if (confirmed) {
                        if (rideId != 0) {
                            cancelRideBookingApiCall(rideId, riderCommonDialog);
                        }
                    }
                })
                .showDialog(true);
    }

    /**
     * The listener receives the chosen position as text: "0" maps to cash and "1" to card, and the
     * dialog closes on confirm.
     */
    private void paymentMethodDialog() {
        riderCommonDialog.setSpinnerData(stringsPaymentMethods)
                         .setIvDialogImage(R.drawable.dialog_payment_img)
                         .setTitle(getString(R.string.changePaymentMethod))
                         .setMessage("")
                         .setDialogActionListener((selectedName, selectedPos, confirmed) -> {

                             if (confirmed) {
                                 Log.d(TAG, "setListeners: " + selectedName + "," + selectedPos);
                                 if (selectedPos.equals("0")) {
                                     setPaymentType(1);
                                 } else if (selectedPos.equals("1")) {
                                     setPaymentType(2);
                                 }
                                 riderCommonDialog.showDialog(false);
                             }
                         })
                         .setPositiveButton(getString(R.string.done))
                         .setNegativeButton(getString(R.string.cancel))
                         .showDialog(true);
    }

    /**
     * Updates the icon, the label and paymentType together; any value other than 1 or 2 changes
     * nothing.
     */
    private void setPaymentType(int pt) {
        switch (pt) {
            case 1:
                ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_cash);
                tvRidePaymentMethodText.setText(getString(R.string.cash));
                paymentType = 1;
                break;
            case 2:
                ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_card);
                tvRidePaymentMethodText.setText(getString(R.string.card));
                paymentType = 2;
                break;

        }
    }

    /**
     * Offers the loaded promo code names. A confirmed choice is parsed into an index into
     * promoCodeList and applied only once a fare exists; while rideCost is still zero the choice
     * is dropped. With no codes, a message is shown instead.
     */
    private void promoCodeDialog(String[] promoCodeArray) {
        if (promoCodeArray != null && promoCodeArray.length > 0) {
        riderCommonDialog.setSpinnerData(promoCodeArray)
                         .setTitle(getString(R.string.selectPromoCode))
                         .setMessage("")
                         .setIvDialogImage(R.drawable.dialog_promo_code_image)
                         .setPositiveButton(getString(R.string.apply))
                         .setDialogActionListener((selectedName, selectedPosition, confirmed) -> {
                             if (confirmed) {
                                 // The dialog reports the position as text, and that position
                                 // indexes promoCodeList because promoCodes was built in the same
                                 // order.
                                 int promoPosition = Integer.parseInt(selectedPosition);
                                     if (rideCost != 0) {
                                         int promoCodeId = promoCodeList.get(promoPosition).getPromocodeId();
                                         applyPromoCodeApiCall(promoCodeId, rideCost);
                                     }
                             }
                         })
                         .setNegativeButton(getString(R.string.no))
                         .showDialog(true);
        } else {
            snackbarToastShow(getString(R.string.promo_code_not_available));
        }
    }

    /**
     * Setting the time,distance and cost to the selected option
     *
     * @param routes List of routes
     */
    private void setServiceData(List<RoutesItem> routes) {
        Log.d(TAG, "setServiceData: routes ===>" + routes);
        if (routes != null && routes.size() > 0) {
        List<LegsItem> legs = routes.get(0).getLegs();
            Log.d(TAG, "setServiceData: legs===>" + legs);
        if (legs != null && legs.size() > 0) {
                Log.d(TAG, "setServiceData: ================" + serviceTypeItems);
                // The service list is needed too; when the route arrives before the services,
                // nothing is priced here and a later call from setServiceSelection fills the
                // values in.
                if (legs != null && legs.size() > 0 && serviceTypeItems.size() > 0) {
                    LegsItem value1 = legs.get(0);
                    int totalMeters = value1.getDistance().getValue();
                    int time = value1.getDuration().getValue();
                    Log.d(TAG, "setServiceData: " + value1.toString());
                    float       meterToKM    = (float) totalMeters / 1000;
                    // Rates come from the service at servicePosition, so a different selection
                    // gives a different fare for the same route.
                    double costPerKm = serviceTypeItems.get(servicePosition).getCostPerKm();
                    double baseFare  = serviceTypeItems.get(servicePosition).getBaseFare();
                    rideDistance = CommonUtill.round(meterToKM) + " km";
                    // The per-km charge is rounded to a whole amount before the base fare is
                    // added, so only the base fare can carry a fraction into rideCost.
                    double cost = costPerKm * CommonUtill.round(meterToKM);
                    rideCost = Math.round(cost) + baseFare;
                    float minute = (float) time / 60;
                    // Math.round on a float yields an int, which turns 12.5 into 13 before the
                    // cast on the estimate line.
                    minute = Math.round(minute);
                    setRideCost(rideCost);

                    Log.d(TAG, "setServiceData:meterToKM " + CommonUtill.round(meterToKM));
                    Log.d(TAG, "setServiceData:costPerKm " + costPerKm);
                    Log.d(TAG, "setServiceData:cost " + cost);
                    Log.d(TAG, "setServiceData:baseFare " + baseFare);
                    Log.d(TAG, "setServiceData:rideCost " + rideCost);
                    rideEst = (int) minute + " " + getString(R.string.min);
                }
            }
        }
        txtRideTime.setText(rideEst);
        txtRideDistance.setText(rideDistance);
    }

    /**
     * Clamps to the service's minimum fare, then stores and shows the result. The parameter
     * shadows the field, so rideCost keeps the unclamped value used for promo requests. Example: a
     * computed 70 with a minimum of 100 shows 100.
     */
    private void setRideCost(double rideCost) {
        double minimumFare = serviceTypeItems.get(servicePosition).getMinFareAmount();
        if (rideCost < minimumFare) {
            rideCost = minimumFare;
        }
        rideFinalCost = rideCost;
        txtRideAmount.setText(CommonUtill.getAmountWithCurrency(rideFinalCost));
    }

    /**
     * Builds the smallest bounds that hold every point, adding no extra margin;
     * LatLngBounds.Builder.build needs at least one included point.
     */
    public LatLngBounds createBoundsWithMinDiagonal(LatLng... points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.length; i++) {
            builder.include(points[i]);
        }
        return builder.build();
    }

    /**
     * Accepts a picked time only if it is more than one hour from now, then books with that time
     * formatted for the server. Example: at 10:00, picking 10:45 shows the invalid-time message,
     * while 11:30 books.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, 1);

            Date  yourDate = cal.getTime();
            if (date.after(yourDate)) {
                String timeToServer = mFormatter.format(date);
                Log.d(TAG, "onDateTimeSet: " + timeToServer);
                bookRidePrepare(timeToServer);
            } else {
                snackbarToastShow(getString(R.string.invalidScheduleTime));
            }
            Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(yourDate));
            Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));
        }

        @Override
        public void onDateTimeCancel() {
            Log.d(TAG, "onDateTimeCancel: Cancelled");
        }
    };

    /**
     * Lets the user pick from now up to four days ahead, in 12-hour format; the one-hour lead is
     * enforced afterwards by the listener.
     */
    private void showDateTimePicker() {
        Calendar cal = Calendar.getInstance();
        Date     min = cal.getTime();
        cal.add(Calendar.DATE, 4);
        Date max = cal.getTime();
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(min)
                .setMaxDate(max)
                .setIs24HourTime(false)
                .build()
                .show();
    }

    /**
     * Does nothing until services have loaded. It blocks a wallet payment the balance cannot
     * cover, sends courier trips to the courier booking screen with the trip details and the
     * service size limits, and otherwise posts a new booking with ride id zero.
     */
    private void bookRidePrepare(String scheduleTime) {
        Log.d(TAG, "onViewClicked:selectedServiceCateId=> "+selectedServiceCateId);
        if (serviceTypeItems.size() > 0) {
            int serviceId    = serviceTypeItems.get(servicePosition).getId();
            int heightLimit  = serviceTypeItems.get(servicePosition).getHeightLimit();
            int weightLimit  = serviceTypeItems.get(servicePosition).getWeightLimit();
            int widthLimit   = serviceTypeItems.get(servicePosition).getWidthLimit();
            Log.d(TAG, "onViewClicked:serviceId=> " + serviceId+"pos: "+servicePosition+" width: "+widthLimit+" height: "+heightLimit+" weight: "+weightLimit);
            Log.d(TAG, "bookRidePrepare: "+paymentType+"<=>"+walletBalance+"<=>"+rideFinalCost);
            // Compares against rideFinalCost, the clamped and possibly discounted fare that is on
            // screen.
            if (paymentType == 3 && !(walletBalance >= rideFinalCost)) {
                snackbarToastShow(getString(R.string.api_msg_109));
                return;
            }
            /**
             * redirect to courier booking screen
             */
            if (selectedServiceCateId == 4) {
                bundle.putParcelableArrayList("wayPoints", addressList);
                bundle.putInt("CourierPaymentType", paymentType);
                bundle.putString("CourierEstimateTime", rideEst);
                bundle.putString("CourierDistance", rideDistance);
                bundle.putInt("CourierServiceTypeID", serviceId);
                // The courier screen receives zero as the promo id from here, not
                // promoCodeAppliedID.
                bundle.putInt("CourierPromoCode", 0);
                bundle.putInt("CourierTypeHeight", heightLimit);
                bundle.putInt("CourierTypeWidth", widthLimit);
                bundle.putInt("CourierTypeWeight", weightLimit);
                // Only a flag reaches the courier screen; the picked time itself is not put in the
                // bundle.
                bundle.putBoolean("CourierScheduleLater", scheduleTime != null);
                Intent intent = new Intent(this, CourierDeliveryBookingActivity.class);
                intent.putExtras(bundle);
                // The courier screen's result returns through onActivityResult under COURIER_CODE.
                startActivityForResult(intent, COURIER_CODE);
            } else {
                rideBookingApiCall(0, paymentType, rideEst, rideDistance, serviceId, scheduleTime);

            }
        }
    }

    /**
     * Retry form: it keeps the ride id and sends zero or null for payment, estimate, distance,
     * service and time; the body below turns the null estimate and distance into "0 min" and "0
     * Km" text.
     */
    private void rideBookingApiCall(int rideIdCurrent) {
        rideBookingApiCall(rideIdCurrent, 0, null, null, 0, null);
    }

    /**
     * Serializes the way points with Gson into a JSON array of name, latitude and longitude, fills
     * an empty estimate and distance with zero text, and posts the booking with the stored promo
     * code and the user's preference flags. On a good status it stores the returned ride id and
     * starts the wait with the returned accept timeout.
     */
    private void rideBookingApiCall(int rideIdCurrent, int paymentType, String estimate, String distance, int serviceId, String dateTime) {

        int    userId      = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        rlProgressbarFull.setVisibility(View.VISIBLE);
        //@formatter:off
        List<Address> addresses =    new ArrayList<>();
        for (MultiStopModel multiStopModel : addressList) {
            String name = multiStopModel.getName();
            LatLng latLng = multiStopModel.getStopLatLng();
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            addresses.add(new Address(name,latitude,longitude));
        }
        Gson obj = new Gson();
        // The server receives the stops as one JSON string, in the same order as addressList.
        String jsonAddress = obj.toJson(addresses);
        if (TextUtils.isEmpty(estimate)) {
            estimate = "0 " + getString(R.string.min);
        }

        if (TextUtils.isEmpty(distance)) {
            distance = "0 Km";
        }
        Log.d(TAG, "rideBookingApiCall: rId::"+rideId+" uId::"+userId+
                   " sCateId::"+selectedServiceCateId+
                   " address_list::"+jsonAddress+" payType::"+paymentType+
                   " est::"+estimate+" distance::"+distance+" sTypeId::"+serviceId+
                   " dateTime::"+dateTime+" pCode::"+promoCodeAppliedID+
                   " handicap::"+MyApp.prefUtill.getHandicap());

        // A zero ride id is sent as null, and a non-zero one as its decimal text.
        getApiInterface().rideBooking(
                                      rideIdCurrent != 0 ? (rideIdCurrent + "") : null,
                                      userId,
                                      accessToken,
                                      selectedServiceCateId,
                                      jsonAddress,
                                      paymentType,
                                      estimate,
                                      distance,
                                      serviceId,
                                      dateTime,
                                      promoCodeAppliedID,
                                      MyApp.prefUtill.getHandicap(),
                                      MyApp.prefUtill.getUserChildSeat()
        ).enqueue(new Callback<RideBookingModel>() {
            @Override
            public void onResponse(@NonNull Call<RideBookingModel> call, @NonNull Response<RideBookingModel> response) {
                if (response.isSuccessful()) {
                    RideBookingModel rideBookingModel = response.body();
                    if (rideBookingModel != null) {
                        Log.d(TAG, "rideBookingApiCall onResponse: " + rideBookingModel);
                        String msg = CommonUtill.getApiMsg(getApplicationContext(), rideBookingModel.getMessageCode());
                        if (CommonUtill.isApiStatus(Rider_RideActivity.this, rideBookingModel.getStatus(), msg, true)) {
                            Log.d(TAG, "onResponse: accTimeOut===" + rideBookingModel.getAcceptTimeOut());
                            int requestTimeOut = rideBookingModel.getAcceptTimeOut();
                            // The id must be stored before the wait starts, because cancel and the
                            // broadcast receiver both rely on it.
                            rideId = rideBookingModel.getRideId();
                            rideRequest(requestTimeOut);
                        } else {
                            CommonUtill.showToast(Rider_RideActivity.this, msg);
                        }
                    }
                    // Progress is hidden in both branches of the status check, including a null
                    // body.
                    rlProgressbarFull.setVisibility(View.GONE);
                } else {
                    Log.d(TAG, "onResponse: " + response);
                    rlProgressbarFull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RideBookingModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                rlProgressbarFull.setVisibility(View.GONE);
                snackbarToastShow(getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Reads status and message_code from a raw JSON body. On success, the wait is stopped, the
     * dialog is closed and the screen finishes with result code 0, which equals RESULT_CANCELED. A
     * missing body leaves the dialog open, while a failed call closes it.
     */
    private void cancelRideBookingApiCall(int rideId, RiderCommonDialog riderCommonDialog) {
        int    userId      = MyApp.prefUtill.getUserId();
        rlProgressbarFull.setVisibility(View.VISIBLE);
        String accessToken = MyApp.prefUtill.getAccessToken();
        getApiInterface().cancelRideBooking(userId, accessToken, rideId + "", null)
                         .enqueue(new Callback<JsonObject>() {
                             @Override
                             public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                                 Log.d(TAG, "onResponse: " + response);
                                 JsonObject body = response.body();
                                 rlProgressbarFull.setVisibility(View.GONE);
                                 if (body != null) {
                                     // Gson's JsonObject.get returns null for an absent key, so
                                     // these lines expect both fields in every returned body.
                                     int status = body.get("status").getAsInt();
                                     int messageCode = body.get("message_code").getAsInt();
                                     String msg = CommonUtill.getApiMsg(getApplicationContext(), messageCode);
                                     if (CommonUtill.isApiStatus(Rider_RideActivity.this, status, msg, true)) {
                                         Log.d(TAG, "onResponse:body " + body);
                                         cancelRequest();
                                         riderCommonDialog.showDialog(false);
                                         rlProgressbarFull.setVisibility(View.GONE);
                                         riderCommonDialog.showDialog(false);
                                         setResult(0, getIntent());
                                         finish();
                                     } else {
                                         CommonUtill.showToast(Rider_RideActivity.this, msg);
                                     }
                                 }
                             }

                             @Override
                             public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                                 rlProgressbarFull.setVisibility(View.GONE);
                                 riderCommonDialog.showDialog(false);
                             }
                         });

    }

    /**
     * Listens for ride updates sent through LocalBroadcastManager. When ride_status is "2" and
     * ride_id equals the current rideId as text, the same intent is returned with RESULT_OK and
     * the screen closes; other updates are ignored.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Log.d(TAG, "onReceive: " + intent);
            if (intent != null && intent.getExtras() != null) {
                String rideStatus = intent.getExtras().getString("ride_status");
                String rideIds = intent.getExtras().getString("ride_id");
                String message = intent.getExtras().getString("message");
                Log.d(TAG, "onReceive: " + rideStatus);
                Log.d(TAG, "onReceive: " + rideIds);
                if (rideStatus != null && rideIds != null) {
                    // Before any booking, rideId is 0, so only a ride_id of "0" would match at
                    // that point.
                    if (rideStatus.equals("2") && rideIds.equalsIgnoreCase(rideId + "")) {
                        intent.putExtra("ride_id", rideIds);
                        intent.putExtra("ride_status", rideStatus);
                        Rider_RideActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                }


            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The filter action has to match the action used by whatever sends the ride updates, or
        // none will arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver,
                new IntentFilter("FoxIntent"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the courier screen's outcome up: a cancel finishes with RESULT_CANCELED and this
        // activity's own intent, and a success finishes with RESULT_OK and the courier screen's
        // data.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED && requestCode == COURIER_CODE) {
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
        if (requestCode == COURIER_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Returns true when connected. Otherwise it shows a non-cancelable dialog and returns false at
     * once; retry dismisses the dialog and checks again, reloading services and wallet once
     * online, while cancel closes the screen.
     */
    private boolean checkInternetConn() {

        if (!CommonUtill.isInternetConnected(this)) {
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                              .setRightBtn(true, getString(R.string.retry))
                              .setLeftBtn(true, getString(R.string.cancel))
                              .setCancelable(false)
                              .setOnDialogConnListener((type, alertDialog) -> {
                                  if(type)
                                  {
                                      internetConnDialog.dismiss();
                                      // The recursive call shows the dialog again if the device is
                                      // still offline.
                                      if (checkInternetConn()) {
                                          serviceDataApiCall();
                                          getWalletBalance();
                                      }
                                  }
                                  else
                                  {
                                      finish();
                                  }
                              })
                              .setButtonStyle(true)
                              .show();

            return false;
        }
        return true;
    }

    /**
     * In courier mode, the book-now button reads proceed, since it opens the courier booking
     * screen.
     */
    private void courierServicePrepare() {
        btnRideNow.setText(getString(R.string.proceed));
    }

    /**
     * Fills and opens the courier dialog with the text built in setServiceSelection.
     */
    private void setCourierDetail(String serviceIcon,
                                  String serviceName,
                                  String serviceWeight,
                                  String serviceDimension) {
        courierServiceDialog
                .setServiceIcon(serviceIcon)
                .setServiceName(serviceName)
                .setServiceWeightLimit(serviceWeight)
                .setServiceDimensionLimit(serviceDimension)
                .showDialog(true);
    }

    /**
     *
     * Retrieves Promocode List for Services
     */
    private void getPromoCodeApi() {
        // Stores the promo list and builds a name array in the same order; errors leave promoCodes
        // null, so the promo control reports that no codes are available.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "getPromoCodeApi: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);
        getApiInterface().getPromoCodeList(userId, accessToken, selectedServiceCateId)
                .enqueue(new Callback<PromoCodeModel>() {
                    @Override
                    public void onResponse(Call<PromoCodeModel> call, Response<PromoCodeModel> response) {
                        Log.d(TAG, "onResponse: " + response);
                        if (response.isSuccessful()) {
                            PromoCodeModel model = response.body();
                            if (model != null) {
                                Log.d(TAG, "onResponse: " + model.toString());
                                int status = model.getStatus();
                                int messageCode = model.getMessageCode();
                                if (CommonUtill.isApiStatus(Rider_RideActivity.this, status, CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode), true)) {
                                    promoCodeList = model.getPromocodeList();
                                    // An AbstractList view over promoCodeList maps each index to a
                                    // name, and toArray copies those names into a String array;
                                    // the raw type needs the cast.
                                    String[] promoCodeNames = (String[]) (new AbstractList() {
                                        @Override
                                        public String get(int index) {
                                            return promoCodeList.get(index).getPromocodeName();
                                        }

                                        @Override
                                        public int size() {
                                            return promoCodeList.size();
                                        }
                                    }).toArray(new String[0]);
                                    promoCodes = promoCodeNames;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PromoCodeModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Asks the server to price the code against rideCost, the unclamped fare. On a good status, it
     * records the code, shows its name and shows rideCost minus the returned discount, clamped to
     * the minimum fare. Example: a fare of 120 with a discount of 30 shows 90, or 100 if the
     * minimum fare is 100.
     */
    private void applyPromoCodeApiCall(int promoCodeId,double rideCost) {
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        riderCommonDialog.showProgress(true);
        Log.d(TAG, "ApplyPromoCodeApiCall: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);
        getApiInterface().applyPromoCode(userId, accessToken, selectedServiceCateId,promoCodeId,rideCost)
                .enqueue(new Callback<ApplyPromoCodeModel>() {
                    @Override
                    public void onResponse(Call<ApplyPromoCodeModel> call, Response<ApplyPromoCodeModel> response) {
                        Log.d(TAG, "onResponse: " + response);
                        if (response.isSuccessful()) {
                            ApplyPromoCodeModel model = response.body();
                            if (model != null) {
                                Log.d(TAG, "onResponse: " + model.toString());
                                int status = model.getStatus();
                                int messageCode = model.getMessageCode();
                                String msg = CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode);
                                if (CommonUtill.isApiStatus(Rider_RideActivity.this, status,msg, true)) {
                                    String promocodeName = model.getPromocodeName();
                                    promoCodeAppliedID = model.getPromocodeId();
                                    appliedPromoCode(promoCodeAppliedID,promocodeName);
                                    double discountAmount = model.getDiscountAmount();
                                    // The discount is applied to the unclamped fare that was sent,
                                    // so the minimum fare check in setRideCost still applies
                                    // afterwards.
                                    double discountAmount1 = rideCost - discountAmount;
                                    setRideCost(discountAmount1);
                                    riderCommonDialog.showDialog(false);
                                }
                                // The server message is shown for every parsed response, whether
                                // or not the status was good.
                                snackbarToastShow(msg);
                            } else {
                                snackbarToastShow(getString(R.string.api_fail_msg));
                            }
                        } else {
                            snackbarToastShow(getString(R.string.api_fail_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyPromoCodeModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        snackbarToastShow(getString(R.string.api_fail_msg));
                        riderCommonDialog.showProgress(false);
                    }
                });
    }

    /**
     * Toggle text and value of selection promo code
     * @param promoCodeId
     * @param promoCodeName*/
    private void appliedPromoCode(int promoCodeId,String promoCodeName) {
        if (promoCodeId!=0) {
            promoCodeAppliedID = promoCodeId;
            tvRideSelectedPromoCode.setText(promoCodeName);
        }else{
            tvRideSelectedPromoCode.setText(getString(R.string.promo_code));
        }                           
    }
    
    /**
     * Shows the message as a snackbar anchored on the toolbar title view.
     */
    private void snackbarToastShow(String Msg) {
        CommonUtill.snackbarToast(tvToolbarTitle,Msg);
    }
}
