/*
 * Lets the rider choose a place by moving a map or by typing a search, then returns the choice to
 * the calling screen. Typing sends an autocomplete request through placeApiCall, and tapping a
 * prediction fetches that place's coordinates and animates the camera to it. When the camera comes
 * to rest after a move, the map centre is reverse-geocoded on a background thread and the address
 * is written into the search box. The isSearched, isSetLocationText, geocodeRequest and placeCall
 * fields are shared across these paths; they stop code-set text from starting a search and discard
 * stale replies. Confirming returns the coordinates and the box text with RESULT_OK.
 */
package com.fenrivio.user.rider.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.rider.CustomView.EditTextField;
import com.fenrivio.user.rider.adapter.Rider_PlaceAdapter;
import com.fenrivio.user.rider.interfaces.RecyclerPlaceItemClick;
import com.fenrivio.user.rider.models.place_id_model.Geometry;
import com.fenrivio.user.rider.models.place_id_model.Location;
import com.fenrivio.user.rider.models.place_id_model.PlaceName;
import com.fenrivio.user.rider.models.place_id_model.Result;
import com.fenrivio.user.rider.models.place_model.PlacesModel;
import com.fenrivio.user.rider.models.place_model.Prediction;
import com.fenrivio.user.rider.util.AppUtil;
import com.fenrivio.user.rider.util.MapQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Rider_AddLocationActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, RecyclerPlaceItemClick,
        GoogleMap.OnCameraMoveStartedListener, LocationListener {
    private static final String TAG = "RiderAddLocationAct";
    private static final int PERMISSION_CODE = 101;
    /**
     * Set just before code writes the search box. The text watcher consumes it on the next change:
     * it clears the predictions instead of searching, then resets the flag.
     */
    private boolean isSearched = false;
    /**
     * Coordinates sent back on confirm. They are updated by the last known location, by a picked
     * place's details, and by a geocode that yields a non-empty address.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    Rider_PlaceAdapter placeAdapter;
    List<Prediction> predictions;
    @BindView(R.id.edt_addLocationRider_search)
    EditTextField edtAddLocationRiderSearch;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_addLocationRider_Places)
    RecyclerView rvAddLocationRiderPlaces;
    GoogleMap googleMap;
    private Bundle bundle;
    /**
     * Counts geocode lookups. Only the newest lookup may write the box, and a picked prediction
     * makes any pending one stale.
     */
    private int geocodeRequest = 0;
    /**
     * The newest place search. Replies from any other call are ignored.
     */
    private Call<PlacesModel> placeCall;
    /**
     * True when the next camera idle should reverse-geocode. onCameraMove sets it, while
     * onCameraIdle and a picked prediction clear it. It starts true, so the first idle after the
     * map loads does a lookup.
     */
    private boolean isSetLocationText = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_add_locatoin);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
    tvToolbarTitle.setText(getString(R.string.selectLocation));
    bundle = new Bundle();
        //check maps fragment
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_AddLocation);
        // The map arrives later through onMapReady, and googleMap stays null until then.
        mapFragment.getMapAsync(this);

        //Init Recycler View
        rvAddLocationRiderPlaces.setLayoutManager(new LinearLayoutManager(this));
        predictions = new ArrayList<>();
        // The adapter receives this activity as its click handler, so a tapped prediction arrives
        // in onClick(String, String).
        placeAdapter = new Rider_PlaceAdapter(predictions, this, this);
        rvAddLocationRiderPlaces.setAdapter(placeAdapter);

        edtAddLocationRiderSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "beforeTextChanged: " + s);
                // Text written by code arrives here with isSearched set, whether it is a picked
                // name or a geocoded address. Nulling placeCall makes any pending search reply
                // fail its identity check, and the list is emptied. Text the user types instead
                // starts a new search centred on the current coordinates.
                if (isSearched) {
                    placeCall = null;
                    placeAdapter.updateData(null);
                    isSearched = false;
                } else
                    placeApiCall(MapQuery.getPlaceQuery(s, latitude, longitude, getString(R.string.google_api_key)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }

    @Override
    public void onCameraIdle() {
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        // These locals shadow the fields, so the worker thread captures this settled position
        // rather than values that change later.
        double latitude = cameraPosition.target.latitude;
        double longitude = cameraPosition.target.longitude;
        // Skipped after a pick: onClick clears the flag and removes the move listener, so the
        // camera animation it starts does not overwrite the chosen name.
        if (isSetLocationText) {
            isSetLocationText = false;
            // Re-arms onCameraMove so that the next movement sets the flag again.
            googleMap.setOnCameraMoveListener(this);
            // For example, two idles issue requests 1 and 2. If request 1 finishes last, it sees
            // geocodeRequest equal to 2 and is dropped.
            int request = ++geocodeRequest;
            // The geocoder lookup blocks, so it runs off the main thread. A later idle or a
            // picked prediction makes its result stale.
            new Thread(() -> {
                String name = getPlaceFromLatLong(latitude, longitude);
                runOnUiThread(() -> {
                    if (request != geocodeRequest)
                        return;
                    // An empty name still clears the box but keeps the previous coordinates.
                    // Confirm then finds the text empty and shows the place-not-found toast.
                    if (!TextUtils.isEmpty(name)) {
                        this.latitude = latitude;
                        this.longitude = longitude;
                    }
                    // Set just before the write so the watcher treats it as code-set text.
                    isSearched = true;
                    edtAddLocationRiderSearch.setText(name);
                });
            }).start();
        }


    }

    @Override
    public void onCameraMove() {
        isSetLocationText = true;
        Log.d(TAG, "onCameraMove: ");
    }

    /**
     * Blocks while it looks up the address. It asks for up to five addresses but uses only the
     * first line of the first one. An IOException, a null list or an empty list all produce an
     * empty string.
     */
    private String getPlaceFromLatLong(double latitude, double longitude) {
        Log.d(TAG, "getPlacefromLatLong: " + latitude + " , " + longitude);


        //Get Place Name For lat long
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String name = "";
        if (addresses != null && addresses.size() > 0) {
            name = addresses.get(0).getAddressLine(0);
        }
        return name;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = this.googleMap;
        Log.d(TAG, "onMapReady: ");
        this.googleMap = googleMap;

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveStartedListener(this);

        // The camera starts at 0,0 with zoom 13. It moves only if location permission is granted
        // and a last known fix is delivered.
        latitude = 0;
        longitude = 0;
        LatLng latLng = new LatLng(latitude, longitude);
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

        if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // The last known fix goes through onLocationChanged, which checks for null because
            // this request can succeed without a fix.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this,this::onLocationChanged);
        }
    }

    @Override
    public void onClick(String placeName, String placeId) {
        // The order matters. The flags are set before setText so the watcher treats the name as
        // code-set text. Bumping geocodeRequest voids any pending lookup, so its reply cannot
        // overwrite this name.
        isSearched = true;
        isSetLocationText = false;
        geocodeRequest++;
        edtAddLocationRiderSearch.setText(placeName);
        String query = MapQuery.getPlaceIDQuery(placeId, getString(R.string.google_api_key));
        // A details request by place id. Coordinates change and the camera moves only when the
        // response is successful and carries a result with geometry. A failure is only logged.
        RetrofitClient.getMapApiInterface().getPlaceNameFormID(query)
                .enqueue(new Callback<PlaceName>() {
                    @Override
                    public void onResponse(@NonNull Call<PlaceName> call, @NonNull Response<PlaceName> response) {
                        Log.d(TAG, "onResponse: " + response);
                        if (response.isSuccessful()) {

                            PlaceName placeName = response.body();
                            Log.d(TAG, "onResponse: " + placeName);
                            if (placeName != null) {
                                Result result = placeName.getResult();
                                if (result != null) {
                                    Geometry geometry = result.getGeometry();
                                    if (geometry != null) {
                                        Location location = geometry.getLocation();
                                        latitude = location.getLat();
                                        longitude = location.getLng();
                                        hiddenKeyboard();

                                        if (googleMap == null)
                                            return;
                                        // With the move listener removed, this animation cannot
                                        // set isSetLocationText, so the idle that follows skips
                                        // geocoding. A user gesture adds the listener back in
                                        // onCameraMoveStarted.
                                        googleMap.setOnCameraMoveListener(null);
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15);
                                        googleMap.animateCamera(cameraUpdate);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PlaceName> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure:PlaceName " + t.toString());

                    }
                });
    }

    private void placeApiCall(String query) {
        Log.d(TAG, "placeApiCall: " + query);
        // Only the newest search is kept. Replies are compared by identity, so an earlier search
        // answering late, or one voided by code-set text, never replaces the list.
        placeCall = RetrofitClient.getMapApiInterface().getPlaceData(query);
        placeCall.enqueue(new Callback<PlacesModel>() {
            @Override
            public void onResponse(@NonNull Call<PlacesModel> call, @NonNull Response<PlacesModel> response) {
                Log.d(TAG, "onResponse: " + response);
                if (call != placeCall)
                    return;

                PlacesModel placesModel = response.body();
                List<Prediction> predictions = null;
                // A null body leaves the current list unchanged.
                if (placesModel != null) {
                    predictions = placesModel.getPredictions();
                    placeAdapter.updateData(predictions);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlacesModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only gestures re-arm onCameraMove. Programmatic moves after a pick leave it off.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            Log.d(TAG, "onCameraMoveStarted: " + "The user gestured on the map.");
            googleMap.setOnCameraMoveListener(this);
        }
    }

    private void hiddenKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        if (inputManager != null && view != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_AddLocationRider_ConfirmPlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_AddLocationRider_ConfirmPlace:

                // Confirming needs non-empty trimmed text. The caller reads a LatLng under
                // lat_long and the box text under current_place; both are taken from the fields at
                // the moment of the tap.
                if (!TextUtils.isEmpty(edtAddLocationRiderSearch.getText().toString().trim())) {
                    Intent intent = new Intent();
                    LatLng location = new LatLng(latitude,longitude);
                    Log.d(TAG, "onViewClicked: "+location);
                    String currentPlace = AppUtil.getText(edtAddLocationRiderSearch);
                    bundle.putParcelable("lat_long", location);
                    bundle.putString("current_place", currentPlace);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                else{
                    Toast.makeText(this, getString(R.string.placeNotFound), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode ==PERMISSION_CODE){
            // When permission is granted, the whole setup runs again.
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initialization();
            }

        }
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        Log.d(TAG, "onLocationChanged: "+location);
        if (location!=null){
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LatLng ll = new LatLng(latitude, longitude);
            // Jumps to the fix at zoom 15 with no animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll,15));
        }
    }
}
