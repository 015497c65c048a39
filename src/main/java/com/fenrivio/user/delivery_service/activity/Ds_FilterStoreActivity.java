/*
 * Shows the filter options for the store list, two fixed checkboxes (open now, with offers) plus
 * product categories fetched from the server, and returns the choices to the calling screen as one
 * comma-separated string. The fetched response is kept in a static field that outlives this
 * activity, and the checkbox and category choices are recorded on that object. Reopening the
 * screen therefore restores the previous choices without another request. Category taps arrive
 * through onClickListener and toggle a flag on the shared items, which applyFilter reads when
 * building the result.
 */
package com.fenrivio.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterStoreProductCategoryFilter;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.delivery_service.pojo.storeProductList.DsProductCategoryListItem;
import com.fenrivio.user.delivery_service.pojo.storeProductList.StoreProductListPojo;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Ds_FilterStoreActivity extends AppCompatActivity implements RvClickListener {

    @BindView(R.id.check_open_now)
    MyCheckBox checkOpenNow;
    @BindView(R.id.check_offers)
    MyCheckBox checkOffers;
    @BindView(R.id.ds_rv_store_product_filter)
    RecyclerView rvStoreProductFilter;
    @BindView(R.id.ds_tv_filter_stores_with_text)
    TextView dsTvFilterStoresWithText;
    @BindView(R.id.ds_rl_full_content_filter_store)
    RelativeLayout dsRlFullContentFilterStore;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    /**
     * Static, so it survives this activity finishing; when null, the screen fetches from the
     * server, and otherwise it reuses the cached categories and the saved checkbox states.
     */
    public static StoreProductListPojo storeProductListPojo;
    private List<DsProductCategoryListItem> listProductCategory;
    private Activity activity;
    private RvClickListener rvClickListener;
    private static final String TAG = "===filter";
    /**
     * These tokens lead the result string, ahead of any category ids.
     */
    private static final String OPEN_NOW = "open_now";
    private static final String OFFERS = "with_offers";
    public static boolean isResumeRestFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_filter_store);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Must run first because the category adapter is given rvClickListener and the API
        // callbacks show their toasts through activity.
        initialize();
        listener();

        setToolbarData();

        // service category 5 is restaurants
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5)
            dsTvFilterStoresWithText.setText(getString(R.string.filter_rest_with));
        else
            dsTvFilterStoresWithText.setText(getString(R.string.filter_store_with));

        // Runs after listener() has registered the change handlers, so restoring a checked state
        // also applies the checked colours.
        setFiltersCheckbox();

        if (storeProductListPojo == null)
            callStoreProductApi();
        else {
            listProductCategory = storeProductListPojo.getProductCategoryList();
            setCategoryList(listProductCategory);
        }
    }

    private void callStoreProductApi() {
        Log.d(TAG, "callStoreProductApi: id::" + MyApp.prefUtill.getUserId() +
                " sId::" + MyApp.prefUtill.getSelectedServiceCateId());
        // When offline, no request is sent; the loading view is hidden and a toast is shown
        // instead.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true);
            RetrofitClient.getApiInterface().callDsStoreProductApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId())
                    .enqueue(new Callback<StoreProductListPojo>() {
                        @Override
                        public void onResponse(Call<StoreProductListPojo> call, Response<StoreProductListPojo> response) {
                            if (response.isSuccessful()) {
                                // Stored in the static field only after the status is accepted, so
                                // later visits reuse a good response.
                                StoreProductListPojo pojo = response.body();
                                if (pojo != null) {

                                    String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), pojo.getMessageCode());
                                    if (CommonUtill.isApiStatus(activity, pojo.getStatus(), apiMsg, true)) {
                                        storeProductListPojo = pojo;
                                        // An empty category list is still cached above, so later
                                        // visits skip the request and show no categories.
                                        if (storeProductListPojo.getProductCategoryList().size() > 0) {
                                            listProductCategory = storeProductListPojo.getProductCategoryList();
                                            setCategoryList(listProductCategory);
                                            loadingVisibility(false);
                                            Log.d(TAG, "onResponse: " + storeProductListPojo.toString());
                                        } else {
                                            CommonUtill.showToast(activity, getString(R.string.data_not_found));
                                            loadingVisibility(false);
                                        }
                                    } else {
                                        loadingVisibility(false);
                                        CommonUtill.showToast(activity, apiMsg);
                                    }
                                } else {
                                    loadingVisibility(false);
                                    CommonUtill.showToast(activity, getString(R.string.data_not_found));
                                }
                            } else {
                                loadingVisibility(false);
                                CommonUtill.showToast(activity, response.message());
                            }
                        }

                        // A failed call only hides the loading view; the static field stays null,
                        // so the next visit asks the server again.
                        @Override
                        public void onFailure(Call<StoreProductListPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            loadingVisibility(false);
                        }
                    });
        } else {
            loadingVisibility(false);
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Builds a fresh adapter over the given list, so checked flags live on the items themselves
     * rather than in the adapter.
     */
    private void setCategoryList(List<DsProductCategoryListItem> listProductCategory) {
        rvStoreProductFilter.setLayoutManager(new LinearLayoutManager(this));
        rvStoreProductFilter.setAdapter(new Ds_AdapterStoreProductCategoryFilter(this, listProductCategory, rvClickListener));
    }

    private void setToolbarData() {
        toolbarTitle.setText(getString(R.string.add_filter));
    }

    private void initialize() {
        rvClickListener = this;
        activity = this;
    }

    /**
     * Each handler records the new state on the cached response only when it exists; a change made
     * while it is null updates the colours but is not included in the result.
     */
    private void listener() {
        checkOpenNow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (storeProductListPojo != null)
                    storeProductListPojo.setOpenNowChecked(b);

                if (b) {
                    // Checked boxes use the primary colour with white text, and unchecked boxes
                    // use white with black text.
                    checkOpenNow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    checkOpenNow.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    checkOpenNow.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    checkOpenNow.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        });

        checkOffers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (storeProductListPojo != null)
                    storeProductListPojo.setOffersChecked(b);

                if (b) {
                    checkOffers.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    checkOffers.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    checkOffers.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    checkOffers.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        });
    }

    private void setFiltersCheckbox() {
        if (storeProductListPojo != null) {
            Log.d(TAG, "setFiltersCheckbox: open::" + storeProductListPojo.isOpenNowChecked() + " offers::" + storeProductListPojo.isOffersChecked());
            checkOpenNow.setChecked(storeProductListPojo.isOpenNowChecked());
            checkOffers.setChecked(storeProductListPojo.isOffersChecked());
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_apply_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.ds_tv_apply_filter:
                applyFilter();
                break;
        }
    }

    private void applyFilter() {
        // The result goes back under the key "keyStoreFilterData"; finishing right after returns
        // control to the caller with RESULT_OK.
        String selectedCate = getSelectedCateString();
        setResult(RESULT_OK, new Intent().putExtra("keyStoreFilterData", selectedCate));
        finish();
    }

    private String getSelectedCateString() {
        // With open now and offers checked and categories with ids 3 and 8 selected, the result is
        // "open_now,with_offers,3,8"; with nothing selected it is an empty string.
        StringBuilder cateId = new StringBuilder();

        if (storeProductListPojo != null && storeProductListPojo.isOpenNowChecked())
            cateId = new StringBuilder(OPEN_NOW);

        if (storeProductListPojo != null && storeProductListPojo.isOffersChecked()) {
            // A comma is added only when something is already in the builder, so the string never
            // starts with a separator.
            if (!cateId.toString().equals(""))
                cateId.append(",").append(OFFERS);
            else
                cateId = new StringBuilder(OFFERS);
        }

        // The null check in the loop condition yields no category ids when the list was never
        // loaded.
        for (int i = 0; listProductCategory != null && i < listProductCategory.size(); i++) {
            if (listProductCategory.get(i).isStoreProductChecked()) {
                if (!cateId.toString().equals(""))
                    cateId.append(",").append(listProductCategory.get(i).getProductCategoryId());
                else
                    cateId.append(listProductCategory.get(i).getProductCategoryId());
            }
        }
        return String.valueOf(cateId);
    }

    @Override
    public void onClickListener(int pos, String value) {
        // Toggles the tapped item's checked flag; value is not used, and pos must be an index into
        // listProductCategory.
        if (listProductCategory.get(pos).isStoreProductChecked())
            listProductCategory.get(pos).setStoreProductChecked(false);
        else
            listProductCategory.get(pos).setStoreProductChecked(true);

    }

    private void loadingVisibility(boolean isShow) {
        // Showing starts the shimmer animation; hiding only changes visibility.
        if (isShow) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
        }
    }
}
