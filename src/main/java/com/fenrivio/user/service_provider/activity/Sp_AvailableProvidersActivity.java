/*
 * Lists service providers near a location for one subcategory, then opens package selection for
 * the provider the user taps. onCreate creates the GPS helper and the list, reads the subcategory
 * id from the intent, and then requests location permissions. Once permission is granted, the
 * current location, after waiting for a fix if needed, supplies the LatLng and place name, and the
 * provider list request runs. Editing the location opens the add-location screen, whose result
 * replaces selectedLatLng and locationName and reloads the list. The load, the result handler and
 * the item click all share listProvider, selectedLatLng and locationName.
 */
package com.fenrivio.user.service_provider.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.GPSTrackerUtill;
import com.fenrivio.user.rider.activity.Rider_AddLocationActivity;
import com.fenrivio.user.rider.util.Rider_Constant;
import com.fenrivio.user.service_provider.adapter.sp_AdapterAvailableProviders;
import com.fenrivio.user.service_provider.pojo.providerList.ProviderListItem;
import com.fenrivio.user.service_provider.pojo.providerList.ProviderListPojo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_AvailableProvidersActivity extends AppCompatActivity implements RvClickListener {
    private static final String TAG = "===availableProvider";
    @BindView(R.id.sp_tv_location_name_AP)
    TextView spTvLocationNameAP;
    @BindView(R.id.sp_rv_available_providers)
    RecyclerView rvAvailableProviders;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData) LinearLayout llNoData;
    /**
     * Set once from the keySpCateId extra and sent with every provider request. It is 0 when the
     * extra is missing.
     */
    private int subCateId;
    /**
     * Points at this activity and is handed to the adapter, so row taps reach onClickListener.
     */
    private RvClickListener rvClickListener;
    /**
     * Replaced by each successful response. onClickListener indexes it by adapter position, so it
     * has to stay the same list the adapter was built from.
     */
    private List<ProviderListItem> listProvider;
    private String locationName;
    private Location currentLocation;
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * Location sent to the provider API and passed on with the chosen provider. It comes either
     * from GPS or from the add-location result.
     */
    private LatLng selectedLatLng;
    /**
     * Request code for the settings dialog. When that request returns, onActivityResult runs the
     * permission request again.
     */
    private int REQ_LOC_CODE = 6554;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_available_providers);
        ButterKnife.bind(this);
        Log.d(TAG, "onCreate: ==========================================");
        // Order matters: initialize must create gpsTrackerUtill before the permission callback can
        // reach initUI, and getIntentData must set subCateId before the first list request.
        initialize();
        getIntentData();
        requestPermission();
    }

    private void requestPermission() {
        Log.d(TAG, "requestPermission:int ");
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Any denied permission, not only a permanently denied one, leads to the
                        // settings dialog.
                        if (report.areAllPermissionsGranted()) {
                            Log.d(TAG, "onPermissionsChecked: areAllPermissionsGranted");
                            initUI();
                        } else {
                            Log.d(TAG, "onPermissionsChecked: isAnyPermissionPermanentlyDenied");
                            // The dialog opens 100 ms later. It carries REQ_LOC_CODE, so returning
                            // from settings triggers another permission check.
                            new Handler().postDelayed(() -> {
                                CommonUtill.showSettingsDialog(Sp_AvailableProvidersActivity.this, true,
                                        REQ_LOC_CODE);
                            }, 100);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Log.d(TAG, "onPermissionRationaleShouldBeShown: ");
                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void initUI() {
        Log.d(TAG, "initUI: ===");
        // With no fix yet, loading waits for the listener's location. Otherwise it runs at once.
        // Both paths run the same three steps in the same order.
        if (gpsTrackerUtill.getLocation() == null) {
            gpsTrackerUtill.setLocationListener(location -> {
                // getLocationDetails reads the fix from gpsTrackerUtill, not from the callback
                // argument.
                getLocationDetails();
                setLocationName();
                callProviderListApi();
            });
        } else {
            getLocationDetails();
            setLocationName();
            callProviderListApi();
        }
    }

    private void getLocationDetails() {
        currentLocation = gpsTrackerUtill.getLocation();
        locationName = gpsTrackerUtill.getCurrentLocationName();
        // Each run overwrites any location chosen on the add-location screen with the GPS one.
        selectedLatLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
    }

    private void initialize() {
        gpsTrackerUtill = new GPSTrackerUtill(this);
        rvClickListener = this;
        listProvider = new ArrayList<>();

    }

    //provider list api --------
    private void callProviderListApi() {
        // Builds the "lat,lng" form the request uses, so 12.9 and 77.6 give 12.9,77.6.
        // selectedLatLng must be set before this method is called.
        String mLatLng = selectedLatLng.latitude + "," + selectedLatLng.longitude;
        Log.d(TAG, "callProviderListApi: uId::" + MyApp.prefUtill.getUserId()
                + " serviceId::" + MyApp.prefUtill.getSelectedServiceCateId() + " subCateId::" + subCateId + " latLng::" + mLatLng);
        // Shows the shimmer and hides the list until a callback calls loadingVisibility(false,
        // ...).
        loadingVisibility(true, null);
        RetrofitClient.getApiInterface()
                .callProviderListApi(MyApp.prefUtill.getUserId(),
                        MyApp.prefUtill.getAccessToken(),
                        MyApp.prefUtill.getSelectedServiceCateId(),
                        subCateId,
                        selectedLatLng.latitude + "," + selectedLatLng.longitude)
                .enqueue(new Callback<ProviderListPojo>() {
                    @Override
                    public void onResponse(Call<ProviderListPojo> call, Response<ProviderListPojo> response) {
                        // Starts as the failure text. It stays that way if the HTTP status is
                        // unsuccessful or the body is null.
                        String fullMsg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            ProviderListPojo providerListPojo = response.body();
                            if (providerListPojo != null) {
                                String msg = CommonUtill.getApiMsg(getApplicationContext(), providerListPojo.getMessageCode());
                                // A status that isApiStatus rejects sets fullMsg to "", so msg is
                                // passed only to isApiStatus and never reaches the snackbar.
                                if (CommonUtill.isApiStatus(Sp_AvailableProvidersActivity.this, providerListPojo.getStatus(), msg, true)) {
                                    listProvider = providerListPojo.getProviderList();
                                    // The adapter is replaced even when the list is null or empty,
                                    // so earlier rows disappear.
                                    setAvailableProviderList(listProvider);

                                    // A null fullMsg is what tells loadingVisibility to hide
                                    // llNoData. A null or empty list shows data_not_found instead.
                                    if (listProvider != null && listProvider.size() != 0) {
                                        fullMsg = null;
                                    } else {
                                        fullMsg = getString(R.string.data_not_found);
                                    }
                                } else {
                                    fullMsg = "";
                                }
                            }
                        }
                        loadingVisibility(false, fullMsg);
                    }

                    @Override
                    public void onFailure(Call<ProviderListPojo> call, Throwable t) {
                        Log.d(TAG, "onFailure: ===" + t.getMessage());
                        // On a network or parsing failure, the adapter from any earlier load stays
                        // in place while the no-data view and failure message show.
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * Switches between the loading state and the result state. The result state always shows the
     * RecyclerView and hides the shimmer.
     */
    private void loadingVisibility(boolean isShow, String detailMsg) {
        if (isShow) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvAvailableProviders.setVisibility(View.GONE);
        } else {
            rvAvailableProviders.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            // Only a null message hides llNoData. An empty string still shows it and an
            // empty snackbar.
            if (detailMsg != null) {
                llNoData.setVisibility(View.VISIBLE);
                CommonUtill.snackbarToast(llNoData, detailMsg);
            } else llNoData.setVisibility(View.GONE);
        }
    }

    private void getIntentData() {
        subCateId = getIntent().getIntExtra("keySpCateId", 0);
        Log.d(TAG, "getIntentData: subId===" + subCateId);
    }

    private void setAvailableProviderList(List<ProviderListItem> providerList) {
        // Sets a new layout manager and adapter on every load instead of updating an existing
        // adapter.
        rvAvailableProviders.setLayoutManager(new LinearLayoutManager(this));
        rvAvailableProviders.setAdapter(new sp_AdapterAvailableProviders(this, providerList, rvClickListener));
    }

    private void setLocationName() {
        // A null or empty name leaves the label's previous text in place.
        if (!TextUtils.isEmpty(locationName)) {
            // The near string and the place name are joined with a single space.
            spTvLocationNameAP.setText(getString(R.string.near) + " " + locationName);
        }
    }

    @OnClick({R.id.sp_iv_back_AP, R.id.sp_iv_edit_location_AP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_iv_back_AP:
                onBackPressed();
                break;
            case R.id.sp_iv_edit_location_AP:
                openAddLocationActivity();
                break;
        }
    }

    private void openAddLocationActivity() {
        Intent intent = new Intent(this, Rider_AddLocationActivity.class);
        // 1002 is the request code onActivityResult matches when it reads back the chosen
        // location.
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location changes only for a non-null, RESULT_OK result with request code 1002 and
        // extras. A cancelled pick keeps the current location.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1002) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The LatLng comes from the extras bundle under LAT_LONG and the name
                        // comes from CURRENT_PLACE. The reload that follows reads selectedLatLng
                        // right away.
                        selectedLatLng = bundle.getParcelable(Rider_Constant.LAT_LONG);
                        locationName = data.getStringExtra(Rider_Constant.CURRENT_PLACE);
                        Log.d("===location", "onActivityResult_AP: ");

                        setLocationName();
                        callProviderListApi();
                    }
                }
            }
        }
        // Checked outside the data and RESULT_OK checks, so the permission request runs again
        // however the settings screen returns.
        if (requestCode == REQ_LOC_CODE) {
            requestPermission();

        }
    }

    @Override
    public void onClickListener(int position, String data) {
        // Passes the tapped provider and the current place to Sp_SelectPackageActivity. position
        // indexes listProvider, and the data argument is ignored.
        Bundle mBundle = new Bundle();

        // Fills the place name and LatLng from GPS only when they are still empty, so a location
        // picked on the add-location screen is kept.
        if (gpsTrackerUtill != null) {
            if (TextUtils.isEmpty(locationName)) {
                locationName = gpsTrackerUtill.getCurrentLocationName();
            }
            if (selectedLatLng == null) {
                selectedLatLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
            }
        }
        // Reads the tapped row's id, name and profile image from listProvider by position.
        mBundle.putInt("keySpProviderId", listProvider.get(position).getProviderId());
        mBundle.putString("keySpProviderName", listProvider.get(position).getProviderName());
        mBundle.putString("keySpProviderProfileImage", listProvider.get(position).getProviderProfileImage());
        mBundle.putString("keyAddressName", locationName);
        mBundle.putParcelable("latLng", selectedLatLng);
        Intent mIntent = new Intent(this, Sp_SelectPackageActivity.class);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }
}
