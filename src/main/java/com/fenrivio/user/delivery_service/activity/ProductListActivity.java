/*
 * Shows a paged, searchable list of one store's products in one category, fetched from the
 * store-product API ten items per page. The intent carries the store as a JSON string plus a
 * category id and name. initialization parses the store, wires the adapter, veg checkbox and
 * search field, then asks for page 1. Every fetch goes through getProductList, which stamps the
 * request with a rising sequence number so that only the newest response updates the list and the
 * shimmer or no-data views through loadingVisibility.
 */
package com.fenrivio.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterStoreProductList;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.delivery_service.pojo.store_product_list.StoreProductList;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.EditTextField;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends AppCompatActivity {

    private static final String TAG = "ProductListActivity";

    /**
     * Intent extra keys read in initialization; STORE_DETAIL holds a JSON string that Gson parses
     * into StoreDetailsPojo.
     */
    public static final String IS_FROM_RESTAURANT = "isFromRestaurant";
    public static final String STORE_DETAIL = "storeDetail";
    public static final String CATEGORY_ID = "categoryId";
    public static final String CATEGORY_NAME = "categoryName";

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Raw store JSON is kept so it can be passed on unchanged to Ds_AddProductActivity when a
     * product is tapped.
     */
    private String storeDetails;
    /**
     * Last page whose response was accepted. Load-more asks for currentPage + 1, and this only
     * advances on success, so a failed page is retried with the same number.
     */
    private int currentPage;
    /**
     * Bumped on every request; a callback whose captured number no longer matches is dropped, so a
     * late page-2 reply after the veg filter changed cannot add stale rows to the cleared list.
     */
    private int requestSeq;
    @BindView(R.id.ds_tv_store_name_toolbar_DS)
    TextView dsTvStoreNameToolbar;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    @BindView(R.id.edt_search_product)
    EditTextField edtSearchProduct;

    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;

    @BindView(R.id.ds_check_only_veg_SD)
    MyCheckBox dsCheckOnlyVeg;
    @BindView(R.id.ll_veg)
    LinearLayout llVeg;
    @BindView(R.id.ds_product_category_name)
    TextView dsProductCategoryName;
    @BindView(R.id.ds_tv_products_or_cuisine_SD)
    TextView dsTvProductsOrCuisine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);

        initialization();
    }

    private Ds_AdapterStoreProductList adapterStoreProductList;

    private void initialization() {

        boolean isFromRestaurant = getIntent().getBooleanExtra(IS_FROM_RESTAURANT, false);
        storeDetails = getIntent().getStringExtra(STORE_DETAIL);
        // Gson returns null when the extra is missing, and then the method returns before any view
        // or listener is set up.
        StoreDetailsPojo storeDetailsPojo = new Gson().fromJson(storeDetails, StoreDetailsPojo.class);

        Log.d(TAG, "initialization: " + storeDetails);
        Log.d(TAG, "initialization: " + storeDetailsPojo);

        if (storeDetailsPojo == null) {
            return;
        }

        int storeId = storeDetailsPojo.getStoreId();
        // Defaults to 0 when the extra is absent.
        int categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
        String categoryName = getIntent().getStringExtra(CATEGORY_NAME);
        String storeName = storeDetailsPojo.getStoreName();

        rvProductList.setLayoutManager(new LinearLayoutManager(ProductListActivity.this));
        adapterStoreProductList = new Ds_AdapterStoreProductList(isFromRestaurant, rvProductList);
        rvProductList.setAdapter(adapterStoreProductList);

        // The adapter calls this when scrolling reaches the end. enableLoad shows its loading
        // footer, and the request reuses the current search text and veg flag so the next page
        // matches the earlier filters.
        adapterStoreProductList.setLoadMoreListener(() -> {
            adapterStoreProductList.enableLoad();
            getProductList(storeId, categoryId, currentPage + 1, edtSearchProduct.getText().toString(), dsCheckOnlyVeg.isChecked() ? 1 : 0);
            Log.d(TAG, "onLoadMore: ");
        });

        // Tapping a product opens Ds_AddProductActivity with the chosen item and the store JSON
        // under the keys that activity reads.
        adapterStoreProductList.addOnStoreProduct(productListItem -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("dsKeySelectedProductListItem", productListItem);
            bundle.putString("dsKeySelectedStoreDetailsRes", storeDetails);
            Intent intent = new Intent(ProductListActivity.this, Ds_AddProductActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);

        });

        // Restaurants get the cuisine heading and the veg-only filter row; other stores get the
        // product heading and the row is hidden.
        if (isFromRestaurant) {
            dsTvProductsOrCuisine.setText(getString(R.string.cuisine_category));
            llVeg.setVisibility(View.VISIBLE);
        } else {
            dsTvProductsOrCuisine.setText(getString(R.string.product_category));
            llVeg.setVisibility(View.GONE);
        }

        dsProductCategoryName.setText(categoryName);
        dsTvStoreNameToolbar.setText(storeName);

        dsCheckOnlyVeg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A filter change starts again from page 1 with an empty list, so rows from the
                // old filter are not mixed in.
                if (adapterStoreProductList != null) {
                    adapterStoreProductList.clearProductList();
                }
                Log.d(TAG, "onCheckedChanged: " + isChecked);
                getProductList(storeId, categoryId, 1, edtSearchProduct.getText().toString(), isChecked ? 1 : 0);
            }
        });

        // The search listener is installed first, and the first load then uses whatever the field
        // and checkbox hold at this point.
        setProductSearch(storeId, categoryId);
        getProductList(storeId, categoryId, 1, edtSearchProduct.getText().toString(), dsCheckOnlyVeg.isChecked() ? 1 : 0);
    }

    private void getProductList(int storeId, int categoryId, int currentPage, String productName, int onlyVeg) {

        // Example: if three requests go out before any reply, only the callback holding seq 3
        // applies its result; those with 1 and 2 return early.
        final int seq = ++requestSeq;
        // Only a first-page request swaps the list for the shimmer; later pages keep the list
        // visible and rely on the adapter's footer.
        loadingVisibility(currentPage == 1, false, null);
        // The page size is fixed at 10; the user id and access token come from MyApp.prefUtill.
        RetrofitClient.getApiInterface().callStoreProductApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), storeId, categoryId, currentPage, 10,
                productName, onlyVeg).enqueue(new Callback<StoreProductList>() {
            @Override
            public void onResponse(Call<StoreProductList> call, Response<StoreProductList> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Starts as the generic failure text and is replaced by the server's message once
                // a body arrives, so a rejected call shows the server's wording.
                String apiErrorMessage = getString(R.string.api_fail_msg);
                boolean isError = true;
                if (response.isSuccessful()) {
                    StoreProductList body = response.body();
                    if (body != null) {
                        String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), body.getMessageCode());
                        apiErrorMessage = apiMsg;
                        if (CommonUtill.isApiStatus(ProductListActivity.this, body.getStatus(), apiMsg, true)) {
                            isError = false;
                            ArrayList<ProductListItem> productList = body.getProductList();
                            // The field is only advanced here, on an accepted page; the parameter
                            // of the same name shadows it inside this callback.
                            ProductListActivity.this.currentPage = currentPage;
                            adapterStoreProductList.disableLoad();
                            // An empty page is not an error while the adapter still holds rows,
                            // since it just marks the end; an empty first page shows the no-result
                            // message instead.
                            if (productList.size() > 0) {
                                adapterStoreProductList.updateProductList(productList);
                            } else if (adapterStoreProductList.getItemCount() == 0) {
                                isError = true;
                                apiErrorMessage = getString(R.string.no_result_found);
                            }
                        }
                    }
                }
                // A failed page ends the load-more spinner too.
                if (isError)
                    adapterStoreProductList.disableLoad();
                // Hides the shimmer, then shows either the list or the no-data panel with the
                // chosen message.
                loadingVisibility(false, isError, apiErrorMessage);
            }

            @Override
            public void onFailure(Call<StoreProductList> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                // Stale failures are ignored like stale responses, although the message is logged
                // before this check.
                if (seq != requestSeq) {
                    return;
                }
                adapterStoreProductList.disableLoad();
                loadingVisibility(false, true, getString(R.string.api_fail_msg));
            }
        });
    }

    private void setProductSearch(int storeId, int categoryId) {

        edtSearchProduct.setClearEnable(EditTextField.ClearEnable.DISABLE);

        // The field's action button acts as the submit: it empties the list and searches from page
        // 1 with the current text and veg flag.
        edtSearchProduct.setEditTextFieldButtonClickListener(view -> {
            String searchKey = edtSearchProduct.getText().toString();

            if (adapterStoreProductList != null) {
                adapterStoreProductList.clearProductList();
            }
            getProductList(storeId, categoryId, 1, edtSearchProduct.getText().toString(), dsCheckOnlyVeg.isChecked() ? 1 : 0);
        });
    }

    @OnClick({R.id.ds_iv_back_SD, R.id.ds_ib_search_product_SD})
    public void onViewClicked(View view) {
        // The back arrow goes through onBackPressed, so an open search field closes first; the
        // search icon flips the field's visibility.
        switch (view.getId()) {
            case R.id.ds_iv_back_SD:
                onBackPressed();
                break;
            case R.id.ds_ib_search_product_SD:
                searchEnable(!(edtSearchProduct.getVisibility() == View.VISIBLE));
                break;
        }
    }

    /**
     * isError and the message are only used when not loading; the loading branch changes just the
     * shimmer and the list.
     */
    private void loadingVisibility(boolean isLoading, boolean isError, String apiErrorMessage) {
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvProductList.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);

            if (!isError) {
                llNoData.setVisibility(View.GONE);
                rvProductList.setVisibility(View.VISIBLE);
            } else {
                rvProductList.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(apiErrorMessage);
            }
        }
    }

    /**
     * Opening focuses the field and shows the keyboard. Closing hides the keyboard, empties the
     * text, and calls the field listener's onClearClick with null when a listener is set.
     */
    private void searchEnable(boolean isSearchApply) {
        edtSearchProduct.setVisibility(isSearchApply ? View.VISIBLE : View.GONE);
        if (isSearchApply) {
            edtSearchProduct.requestFocus();
            edtSearchProduct.requestFocusFromTouch();
            CommonUtill.showKeyboard(ProductListActivity.this);
        } else {
            CommonUtill.hideKeyboard(ProductListActivity.this);
            edtSearchProduct.setText("");
            if (edtSearchProduct.getListener() != null) {
                edtSearchProduct.getListener().onClearClick(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search field; only when the field is hidden does the default
        // back handling run.
        boolean isSerach = edtSearchProduct.getVisibility() == View.VISIBLE;
        if (isSerach) {
            searchEnable(false);
        } else {
            super.onBackPressed();
        }
    }
}
