/*
 * Lets a rider pick a pickup point, a destination and up to three stops, then starts the ride
 * screen with them in order. A pickup passed in the launching intent is turned into an address by
 * the Geocoder. Each tapped field opens Rider_AddLocationActivity for a result, and
 * onActivityResult routes the returned place to the field or stop that matches the request code.
 * Recent searches come from DBHelper, and tapping one sets the destination. When the ride screen
 * returns OK or cancelled, this activity finishes, and an OK result is passed back to its own
 * caller.
 */
package com.fenrivio.user.rider.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.database.DBHelper;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.EditTextField;
import com.fenrivio.user.rider.adapter.MultiStopAdapter;
import com.fenrivio.user.rider.adapter.Rider_RecentSearchLocationAdapter;
import com.fenrivio.user.rider.interfaces.RecyclerViewClick;
import com.fenrivio.user.rider.models.MultiStopModel;
import com.fenrivio.user.rider.models.SearchLocation;
import com.fenrivio.user.rider.util.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Rider_SearchLocationActivity extends AppCompatActivity implements RecyclerViewClick {

    /**
     * Every picker request reuses the same addLocationIntent, so the request code is the only
     * thing that tells onActivityResult which slot the returned place belongs in.
     */
    private static final int LOCATION_REQUEST_CODE_FROM = 102;
    private static final int LOCATION_REQUEST_CODE_TO = 103;
    private static final int LOCATION_REQUEST_CODE_ADD_MULTI_STOP = 108;
    private static final int LOCATION_REQUEST_CODE_RIDE_ACCEPT = 107;
    private static final int LOCATION_REQUEST_CODE_UPDATE_MULTI_STOP = 109;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_searchLocationRider_PickUpLocation)
    EditTextField edtSearchLocationRiderPickUpLocation;
    @BindView(R.id.edt_searchLocationRider_DestinationLocation)
    EditTextField edtSearchLocationRiderDestinationLocation;
    @BindView(R.id.edt_searchLocationRider_HomeLocation)
    EditTextField edtSearchLocationRiderHomeLocation;
    @BindView(R.id.edt_searchLocationRider_WorkLocation)
    EditTextField edtSearchLocationRiderWorkLocation;
    @BindView(R.id.btn_searchLocationRider_confirm)
    TextView btnSearchLocationRiderConfirm;
    @BindView(R.id.btn_searchLocationRider_AddLocations)
    TextView btnSearchLocationAddMultiStop;
    @BindView(R.id.rv_rider_searchLocation_recentLoc)
    RecyclerView rvRiderSearchLocationRecentLoc;
    @BindView(R.id.rv_edt_searchLocationMultiStop)
    RecyclerView rvEdtSearchLocationMultiStop;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    /**
     * Backing list for the recent-search rows; itemClick reads it by adapter position, so it must
     * be the same list last handed to the adapter.
     */
    ArrayList<SearchLocation> searchLocations;
    Rider_RecentSearchLocationAdapter recentSearchLocationAdapter;
    MultiStopAdapter multiStopAdapter;
    private static final String TAG = "Rider_SearchLocation";
    private DBHelper dbHelper;
    /**
     * Shared across calls to goForRide, which clears it before refilling so way points from an
     * earlier attempt do not carry over.
     */
    private Bundle bundle;
    private Intent addLocationIntent;
    /**
     * Both stay null until a place is chosen, and goForRide will not start a ride while either one
     * is null.
     */
    private LatLng pickUp_LatLng, destination_LatLng;
    /**
     * Set just before the picker opens for an existing stop and read back when the result arrives,
     * so it records which stop the update replaces.
     */
    private int stopSelectedPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_search_location);
        // Binding has to come after setContentView because it looks views up in the inflated
        // layout, and initialization uses those bound views right away.
        ButterKnife.bind(this);
        initialization();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads recent searches on every resume, so entries stored while this screen was hidden
        // appear. When the query returns null or an empty list, the no-data placeholder is shown.
        if (recentSearchLocationAdapter != null && dbHelper != null) {
            searchLocations = dbHelper.getSearchedLocation();
            recentSearchLocationAdapter.updateData(searchLocations);
            if (searchLocations == null || searchLocations.size() == 0) {
                emptyList(true);
            }
        }
    }

    private void initialization() {
        toolbarInit(getString(R.string.setLocation));
        dbHelper = new DBHelper(this);
        bundle = new Bundle();
        searchLocations = new ArrayList<>();
        addLocationIntent = new Intent(Rider_SearchLocationActivity.this, Rider_AddLocationActivity.class);
        recentSearchLocationAdapter = new Rider_RecentSearchLocationAdapter(searchLocations, Rider_SearchLocationActivity.this, this);
        recentSearchLocationAdapter.setIcon(getResources().getDrawable(R.drawable.ic_history_black));
        // When the selected service category id is 4, the add-stop button is hidden, so no stops
        // can be added for that category.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 4) {
            btnSearchLocationAddMultiStop.setVisibility(View.GONE);
        }
        setRecentLocationData();
        getIntentData();
        setMultiStopList();

    }

    private void setMultiStopList() {
        multiStopAdapter = new MultiStopAdapter();
        rvEdtSearchLocationMultiStop.setLayoutManager(new LinearLayoutManager(this));
        rvEdtSearchLocationMultiStop.setAdapter(multiStopAdapter);

        // The adapter reports taps on a stop and changes in its size. A tap reopens the picker in
        // update mode for that stop, and a size change re-checks the three-stop limit.
        multiStopAdapter.setMultiStopItemClickListener(new MultiStopAdapter.MultiStopInterface() {
            @Override
            public void onStopClick(int position, LatLng latLng) {
                stopSelectedPosition = position;
                Rider_SearchLocationActivity.this.startNewActivity(LOCATION_REQUEST_CODE_UPDATE_MULTI_STOP);
            }

            @Override
            public void onSizeChange() {
                enableMultiStop();
            }
        });
    }

    /**
     * Prefills the pickup when the launching intent carries a LatLng under "pickUp_lat_long". It
     * sets pickUp_LatLng directly, so confirming works without opening the picker.
     */
    private void getIntentData() {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                Log.d(TAG, "getIntentData: " + bundle);
                if (bundle != null) {
                    pickUp_LatLng = bundle.getParcelable("pickUp_lat_long");
                    Log.d(TAG, "getIntentData: " + pickUp_LatLng);
                    if (pickUp_LatLng != null) {
                        // The reverse-geocoded line becomes the displayed pickup text; when lookup
                        // fails, the text is empty but the coordinates are still kept.
                        String fullAddress = getPlaceFromLatLong(pickUp_LatLng);
                        edtSearchLocationRiderPickUpLocation.setText(fullAddress);
                    }
                }
            }
    }

    private void setRecentLocationData() {
        rvRiderSearchLocationRecentLoc.setLayoutManager(new LinearLayoutManager(this));
        rvRiderSearchLocationRecentLoc.setAdapter(recentSearchLocationAdapter);
    }

    /**
     * Dispatches every bound click by view id. The two location fields open the picker with their
     * own request code.
     */
    @OnClick({R.id.edt_searchLocationRider_PickUpLocation, R.id.edt_searchLocationRider_DestinationLocation, R.id.btn_searchLocationRider_confirm, R.id.btn_searchLocationRider_AddLocations,R.id.btn_toolbar_back})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.edt_searchLocationRider_PickUpLocation:
                startNewActivity(LOCATION_REQUEST_CODE_FROM);
                break;

            case R.id.edt_searchLocationRider_DestinationLocation:
                startNewActivity(LOCATION_REQUEST_CODE_TO);
                break;

            case R.id.btn_searchLocationRider_confirm:
                goForRide();
                break;
            case R.id.btn_searchLocationRider_AddLocations:
                Log.d(TAG, "onViewClicked: " + "LOCATION_REQUEST_CODE_ADD_MULTI_STOP");
                // Opens the picker only while fewer than three stops exist. For example, with 2
                // stops a tap opens it, and after the third is added the button is hidden by
                // enableMultiStop.
                if (multiStopAdapter.getItemCount() < 3) {
                    startNewActivity(LOCATION_REQUEST_CODE_ADD_MULTI_STOP);
                }

                break;

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;


        }
    }

    /**
     * Opens the ride screen with pickup, stops and destination as way points.
     */
    private void goForRide() {
        Intent intent = new Intent(Rider_SearchLocationActivity.this, Rider_RideActivity.class);
        ArrayList<MultiStopModel> wayPoints = new ArrayList<>();
        if (pickUp_LatLng == null) {
            showToast(getString(R.string.pls_select_pick_loc));
        } else if (destination_LatLng == null) {
            showToast(getString(R.string.pls_select_dest_loc));
        } else {

            // Cleared first because this bundle field outlives each call and would otherwise keep
            // an earlier "wayPoints" list.
            bundle.clear();
            String pickupLoc = AppUtil.getText(edtSearchLocationRiderPickUpLocation);
            String destLoc = AppUtil.getText(edtSearchLocationRiderDestinationLocation);
            ArrayList<MultiStopModel> multiStops = multiStopAdapter.getMultiStop();

            // Way points are ordered pickup, then the stops in adapter order, then destination.
            // With two stops the ride screen gets four entries.
            wayPoints.add(new MultiStopModel(pickupLoc, pickUp_LatLng));
            wayPoints.addAll(multiStops);
            wayPoints.add(new MultiStopModel(destLoc, destination_LatLng));

            bundle.putParcelableArrayList("wayPoints", wayPoints);
            // Stores the confirmed destination with its coordinates as a recent search, so
            // onResume lists it next time.
            dbHelper.insertSearchLocationData(destLoc,"", destination_LatLng.latitude, destination_LatLng.longitude);

            intent.putExtras(bundle);

            // Started for a result so that onActivityResult can finish this screen and pass the
            // ride outcome back up.
            startActivityForResult(intent, LOCATION_REQUEST_CODE_RIDE_ACCEPT);
        }


    }

    @Override
    public void itemClick(int position, View view, String type) {

        // Copies the tapped recent entry into the destination field and destination_LatLng; the
        // pickup is left unchanged.
        if (searchLocations != null && searchLocations.size() > 0) {
            double getLat = searchLocations.get(position).getLat();
            double getLng = searchLocations.get(position).getLng();

            String detail_add = searchLocations.get(position).getName();
            destination_LatLng = new LatLng(getLat, getLng);
            edtSearchLocationRiderDestinationLocation.setText(detail_add);
        }

    }

    /**
     * Shows the add-stop button below three stops and hides it at three or more, matching the
     * check in onCLick.
     */
    private void enableMultiStop() {
        if (multiStopAdapter.getItemCount() >= 3)
            btnSearchLocationAddMultiStop.setVisibility(View.GONE);
        else
            btnSearchLocationAddMultiStop.setVisibility(View.VISIBLE);

    }

    private void startNewActivity(int locationRequestCode) {
        startActivityForResult(addLocationIntent, locationRequestCode);
    }


    private void toolbarInit(String title) {
        tvToolbarTitle.setText(title);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker returns a LatLng under "lat_long" and an address under "current_place". An
        // OK result without extras leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            LatLng latLng;
            String address;

            switch (requestCode) {
                case LOCATION_REQUEST_CODE_FROM:
                    if (bundle != null) {
                        latLng = bundle.getParcelable("lat_long");
                        address = data.getStringExtra("current_place");
                        pickUp_LatLng = latLng;
                        edtSearchLocationRiderPickUpLocation.setText(address);

                    }
                    Log.d(TAG, "onActivityResult:LOCATION_REQUEST_CODE_FROM 102");

                    break;
                case LOCATION_REQUEST_CODE_TO:
                    if (bundle != null) {
                        latLng = bundle.getParcelable("lat_long");
                        address = data.getStringExtra("current_place");
                        destination_LatLng = latLng;
                        edtSearchLocationRiderDestinationLocation.setText(address);

                    }
                    Log.d(TAG, "onActivityResult:LOCATION_REQUEST_CODE_TO 103");

                    break;
                case LOCATION_REQUEST_CODE_ADD_MULTI_STOP:
                    if (bundle != null) {
                        latLng = bundle.getParcelable("lat_long");
                        address = data.getStringExtra("current_place");
                        multiStopAdapter.addStop(new MultiStopModel(address, latLng));

                    }
                    Log.d(TAG, "onActivityResult:LOCATION_REQUEST_CODE_MANUAL 108");

                    break;
                case LOCATION_REQUEST_CODE_UPDATE_MULTI_STOP:
                    if (bundle != null) {
                        latLng = bundle.getParcelable("lat_long");
                        address = data.getStringExtra("current_place");
                        // Replaces the stop at the position saved when it was tapped, instead of
                        // appending a new one.
                        multiStopAdapter.updateStop(new MultiStopModel(address, latLng), stopSelectedPosition);

                    }
                    Log.d(TAG, "onActivityResult:LOCATION_REQUEST_CODE_MANUAL 109");

                    break;
                case LOCATION_REQUEST_CODE_RIDE_ACCEPT:

                        String rideId = data.getStringExtra("ride_id");
                        String rideStatus = data.getStringExtra("ride_status");
                        Log.d(TAG, "onActivityResult: " + rideId);
                        Log.d(TAG, "onActivityResult: " + rideStatus);

                        // Passes the ride screen's intent through unchanged, so this activity's
                        // caller receives "ride_id" and "ride_status" as they came.
                        setResult(RESULT_OK, data);
                        finish();

                    break;

            }

        }

        // Only a cancelled ride screen closes this activity; a cancelled picker keeps the user
        // here with the earlier choices intact.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == LOCATION_REQUEST_CODE_RIDE_ACCEPT) {
                finish();
            }

        }

    }


    /**
     * Asks the Geocoder for up to five matches and returns the first address line of the first
     * match. It returns an empty string when the lookup throws IOException or finds nothing.
     */
    private String getPlaceFromLatLong(LatLng latLng) {
        double longitude = latLng.longitude;
        double latitude = latLng.latitude;
        Log.d(TAG, "getPlacefromLatLong: " + latitude + " , " + longitude);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0).getAddressLine(0);

        } else {
            return "";
        }

    }

    /**
     * One flag drives both the placeholder layout and its message. The message text is set on
     * every call, even when hiding.
     */
    private void emptyList(boolean value) {
        llNoData.setVisibility(value ? View.VISIBLE : View.GONE);
        tvNotDataMessage.setVisibility(value ? View.VISIBLE : View.GONE);
        tvNotDataMessage.setText(getString(R.string.no_recent_location));
    }

    /**
     * Messages are shown as a snackbar anchored on the toolbar title view.
     */
    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }
}
