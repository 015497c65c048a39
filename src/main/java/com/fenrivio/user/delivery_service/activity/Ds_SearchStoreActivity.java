/*
 * Keyword search for stores: the typed text, the passed location and the selected service category
 * go to the search API, and the answer replaces the contents of the store-list adapter also used
 * on the home list. loadingVisibility switches between three states, shimmer, list and message
 * panel, and the response paths call it to leave loading. A search starts from the field's button
 * or the keyboard's search key.
 */
package com.fenrivio.user.delivery_service.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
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
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterStoreListHome;
import com.fenrivio.user.delivery_service.pojo.searchStore.SearchStorePojo;
import com.fenrivio.user.delivery_service.pojo.searchStore.StoreListItem;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.EditTextField;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Store search: finds stores of the selected service category by keyword around the location the
 * home screen passes ("lat,lng" in dsKeyStringLatLong). A result card opens the store details,
 * as on the home list.
 */
public class Ds_SearchStoreActivity extends AppCompatActivity {

    private static final String TAG = "===dsSearchStore";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_search_store)
    EditTextField edtSearchStore;
    @BindView(R.id.ds_rv_search_store)
    RecyclerView rvSearchStore;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Sent to the API as given; getStringExtra returns null when the home screen passes no such
     * extra.
     */
    private String latLong;
    /**
     * One adapter for the screen's life; each search replaces its list rather than creating a new
     * adapter.
     */
    private Ds_AdapterStoreListHome adapterSearchStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_search_store);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        latLong = getIntent().getStringExtra("dsKeyStringLatLong");

        // Service category 5 uses restaurant wording, every other category store wording.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            tvToolbarTitle.setText(getString(R.string.restaurant));
            edtSearchStore.setHint(getString(R.string.ds_search_restaurant_hint));
        } else {
            tvToolbarTitle.setText(getString(R.string.stores));
            edtSearchStore.setHint(getString(R.string.ds_search_store_hint));
        }

        // Starts empty, so the list shows no rows until the first search returns.
        List<StoreListItem> listStores = new ArrayList<>();
        adapterSearchStore = new Ds_AdapterStoreListHome(this, listStores);
        rvSearchStore.setLayoutManager(new LinearLayoutManager(this));
        rvSearchStore.setAdapter(adapterSearchStore);

        // The field's button and the keyboard's search key both search for the typed text.
        edtSearchStore.setClearEnable(EditTextField.ClearEnable.DISABLE);
        edtSearchStore.setEditTextFieldButtonClickListener(view -> searchStore());
        // Returning true consumes the search action; any other action returns false and keeps the
        // editor's default handling.
        edtSearchStore.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStore();
                return true;
            }
            return false;
        });
    }

    private void searchStore() {
        // Trimmed first, so input of only spaces counts as empty: "  " becomes "" and shows the
        // toast without a request.
        String keyword = edtSearchStore.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            CommonUtill.showToast(this, getString(R.string.ds_search_keyword_empty));
            return;
        }
        CommonUtill.hideKeyboard(this);
        callSearchStoreApi(keyword);
    }

    private void callSearchStoreApi(String keyword) {
        Log.d(TAG, "callSearchStoreApi: latLng::" + latLong + " search::" + keyword);
        // Offline, only a toast appears; the list and panel keep whatever the last search left.
        if (CommonUtill.isInternetConnected(this)) {
            // The empty message here is ignored, because the loading branch never reads msg.
            loadingVisibility(true, "");
            RetrofitClient.getApiInterface().callSearchStorePojo(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), latLong, keyword,
                    MyApp.prefUtill.getSelectedServiceCateId()).enqueue(new Callback<SearchStorePojo>() {
                @Override
                public void onResponse(Call<SearchStorePojo> call, Response<SearchStorePojo> response) {
                    if (response.isSuccessful()) {
                        SearchStorePojo searchStorePojo = response.body();
                        if (searchStorePojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(Ds_SearchStoreActivity.this,
                                    searchStorePojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Ds_SearchStoreActivity.this, searchStorePojo.getStatus(), apiMsg, true)) {
                                List<StoreListItem> listStores = searchStorePojo.getStoreList();
                                if (listStores != null && listStores.size() > 0) {
                                    // Results replace the adapter's list and the empty message
                                    // makes the list visible.
                                    updateStoreList(listStores);
                                    loadingVisibility(false, "");
                                } else {
                                    // An empty or missing list clears old results and shows the
                                    // no-result message in the panel instead.
                                    updateStoreList(new ArrayList<>());
                                    loadingVisibility(false, getString(R.string.no_result_found));
                                }
                            } else {
                                // A failed status also clears old results and shows the API's own
                                // message from its message code.
                                updateStoreList(new ArrayList<>());
                                loadingVisibility(false, apiMsg);
                            }
                        }
                    } else {
                        // For a non-success HTTP code the list is not cleared, only hidden behind
                        // the message panel.
                        loadingVisibility(false, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<SearchStorePojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    // Network or parsing failures end loading with the generic failure message;
                    // the adapter keeps its earlier items.
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * The adapter's fields are written directly, as the home screen does; listSize must follow the
     * list.
     */
    private void updateStoreList(List<StoreListItem> listStores) {
        adapterSearchStore.listSearchStores = listStores;
        adapterSearchStore.listSize = listStores.size();
        // notifyDataSetChanged redraws all rows, since old and new lists are not compared.
        adapterSearchStore.notifyDataSetChanged();
    }

    /**
     * Loading shows the shimmer only. Afterwards an empty msg shows the list, any other msg shows
     * the message panel instead.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        // Both list and panel are hidden while loading so a previous result or message does not
        // show under the shimmer.
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvSearchStore.setVisibility(View.GONE);
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            // The only caller passing an empty msg after loading is the branch with at least one
            // store, so a visible list is never empty.
            if (TextUtils.isEmpty(msg)) {
                rvSearchStore.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                rvSearchStore.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked(View view) {
        // The single bound id is checked anyway, so the back action only runs for the toolbar
        // button.
        if (view.getId() == R.id.btn_toolbar_back) {
            onBackPressed();
        }
    }
}
