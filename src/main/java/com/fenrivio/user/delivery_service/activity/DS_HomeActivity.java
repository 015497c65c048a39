/*
 * Shows the stores near the user for the selected service category and lets the user sort, filter,
 * search, change location and open the cart. On create it binds views, builds the GPS tracker and
 * sort tables and sets up the sorting bottom sheet. It then requests stores as soon as a location
 * is known, either from a cached fix or through the GPS listener. Every fetch goes through
 * callHomeStoreApi, which remembers its last arguments for the refresh button, switches between
 * shimmer, empty and list views, and on success pushes the new list into the adapter. The sort
 * cards, the filter screen result and the location screen result each choose a request type (all,
 * relevance or filter) and a key before calling it.
 */
package com.fenrivio.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterStoreListHome;
import com.fenrivio.user.delivery_service.model.Ds_ModelStoreCart;
import com.fenrivio.user.delivery_service.pojo.homeStoreList.DsHomeStoreListPojo;
import com.fenrivio.user.delivery_service.pojo.homeStoreList.StoreListItem;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.GPSTrackerUtill;
import com.fenrivio.user.rider.activity.Rider_AddLocationActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DS_HomeActivity extends AppCompatActivity {

    /**
     * Request code for the location picker, matched in onActivityResult to read the new
     * coordinates.
     */
    private static final int LOCATION_REQUEST_CODE_LOCATION = 120;
    /**
     * Request code for the store filter screen, matched in onActivityResult to read the filter
     * string.
     */
    public static final int REQ_CODE_STORE_FILTER = 1002;
    @BindView(R.id.ds_tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.tv_ds_store_count)
    TextView tvDsStoreCount;

    @BindView(R.id.tv_sortByText)
    TextView tvSortByText;

    @BindView(R.id.ds_tv_rating_sort_home)
    TextView dsTvRatingSortHome;

    @BindView(R.id.ds_tv_delivery_time_sort_home)
    TextView dsTvDeliveryTimeSortHome;

    @BindView(R.id.ds_tv_cost_low_high_sort_home)
    TextView dsTvCostLowHighSortHome;

    @BindView(R.id.ds_tv_high_low_sort_home)
    TextView dsTvHighLowSortHome;

    @BindView(R.id.card_ds_bottomSheet_rating)
    androidx.cardview.widget.CardView cardDsBottomSheetRating;

    @BindView(R.id.card_ds_bottomSheet_deliveryTime)
    androidx.cardview.widget.CardView cardDsBottomSheetDeliveryTime;

    @BindView(R.id.card_ds_bottomSheet_costLTH)
    androidx.cardview.widget.CardView cardDsBottomSheetCostLTH;

    @BindView(R.id.card_ds_bottomSheet_costHTL)
    androidx.cardview.widget.CardView cardDsBottomSheetCHTL;

    @BindView(R.id.ds_cl_cart_btn_home)
    ConstraintLayout clCartBtn;

    @BindView(R.id.ds_tv_cart_total_item_home)
    TextView tvCartTotalItem;

    @BindView(R.id.ds_rv_store_home)
    RecyclerView rvStoreHome;

    @BindView(R.id.cl_noResFound)
    ConstraintLayout clNoResFound;

    @BindView(R.id.ds_cl_full_content_layout_home)
    ConstraintLayout dsClFullContentLayoutHome;

    /**
     * Parallel to arStoreSortValue: index i is the label highlighted for sort i, in the order
     * RATING_NO through COST_HIGH_LOW_NO.
     */
    private TextView[] arTvSortStore;
    /**
     * Sort key sent to the API for each sort index; for example index 2 sends "cost_low_to_high".
     */
    private String[] arStoreSortValue;

    private Activity activity;
    private RvClickListener rvClickListener;
    private Ds_AdapterStoreListHome dsAdapterStoreListHome;
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * Coordinates used for every request after start-up; null until a location arrives, and while
     * null the sort, filter and search actions send nothing.
     */
    private LatLng latLng;
    private String currentLocation;
    private Intent addLocationIntent;

    @BindView(R.id.conLay_BottomSheet)
    ConstraintLayout bottomSheet;

    @BindView(R.id.view_trans)
    View viewTrans;

    BottomSheetBehavior sheetBehavior;

    /**
     * Values for the request's type argument: ALL with an empty key, RELEVANCE with a sort key,
     * FILTER with the filter screen's string.
     */
    private static final String ALL = "all";
    private static final String RELEVANCE = "relevance";
    private static final String FILTER = "filter";

    private static final int RATING_NO = 0;
    private static final int DELIVERY_TIME_NO = 1;
    private static final int COST_LOW_HIGH_NO = 2;
    private static final int COST_HIGH_LOW_NO = 3;
    /**
     * Passed to sortByStore to reset every sort label and reload with type ALL.
     */
    private static final int CLEAR_SORTING_NO = -1;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    /**
     * Latest list from the server, handed to the adapter; starts as an empty list so the adapter
     * can be built before any response.
     */
    private List<StoreListItem> listStores;

    private String TAG = "===DS_HomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_home);
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * The order matters: initialization creates the tracker and sort arrays that the lines below
     * use, and setBottomSheet must run before any click can reach sheetBehavior.
     */
    private void initUI() {
        setStoreSize(0);
        initialization();
        setBottomSheet();
        // With no fix yet, the fetch waits for the GPS listener; otherwise it runs now with
        // coordinates joined as "lat,lng", for example "12.9,77.6".
        if (gpsTrackerUtill.getLocation() == null) {
            gpsTrackerUtill.setLocationListener(this::onLocationReceived);
        } else {
            latLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
            setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
            callHomeStoreApi(ALL, "", gpsTrackerUtill.getLatitude() + "," + gpsTrackerUtill.getLongitude());
        }
        // The adapter is created after the request is enqueued, but the response is delivered on
        // the main thread only after initUI returns, so the adapter exists when updateStoreList
        // uses it.
        setStoreList(listStores);

    }

    /**
     * A null location is ignored and no request is sent.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
            callHomeStoreApi(ALL, "", location.getLatitude() + "," + location.getLongitude());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCartBtn();
    }

    /**
     * The cart totals are read on a background thread because they come from the database, and the
     * result is posted back to the UI thread before any view is touched; a count of 0 hides the
     * cart button.
     */
    private void setCartBtn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Ds_ModelStoreCart modelStoreCart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (modelStoreCart.getCartTotalItemSize() > 0) {
                            clCartBtn.setVisibility(View.VISIBLE);
                            tvCartTotalItem.setText(String.valueOf(modelStoreCart.getCartTotalItemSize()));
                        } else {
                            clCartBtn.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Arguments of the last request, replayed by the refresh button; null until callHomeStoreApi
     * has run once.
     */
    private String oldFilterType;
    private String oldFilterKey;
    private String oldLatLng;

    /**
     * The arguments are stored before the connectivity check, so refresh also retries a request
     * that was skipped while offline; offline, only a toast is shown and the current views stay as
     * they are.
     */
    private void callHomeStoreApi(String fType, String fKey, String latlong) {
        Log.d(TAG, "callHomeStoreApi: uId::" + MyApp.prefUtill.getUserId() + " latLng::" + latlong + " type::" + fType + " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() + " fKey::" + fKey);

        oldFilterType = fType;
        oldFilterKey = fKey;
        oldLatLng = latlong;

        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, false, "");
            RetrofitClient.getApiInterface().callDsHomeStoreApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(),
                    latlong,
                    fType,
                    MyApp.prefUtill.getSelectedServiceCateId(),
                    fKey
            ).enqueue(new Callback<DsHomeStoreListPojo>() {
                @Override
                public void onResponse(Call<DsHomeStoreListPojo> call, Response<DsHomeStoreListPojo> response) {
                    // An HTTP error shows the empty view with the not-found message; a successful
                    // response with a bad status shows the server message and a count of 0.
                    if (response.isSuccessful()) {
                        DsHomeStoreListPojo dsHomeStoreListPojo = response.body();
                        if (dsHomeStoreListPojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(DS_HomeActivity.this,
                                    dsHomeStoreListPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(activity, dsHomeStoreListPojo.getStatus(), apiMsg, true)) {
                                listStores = dsHomeStoreListPojo.getStoreList();
                                Log.d(TAG, "onResponse: ===" + dsHomeStoreListPojo.toString());

                                //set store count....
                                setStoreSize(dsHomeStoreListPojo.getNoOfStore());

                                // now pass to update adapter...
                                updateStoreList(listStores);
                                // The list is updated before it is made visible, so the old rows
                                // are never shown again under the new count.
                                loadingVisibility(false, false, "");
                            } else {
                                loadingVisibility(false, true, apiMsg);
                                setStoreSize(0);
                            }
                        }
                    } else {
                        loadingVisibility(false, true, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<DsHomeStoreListPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: store::" + t.getMessage());
                    loadingVisibility(false, true, getString(R.string.record_not_found));
                }
            });
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }


    /**
     * The adapter's list and its listSize are replaced together, then fully redrawn; listStore
     * must not be null, since its size is read here.
     */
    private void updateStoreList(List<StoreListItem> listStore) {
        dsAdapterStoreListHome.listHomeStores = listStore;
        dsAdapterStoreListHome.listSize = listStore.size();
        dsAdapterStoreListHome.notifyDataSetChanged();
    }

    /**
     * Category id 5 switches the wording to restaurants; for example size 3 in category 5 shows "3
     * " followed by the restaurant string, and any other category uses the stores string.
     */
    private void setStoreSize(int size) {
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            tvDsStoreCount.setText(size + " " + getString(R.string.restaurant));
            tvSortByText.setText(getString(R.string.sort_rest_by));
        } else {
            tvDsStoreCount.setText(size + " " + getString(R.string.stores));
            tvSortByText.setText(getString(R.string.sort_store_by));
        }
    }

    private void setCurrentLocation(String loc) {
        currentLocation = loc;
        tvToolbarTitle.setText(currentLocation);
    }

    /**
     * The dim overlay is shown when the sheet expands and hidden when it collapses; during a drag
     * its alpha follows slideOffset, which runs from 0 when collapsed to 1 when expanded. Other
     * states leave its visibility unchanged.
     */
    private void setBottomSheet() {
        /*
         * BottomSheetBehavior callback
         * */
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        viewTrans.setVisibility(View.VISIBLE);
                        Log.d(TAG, "onStateChanged:STATE_EXPANDED ");
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        viewTrans.setVisibility(View.GONE);
                        Log.d(TAG, "onStateChanged:STATE_COLLAPSED ");
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                viewTrans.setAlpha(slideOffset);
            }
        });
    }

    /**
     * Builds the adapter once from the initial list; later results replace its data through
     * updateStoreList instead of a new adapter.
     */
    private void setStoreList(List<StoreListItem> listStores) {
        dsAdapterStoreListHome = new Ds_AdapterStoreListHome(DS_HomeActivity.this, listStores);
        rvStoreHome.setLayoutManager(new LinearLayoutManager(this));
        rvStoreHome.setAdapter(dsAdapterStoreListHome);
    }

    /**
     * Creates the tracker that initUI queries right after, and the intent reused each time the
     * location picker opens.
     */
    private void initialization() {
        gpsTrackerUtill = new GPSTrackerUtill(this);
        gpsTrackerUtill.getLocation();
        addLocationIntent = new Intent(this, Rider_AddLocationActivity.class);

        activity = this;
        //sort tv
        arTvSortStore = new TextView[]{dsTvRatingSortHome, dsTvDeliveryTimeSortHome,
                dsTvCostLowHighSortHome, dsTvHighLowSortHome};
        // This order must match the label array and the sort constants, since sortByStore indexes
        // both with the same number.
        arStoreSortValue = new String[]{"rating", "delivery_time", "cost_low_to_high", "cost_high_to_low"};
        listStores = new ArrayList<>();
    }

    /**
     * Single handler for every bound click, routed by view id.
     */
    @OnClick({R.id.card_ds_bottomSheet_rating, R.id.card_ds_bottomSheet_deliveryTime, R.id.card_ds_bottomSheet_costHTL, R.id.card_ds_bottomSheet_costLTH, R.id.ll_ds_sorting, R.id.ll_ds_product_filter, R.id.iv_refresh, R.id.ds_iv_toolbar_back_home, R.id.ds_ib_toolbar_editLocation, R.id.ds_ib_toolbar_search, R.id.ds_tv_clear_sorting_home, R.id.view_trans, R.id.ds_iv_cart_home, R.id.ivBnt_close_rest_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the dim overlay or the close icon collapses the sorting sheet.
            case R.id.view_trans:
            case R.id.ivBnt_close_rest_filter:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ll_ds_sorting:
                // The sort button toggles the sheet: it expands from any other state and collapses
                // when already expanded.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    viewTrans.setVisibility(View.VISIBLE);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.ds_iv_toolbar_back_home:
                onBackPressed();
                break;
            case R.id.ds_ib_toolbar_search:
                openSerchStoreActivity();
                break;
            // Repeats the last request with its exact type, key and coordinates, for example a
            // filter stays applied.
            case R.id.iv_refresh:
                callHomeStoreApi(oldFilterType, oldFilterKey, oldLatLng);
                break;
            case R.id.ds_tv_clear_sorting_home:
                sortByStore(CLEAR_SORTING_NO);
                break;
            case R.id.card_ds_bottomSheet_rating:
                sortByStore(RATING_NO);
                break;
            case R.id.card_ds_bottomSheet_deliveryTime:
                sortByStore(DELIVERY_TIME_NO);
                break;
            case R.id.card_ds_bottomSheet_costHTL:
                sortByStore(COST_HIGH_LOW_NO);
                break;
            case R.id.card_ds_bottomSheet_costLTH:
                sortByStore(COST_LOW_HIGH_NO);
                break;
            case R.id.ll_ds_product_filter:
                openStoreFilter();
                break;
            case R.id.ds_ib_toolbar_editLocation:
                startActivityForResult(addLocationIntent, LOCATION_REQUEST_CODE_LOCATION);
                break;
            case R.id.ds_iv_cart_home:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
        }
    }


    /**
     * Search opens only once coordinates are known, and passes them as "lat,lng" under the
     * dsKeyStringLatLong extra.
     */
    private void openSerchStoreActivity() {
        if (latLng != null) {
            startActivity(new Intent(this, Ds_SearchStoreActivity.class)
                    .putExtra("dsKeyStringLatLong", latLng.latitude + "," + latLng.longitude));
        }
    }

    private void openStoreFilter() {
        startActivityForResult(new Intent(this, Ds_FilterStoreActivity.class), REQ_CODE_STORE_FILTER);
    }

    /**
     * Highlights the chosen label and resets the rest, then reloads. For sortNo 1 the
     * delivery-time label gets the primary background and white text, the others white with black
     * text, and the request is RELEVANCE with "delivery_time". For -1 every label is reset and the
     * request is ALL with an empty key. The sheet collapses in every case, even when latLng is
     * null and nothing is sent.
     */
    private void sortByStore(int sortNo) {
        for (int i = 0; i < arTvSortStore.length; i++) {
            if (sortNo == -1) {
                arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
            } else if (i == sortNo) {
                arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
            }

        }

        if (sortNo == -1) {
            if (latLng != null)
                callHomeStoreApi(ALL, "", latLng.latitude + "," + latLng.longitude);
        } else {
            if (latLng != null)
                callHomeStoreApi(RELEVANCE, arStoreSortValue[sortNo], latLng.latitude + "," + latLng.longitude);
        }
        openCloseBottomSheet(false);
    }

    /**
     * true expands the sheet and false collapses it.
     */
    private void openCloseBottomSheet(boolean isOpen) {
        if (isOpen)
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        else
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries an intent is handled; a cancelled picker or filter screen
        // leaves the current list and location untouched.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQ_CODE_STORE_FILTER:
                    Log.d(TAG, "onActivityResult: data============::" + data.getStringExtra("keyStoreFilterData"));
                    // A non-empty filter string sends type FILTER with that string; an empty or
                    // missing one sends ALL, still passing the string as the key.
                    String filterData = data.getStringExtra("keyStoreFilterData");
                    if (latLng != null)
                        callHomeStoreApi(!TextUtils.isEmpty(filterData) ? FILTER : ALL, filterData, latLng.latitude + "," + latLng.longitude);
                    break;
                case LOCATION_REQUEST_CODE_LOCATION:
                    // The picker returns a Parcelable LatLng under "lat_long" and a place name
                    // under "current_place"; both replace the current values, the toolbar title is
                    // updated, and the list reloads with type ALL.
                    if (bundle != null) {
                        latLng = bundle.getParcelable("lat_long");
                        currentLocation = data.getStringExtra("current_place");
                        setCurrentLocation(currentLocation);
                        Log.d(TAG, "onActivityResult:latLng " + latLng.toString());
                        Log.d(TAG, "onActivityResult:latLng " + currentLocation);
                        callHomeStoreApi(ALL, "", latLng.latitude + "," + latLng.longitude);
                    }
                    break;
            }

        }
    }

    /**
     * Three states: loading shows the shimmer and hides both the list and the empty view; not
     * found shows the empty view; otherwise the list is shown.
     */
    private void loadingVisibility(boolean isShow, boolean isResNotFound, String msg) {
        if (isShow) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvStoreHome.setVisibility(View.GONE);
            clNoResFound.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            if (isResNotFound) {
                rvStoreHome.setVisibility(View.GONE);
                clNoResFound.setVisibility(View.VISIBLE);
            } else {
                rvStoreHome.setVisibility(View.VISIBLE);
                clNoResFound.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the count with a fixed " Restaurant" suffix instead of the category-based text that
     * setStoreSize uses.
     */
    private void setRestCount(int count) {
        tvDsStoreCount.setText(String.valueOf(count + " Restaurant"));
    }


    /**
     * The toolbar back icon also ends here, so both ways of leaving clear the filter screen's
     * shared data.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setFilterStoreActivityDataNull();
    }

    private void setFilterStoreActivityDataNull() {
        // The filter data is a static field on the filter screen, so clearing it here keeps a
        // later visit from starting with the old filter data.
        if (Ds_FilterStoreActivity.storeProductListPojo != null)
            Ds_FilterStoreActivity.storeProductListPojo = null;
    }
}
