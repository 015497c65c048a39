/*
 * Home screen that loads the user's service categories from the server and opens a section for the
 * one the user picks. onCreate applies the saved language, then initUI sets up helpers, starts the
 * category request and, if launch extras carry an order id and category id, opens that order's
 * detail screen. A successful response fills a four-column grid of at most 16 cells and, when 16
 * or more categories arrive, a bottom sheet listing all of them; both grids report taps back
 * through onClickListener. listServices is the shared state: grid taps, the bike and taxi cards
 * and setSelectedService all index into it, and the chosen category is saved to preferences before
 * a section opens. GPS and location permission are checked before any category opens.
 */
package com.fenrivio.user.fox_jek.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.activity.DS_HomeActivity;
import com.fenrivio.user.fox_jek.adapter.AdapterHomeBottomSheet;
import com.fenrivio.user.fox_jek.adapter.AdapterHomeMainCategory;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.pojo.homeCate.HomeCatePojo;
import com.fenrivio.user.fox_jek.pojo.homeCate.ServicesItem;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.FirebaseUpdateTokenUtil;
import com.fenrivio.user.fox_jek.utill.PermissionUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.rider.activity.RiderRideDetailsActivity;
import com.fenrivio.user.rider.activity.Rider_HomeActivity;
import com.fenrivio.user.service_provider.activity.Sp_HomeActivity;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own RvClickListener, so both category adapters call back into
 * onClickListener here.
 */
public class HomeActivity extends AppCompatActivity implements RvClickListener {
    private static final String TAG = "===home";

    /**
     * Request code for EditProfileActivity; onActivityResult reruns the city check whenever this
     * code comes back, whatever the result code.
     */
    public static final int COUNTRY_CITY_CODE = 663;

    @BindView(R.id.rv_category_home_main)
    RecyclerView rvCategoryHomeMain;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.view_bottom_sheet_bg)
    View viewBottomSheetBg;
    @BindView(R.id.rv_bottom_sheet_home_main)
    RecyclerView rvBottomSheetHomeMain;
    @BindView(R.id.card_home_bikeRide_main)
    CardView cardHomeBikeRideMain;
    @BindView(R.id.card_home_taxiRide_main)
    CardView cardHomeTaxiRideMain;
    @BindView(R.id.tv_home_bikeRide)
    TextView tvHomeBikeRide;
    @BindView(R.id.tv_home_taxiRide)
    TextView tvHomeTaxiRide;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.ns_home_cate)
    NestedScrollView nsHomeCate;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;


    /**
     * Categories from the last successful response, null before it arrives; positions from both
     * adapters and from indexOfCategory index into this list.
     */
    List<ServicesItem> listServices;

    /**
     * Cached so onResume builds the dialog once and can see whether it is already on screen.
     */
    private AlertDialog dialogPermCustom;
    /**
     * Stays null until setBottomSheet runs, which happens only when 16 or more categories arrive;
     * hence the null checks in dispatchTouchEvent, closeBottomSheet and onBackPressed.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private RvClickListener rvClickListener;

    private PermissionUtill permissionUtill;
    /**
     * Number of cells the main grid shows, min(size, 16); with a long list its last cell acts as
     * the "more" cell.
     */
    private int homeCateListSize;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so the annotated views exist before initUI touches
        // them.
        ButterKnife.bind(this);

        setLocale();
        initUI();
    }

    private void initUI() {
        // intialize runs first because it sets rvClickListener and permissionUtill, which the
        // adapters and later permission checks use.
        intialize();
        callHomeCateApi();
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        Log.d(TAG, "initUI: " + bundle);

        if (bundle != null) {
            Log.d(TAG, "getIntentData:cid " + bundle.containsKey("service_category_id"));
            Log.d(TAG, "getIntentData:oid " + bundle.containsKey("order_id"));
            if (bundle.containsKey("service_category_id")
                    && bundle.containsKey("order_id")) {
                // Both extras are read as strings and parsed, so they must hold decimal text.
                int orderId = Integer.parseInt(bundle.getString("order_id"));
                int serviceCategoryId = Integer.parseInt(bundle.getString("service_category_id"));

                Log.d(TAG, "getIntentData:orderId " + orderId);
                Log.d(TAG, "getIntentData:serviceCategoryId " + serviceCategoryId);

                Intent intent = null;
                // Zero or negative ids leave intent null and nothing opens. Example: category 6
                // opens DeliveriesOrderDetailsActivity with dsKeyOrderId; category 3 or 12 falls
                // to OnDemandOrderDetailActivity with keySpOrderId.
                if (orderId > 0 && serviceCategoryId > 0) {
                    //Rides
                    if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                        intent = new Intent(this, RiderRideDetailsActivity.class);
                        intent.putExtra("rideId", orderId);
                        intent.putExtra("rideType", "");
                    }
                    //For Delivery Services
                    else if (serviceCategoryId >= 5 && serviceCategoryId <= 10) {
                        intent = new Intent(this, DeliveriesOrderDetailsActivity.class);
                        intent.putExtra("dsKeyOrderId", orderId);
                    } else {
                        //For Service Provider
                        intent = new Intent(this, OnDemandOrderDetailActivity.class);
                        intent.putExtra("keySpOrderId", orderId);

                    }
                }

                Log.d(TAG, "getIntentData:intent " + intent);
                if (intent != null) {
                    startActivity(intent);
                }

            }
        }


    }


    public void setLocale() {

        // Builds a Locale from the language code in preferences and writes it into this activity's
        // Resources configuration, so later getString calls use that language.
        Locale myLocale = new Locale(MyApp.prefUtill.getLanguageCode());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            createConfigurationContext(conf);
        }
    }

    private void checkUpdate(int androidVersionCode) {
        // Compares the server's version code with a fixed number: 11 shows the dialog, 10 does
        // not. The dialog cannot be cancelled and has only the right button, which opens the store
        // page.
        if (androidVersionCode > 10) { //current app version
            new SimpleDialogUtil(this).setTitle(getString(R.string.txt_update_available))
                    .setText(getString(R.string.txt_update_available_message))
                    .setCancelable(false)
                    .setRightBtn(true, getString(R.string.update))
                    .setLeftBtn(false, null)
                    .setOnDialogConnListener((isRightBtn, dialog) -> {
                        if (isRightBtn) {
                            CommonUtill.openPayStore(HomeActivity.this);
                        }
                    })
                    .show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The location prompt runs only when the demo-dialog preference is set and at least one of
        // the two location permissions is missing.
        if (MyApp.prefUtill.getIsDemoDialogOpen()) {
            if (!permissionUtill.isCheck(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"})) {
                if (dialogPermCustom == null) {
                    dialogPermCustom = permissionUtill.createPermCustomDialog();
                }

                // Skipped while the custom dialog is showing, so returning to the screen does not
                // start a second request on top of it.
                if (!dialogPermCustom.isShowing()) {
                    checkPermission();

                }

            }
        }

    }

    private void checkPermission() {
        // GPS comes first: if it is off, enableGPS is called and no permission request is made
        // this time; the request itself is made only on Android M and above.
        if (PermissionUtill.isGPSEnabled(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionUtill.checkPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
            }
        } else {
            PermissionUtill.enableGPS(this);
        }
    }


    private void setCountryCityCheck() {

        // A city id of zero or less counts as unset. The dialog cannot be dismissed except by
        // going to EditProfileActivity, and onActivityResult calls back here, so it reappears
        // until a city is saved.
        int key_city_id = MyApp.prefUtill.getInt("cityId");
        Log.d(TAG, "setCountryCityCheck:KEY_CITY_ID " + key_city_id);

        if (key_city_id <= 0) {
            new SimpleDialogUtil(this).setTitle(getString(R.string.required_information))
                    .setText(getString(R.string.required_country_city_msg))
                    .setCancelable(false)
                    .setRightBtn(true, getString(R.string.go_to_profile))
                    .setLeftBtn(false, null)
                    .setOnDialogConnListener((isRightBtn, dialog) -> {
                        if (isRightBtn) {
                            dialog.dismiss();
                            //open Edit Profile activity
                            Intent intent = new Intent(this, EditProfileActivity.class);
                            startActivityForResult(intent, COUNTRY_CITY_CODE);
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUNTRY_CITY_CODE) {
            setCountryCityCheck();
        }
    }


    private void callHomeCateApi() {

        // Shows the shimmer first; the request is asynchronous with the user id and token from
        // preferences. Outcomes: good status fills the grid, bad status shows the server message,
        // HTTP error shows response.message(), network failure shows api_fail_msg.
        loadingVisibility(true, "");
        Log.d(TAG, "callHomeCateApi: id===" + MyApp.prefUtill.getUserId());

        RetrofitClient.getApiInterface().callHomeCateApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                .enqueue(new Callback<HomeCatePojo>() {
                    @Override
                    public void onResponse(Call<HomeCatePojo> call, Response<HomeCatePojo> response) {


                        if (response.isSuccessful()) {
                            HomeCatePojo homeCatePojo = response.body();
                            if (homeCatePojo != null) {
                                String apiMsg = CommonUtill.getApiMsg(getApplicationContext(),homeCatePojo.getMessageCode());

                                // The update check runs on every parsed body, before and
                                // regardless of the status check.
                                checkUpdate(homeCatePojo.getAndroidVersionCode());
                                if (CommonUtill.isApiStatus(HomeActivity.this, homeCatePojo.getStatus(), apiMsg, true)) {
                                    listServices = homeCatePojo.getServices();

                                    setHomeCateList(homeCatePojo.getServices());
                                    loadingVisibility(false, "");

                                    // The bottom sheet is built only for 16 or more categories,
                                    // matching the "more" cell test in onClickListener.
                                    if (listServices.size() >= 16) {
                                        setBottomSheet(listServices);
                                    }


                                } else {
                                    Log.d(TAG, "onResponse: else1");
                                    loadingVisibility(false, apiMsg);
                                }
                            }
                        } else {
                            Log.d(TAG, "onResponse: else2");
                            loadingVisibility(false, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeCatePojo> call, Throwable t) {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                        Log.d(TAG, "onFailure: ===" + t.getMessage());

                    }
                });
    }


    private void setHomeCateList(List<ServicesItem> listService) {
        // The adapter gets the full list but a count capped at 16: 20 categories give 16 cells in
        // four rows, 9 give 9 cells.
        rvCategoryHomeMain.setLayoutManager(new GridLayoutManager(this, 4));
        homeCateListSize = Math.min(listService.size(), 16);
        rvCategoryHomeMain.setAdapter(new AdapterHomeMainCategory(this, listService, homeCateListSize, rvClickListener));
        // Bike and taxi cards are shown if category 1 or 2 appears anywhere in the list. Their
        // click handlers look up the same category ids.
        for (int i = 0; i < listService.size(); i++) {

            int cateId = listService.get(i).getServiceCategoryId();
            if (cateId == 1) {
                cardHomeBikeRideMain.setVisibility(View.VISIBLE);
                // If the same id appears more than once, the last match's name is the one shown.
                tvHomeBikeRide.setText(listService.get(i).getServiceCategoryName());
            }

            if (cateId == 2) {
                cardHomeTaxiRideMain.setVisibility(View.VISIBLE);
                tvHomeTaxiRide.setText(listService.get(i).getServiceCategoryName());
            }
        }
    }


    private void setBottomSheet(List<ServicesItem> listService) {
        // Attaches to the bottom_sheet layout; the callback ties the dim background to the sheet's
        // position.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Hidden once collapsed so the GONE view no longer receives taps.
                    viewBottomSheetBg.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                viewBottomSheetBg.setVisibility(View.VISIBLE);
                // slideOffset goes straight into alpha: 0 when collapsed, 1 when expanded, so a
                // half-open sheet dims at 0.5.
                viewBottomSheetBg.setAlpha(slideOffset);
            }
        });
        setBottomSheetRv(listService);
    }

    private void setBottomSheetRv(List<ServicesItem> listService) {
        rvBottomSheetHomeMain.setLayoutManager(new GridLayoutManager(this, 4));
        // Unlike the main grid, this adapter shows every category, and its positions map directly
        // onto listServices.
        rvBottomSheetHomeMain.setAdapter(new AdapterHomeBottomSheet(this, listService, rvClickListener));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the expanded sheet collapses it; the event still goes to super, so the
        // view under the finger also receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                // Global visible rect is in screen coordinates, matching getRawX and getRawY.
                bottomSheet.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    private void intialize() {
        rvClickListener = this;
        permissionUtill = new PermissionUtill(this);
        // Starts the token update task, then may show the city dialog straight away at startup.
        new FirebaseUpdateTokenUtil().execute();
        setCountryCityCheck();


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClickListener(int position, String tag) {

        // The "more" cell is the last visible main-grid cell of a long list: with 20 categories,
        // tapping position 15 opens the sheet instead of the 16th category. Every other tap needs
        // GPS on and both permissions granted before openServices runs.
        if (tag.equals("adapterHomeMainCategory")
                && listServices.size() >= 16
                && position == homeCateListSize - 1) {
            openBottomSheet();
        } else {

            if (PermissionUtill.isGPSEnabled(this)) {
                if (permissionUtill.checkPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"})) {
                    openServices(position);
                }
            } else {
                PermissionUtill.enableGPS(this);
            }


        }
        // Runs for every tap, the "more" cell included, saving whichever category sits at that
        // position, and then collapses the sheet if expanded.
        setSelectedService(position);
        closeBottomSheet();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ===");
        // Only request code 1001 is handled; if either permission is still missing, a fresh custom
        // dialog replaces the cached one and is shown.
        if (requestCode == 1001) {

            if (!permissionUtill.isCheck(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"})) {
                dialogPermCustom = permissionUtill.createPermCustomDialog();
                dialogPermCustom.show();

            }

        }


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openServices(int position) {

        setSelectedService(position);

        Log.d(TAG, "openServices: " + listServices.get(position).getServiceCategoryId());

        // Same id ranges as the launch-extras routing above, except that category 3 opens coupon
        // deals here.
        switch (listServices.get(position).getServiceCategoryId()) {
            case 1:
            case 2:
            case 4:
                openRiderActivity();
                break;
            case 3:
                openCouponDeas();
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                openDeliveriesActivity();
                break;

            default:
                openServiceProvider();
        }
    }

    private void openServiceProvider() {
        CommonUtill.openActivity(this, new Sp_HomeActivity());
        closeBottomSheet();
    }

    private void openRiderActivity() {
        CommonUtill.openActivity(this, new Rider_HomeActivity());
    }

    private void openCouponDeas() {
        CommonUtill.openActivity(this, new CouponDealsActivity());
    }

    private void openDeliveriesActivity() {
        CommonUtill.openActivity(this, new DS_HomeActivity());
    }

    private void openBottomSheet() {
        // Expands only from the collapsed state; a sheet that is dragging or settling is left
        // alone.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void closeBottomSheet() {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


    @OnClick({R.id.view_bottom_sheet_bg, R.id.ll_account, R.id.ll_wallet_home,
            R.id.ll_order_home, R.id.ll_live_chat_home, R.id.card_home_bikeRide_main,
            R.id.card_home_taxiRide_main})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.view_bottom_sheet_bg:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            case R.id.ll_account:
                // Account, wallet, order and chat screens are opened with an empty Bundle and an
                // empty tag.
                CommonUtill.openActivity(this, new AccountActivity(), new Bundle(), "");
                break;

            case R.id.ll_wallet_home:
                CommonUtill.openActivity(this, new WalletActivity(), new Bundle(), "");

                break;
            case R.id.ll_order_home:
                CommonUtill.openActivity(this, new OrderActivity(), new Bundle(), "");
                break;

            case R.id.ll_live_chat_home:
                CommonUtill.openActivity(this, new ChatHistoryActivity(), new Bundle(), "");
                break;

            case R.id.card_home_bikeRide_main:
                // Each card's category is looked up by id, so its position in the list does not matter.
                int bikeIndex = indexOfCategory(1);
                // A result of -1, when the category is absent or the list has not loaded, makes
                // the card tap do nothing.
                if (bikeIndex >= 0) {
                    Log.d(TAG, "onViewClicked: " + listServices.get(bikeIndex).getServiceCategoryName());
                    Log.d(TAG, "onViewClicked: " + listServices.get(bikeIndex).getServiceCategoryId());
                    setSelectedService(bikeIndex);
                    openRiderActivity();

                }
                break;

            case R.id.card_home_taxiRide_main:
                int taxiIndex = indexOfCategory(2);
                if (taxiIndex >= 0) {
                    Log.d(TAG, "onViewClicked: " + listServices.get(taxiIndex).getServiceCategoryName());
                    Log.d(TAG, "onViewClicked: " + listServices.get(taxiIndex).getServiceCategoryId());
                    setSelectedService(taxiIndex);
                    openRiderActivity();

                }

                break;


        }
    }

    /**
     * Linear search returning the first index with the given category id, or -1 when the list is
     * null or has no match.
     */
    private int indexOfCategory(int cateId) {
        if (listServices == null) {
            return -1;
        }
        for (int i = 0; i < listServices.size(); i++) {
            if (listServices.get(i).getServiceCategoryId() == cateId) {
                return i;
            }
        }
        return -1;
    }

    private void setSelectedService(int position) {
        // Writes id, name and icon of the category at this position to preferences; the position
        // must be a valid index into listServices.
        MyApp.prefUtill.setSelectedServiceCateId(listServices.get(position).getServiceCategoryId());
        MyApp.prefUtill.setSelectedServiceCateName(listServices.get(position).getServiceCategoryName());
        MyApp.prefUtill.setSelectedServiceCateIcon(listServices.get(position).getServiceCategoryIcon());

    }

    private void loadingVisibility(boolean isLoading, String message) {

        // While loading, only the shimmer is visible. Afterwards an empty message means success
        // and shows the content; any other message shows the no-data panel with that text.
        // llNoData was hidden when loading began, so success needs no extra hiding.
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            nsHomeCate.setVisibility(View.GONE);
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            if (CommonUtill.isStringEmpty(message)) {
                nsHomeCate.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                nsHomeCate.setVisibility(View.GONE);
                tvNotDataMessage.setText(message);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet; only a second press, or any press when no sheet
        // exists, leaves the screen.
        if (bottomSheetBehavior != null) {

            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                closeBottomSheet();
            } else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }

    }
}
