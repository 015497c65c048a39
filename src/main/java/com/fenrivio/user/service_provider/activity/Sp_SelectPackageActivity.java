/*
 * Shows a provider's packages grouped by category, lets the user choose quantities, keeps a
 * running item count and price total, and passes the chosen package ids and quantities to a
 * confirm-order screen. onCreate binds views, then initUI reads intent extras, fills the provider
 * header and requests the package list. The response fills a category spinner and a RecyclerView
 * whose adapter calls back into onSelectPkgCalculationListener on select, plus and minus taps.
 * Quantities are stored on the package items inside listPackage, so picks in every category count.
 * The proceed button collects each item with a count above zero, then opens a location dialog and
 * the next activity.
 */
package com.fenrivio.user.service_provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.fenrivio.user.fox_jek.interfaces.SelectPkgCalculationListener;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.DialogLocationFieldUtil;
import com.fenrivio.user.service_provider.adapter.sp_AdapterSelectPkg;
import com.fenrivio.user.service_provider.pojo.providerPkgList.CategoryPackageListItem;
import com.fenrivio.user.service_provider.pojo.providerPkgList.PackageListItem;
import com.fenrivio.user.service_provider.pojo.providerPkgList.ProviderPkgListPojo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own SelectPkgCalculationListener, so the adapter reports row taps straight back to
 * this activity.
 */
public class Sp_SelectPackageActivity extends AppCompatActivity implements SelectPkgCalculationListener {

    private static final String TAG = "===selectPkg";
    /**
     * Set to this in initialize, which runs before the API call, so the adapter built from the
     * response always gets a listener.
     */
    private SelectPkgCalculationListener selectPkgCalculationListener;
    /**
     * Index of the category last reported by the spinner; stays 0 until a selection arrives, which
     * matches the first group shown after the response.
     */
    private int spinnerSelectedItemNum;
    private sp_AdapterSelectPkg spAdapterSelectPkg;
    /**
     * Packages of the category on screen; positions passed to the calculation callback index into
     * this list.
     */
    private List<CategoryPackageListItem> listProviderPkg;
    /**
     * All categories from the response; null until a successful response, which
     * getSelectedPkgIdAndQua checks before walking it.
     */
    private List<PackageListItem> listPackage;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_spinner_select_pkg)
    Spinner spinnerSelectPkg;
    @BindView(R.id.sp_rv_select_pkg)
    RecyclerView rvSelectPkg;

    @BindView(R.id.sp_iv_provider_profile_SP)
    ImageView spIvProviderProfileSP;
    @BindView(R.id.sp_tv_provider_name_SP)
    TextView spTvProviderNameSP;
    @BindView(R.id.sp_iv_service_cate_SP)
    ImageView spIvServiceCateSP;
    @BindView(R.id.sp_tv_service_cate__name_SP)
    TextView spTvServiceCateNameSP;
    @BindView(R.id.sp_tv_total_item_SP)
    TextView tvTotalItem;
    @BindView(R.id.sp_tv_total_amount_SP)
    TextView tvTotalAmount;
    @BindView(R.id.ll_whole_provider_pkg_list)
    LinearLayout llWholeProviderPkgList;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    private String providerProfileImg, providerName , addressName;
    /**
     * Running totals across every category, changed only by onSelectPkgCalculationListener, one
     * unit per tap.
     */
    private int totalItem = 0, providerId;
    private double totalAmount = 0;
    /**
     * Filled on proceed: index 0 holds comma-joined package ids and index 1 the matching
     * quantities; both are null when nothing is selected.
     */
    private String[] selectedPkgIdAndQua;
    /**
     * Both are read from the "latLng" extra; only latLng is passed to the location dialog.
     */
    private LatLng selectedLatLng,latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_select_package);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Intent extras must be read before setOfflineData shows the provider and before the API call,
     * which sends providerId.
     */
    private void initUI() {
        setToolbarData();
        getIntentData();
        initialize();
        setOfflineData();
        callProviderPkgListApi();
    }

    private void initialize() {
        selectPkgCalculationListener = this;
    }

    /**
     * Without a connection only a toast is shown and the list stays empty; otherwise the shimmer
     * placeholder runs while packages for this provider and the saved service category are
     * requested.
     */
    private void callProviderPkgListApi() {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true);
            int userId = MyApp.prefUtill.getUserId();
            String token = MyApp.prefUtill.getAccessToken();
            int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
            Call<ProviderPkgListPojo> call = RetrofitClient.getApiInterface().callProviderPkgListApi(
                    userId, token, providerId, selectedServiceCateId);
            call.enqueue(new Callback<ProviderPkgListPojo>() {
                @Override
                public void onResponse(Call<ProviderPkgListPojo> call, Response<ProviderPkgListPojo> response) {
                    // Loading ends on every response, successful or not, so the list container
                    // becomes visible even when an error toast follows.
                    loadingVisibility(false);
                    if (response.isSuccessful()) {
                        ProviderPkgListPojo pojo = response.body();
                        if (pojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), pojo.getMessageCode());
                            // On a failed status the message for the returned code is shown as a
                            // toast and the list is left unfilled.
                            if (CommonUtill.isApiStatus(Sp_SelectPackageActivity.this,
                                    pojo.getStatus(), apiMsg, true)) {

                                // The first group, if any, fills the list until the spinner
                                // reports a selection.
                                listPackage = pojo.getPackageList();
                                // An empty package list gives the adapter an empty list instead of
                                // calling get(0) on nothing.
                                listProviderPkg = listPackage.isEmpty() ? new ArrayList<>()
                                        : listPackage.get(0).getCategoryPackageList();
                                // Spinner positions follow listPackage order; setPkgList must also
                                // run so notifyPkgList has an adapter when the spinner reports a
                                // selection.
                                setPkgInSpinner(listPackage);
                                setPkgList(listProviderPkg);
                            } else {
                                CommonUtill.showToast(Sp_SelectPackageActivity.this, apiMsg);
                            }
                        }
                    } else {
                        CommonUtill.showToast(Sp_SelectPackageActivity.this,  getString(R.string.api_fail_msg));
                    }
                    Log.d(TAG, "onResponse: :" + response.body());
                }

                @Override
                public void onFailure(Call<ProviderPkgListPojo> call, Throwable t) {
                    // A network or parsing failure also ends loading and shows the generic failure
                    // message.
                    loadingVisibility(false);
                    CommonUtill.showToast(Sp_SelectPackageActivity.this, getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: " + t.getMessage());

                }
            });

        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * A missing profile image URL falls back to the bundled default image; the category name and
     * icon come from saved preferences, not from the intent.
     */
    private void setOfflineData() {
        Log.d(TAG, "setOfflineData: path===" + providerProfileImg);
        if (!CommonUtill.isStringEmpty(providerProfileImg)) {
            Picasso.get().load(providerProfileImg).into(spIvProviderProfileSP);
        } else {
            spIvProviderProfileSP.setImageResource(R.drawable.sp_img_provider_default_image);
        }
        spTvProviderNameSP.setText(providerName);

        spTvServiceCateNameSP.setText(MyApp.prefUtill.getSelectedServiceCateName());
        Log.d(TAG, "setOfflineData: pId===" + MyApp.prefUtill.getSelectedServiceCateId());
        String selectedServiceCateIcon = MyApp.prefUtill.getSelectedServiceCateIcon();
        Picasso.get().load(selectedServiceCateIcon).into(spIvServiceCateSP);

    }

    /**
     * A missing providerId extra leaves it at 0, and that value is what the API request sends.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
             selectedLatLng = getIntent().getParcelableExtra("latLng");
            if (bundle != null) {
                providerProfileImg = bundle.getString("keySpProviderProfileImage");
                providerName = bundle.getString("keySpProviderName");
                providerId = bundle.getInt("keySpProviderId");
                addressName = bundle.getString("keyAddressName");
                latLng = bundle.getParcelable("latLng");
            }
        }
    }

    /**
     * Builds a fresh adapter on the given list; it is called once per successful response, and
     * later category changes reuse it through notifyPkgList.
     */
    private void setPkgList(List<CategoryPackageListItem> listProviderPkg) {
        rvSelectPkg.setLayoutManager(new LinearLayoutManager(Sp_SelectPackageActivity.this));
        spAdapterSelectPkg = new sp_AdapterSelectPkg(Sp_SelectPackageActivity.this,
                listProviderPkg, selectPkgCalculationListener);
        rvSelectPkg.setAdapter(spAdapterSelectPkg);
    }

    /**
     * Entries are the category names in response order, so a spinner position is also an index
     * into listPackage.
     */
    private void setPkgInSpinner(List<PackageListItem> listPackage) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listPackage.size(); i++) {
            list.add(listPackage.get(i).getCategoryName());
        }
        // Only the drop-down rows are tinted with the primary colour; the cast requires the row
        // layout's root to be a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.custom_spinner_simple_layout, list) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                return view;
            }
        };

        spinnerSelectPkg.setAdapter(adapter);
        spinnerSelectPkg.setSelection(list.indexOf(0));
        spinnerSelectPkg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Switching category swaps the adapter's data to that group's items, and later
                // callbacks use the stored position to find where to save counts.
                listProviderPkg = listPackage.get(position).getCategoryPackageList();
                notifyPkgList(listProviderPkg);
                spinnerSelectedItemNum = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Replaces the adapter's list field directly and redraws every row; the activity and adapter
     * must hold the same group so callback positions line up.
     */
    private void notifyPkgList(List<CategoryPackageListItem> listProviderPkg) {
        spAdapterSelectPkg.listProviderPkg = listProviderPkg;
        spAdapterSelectPkg.notifyDataSetChanged();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.select_package));
    }

    /**
     * Proceed goes on only when the joined id string is non-empty, meaning at least one package in
     * any category has a count above zero.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.sp_btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.sp_btn_proceed:
                selectedPkgIdAndQua = getSelectedPkgIdAndQua();
                if (!CommonUtill.isStringEmpty(selectedPkgIdAndQua[0])) {
                    openLocationFieldDialog();
                } else {
                    CommonUtill.showToast(this, getString(R.string.pckSelectAfterProceed));
                }
                break;
        }
    }

    /**
     * Showing starts the shimmer; hiding reveals the package list container and removes the
     * shimmer.
     */
    private void loadingVisibility(boolean isTrue) {
        if (isTrue) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();

        } else {
            llWholeProviderPkgList.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onSelectPkgCalculationListener(int position, String action, sp_AdapterSelectPkg.ViewHolder holder) {
        int selectedPkgCount = listProviderPkg.get(position).getSelectedPkgCount();
        switch (action) {
            case "select": {
                holder.tvSelectProviderPkg.setVisibility(View.INVISIBLE);
                holder.llPlusMinusProviderPkg.setVisibility(View.VISIBLE);
                totalItem += 1;
                selectedPkgCount += 1;
                totalAmount += listProviderPkg.get(position).getPrice();
                break;
            }
            case "plus": {
                totalItem += 1;
                selectedPkgCount += 1;
                totalAmount += listProviderPkg.get(position).getPrice();
                break;
            }
            case "minus": {
                // Going from 1 to 0 swaps the counter back to the select button; at 0 a minus
                // leaves everything unchanged.
                if (selectedPkgCount == 1) {
                    holder.tvSelectProviderPkg.setVisibility(View.VISIBLE);
                    holder.llPlusMinusProviderPkg.setVisibility(View.INVISIBLE);
                    totalItem -= 1;
                    selectedPkgCount -= 1;
                    totalAmount -= listProviderPkg.get(position).getPrice();

                } else if (selectedPkgCount > 1) {
                    totalItem -= 1;
                    selectedPkgCount -= 1;
                    totalAmount -= listProviderPkg.get(position).getPrice();
                }
                break;
            }
        }
        // The count is saved on the item in listPackage at the current spinner index, which is
        // what getSelectedPkgIdAndQua reads on proceed.
        CategoryPackageListItem item = listPackage.get(spinnerSelectedItemNum)
                .getCategoryPackageList().get(position);
        item.setSelectedPkgCount(selectedPkgCount);

        // Counts up to 9 get a leading zero, so 3 shows "03" while 12 shows "12".
        if (selectedPkgCount <= 9) {
            holder.tvProviderSelectedPkgCount.setText("0" + selectedPkgCount);
        } else {
            holder.tvProviderSelectedPkgCount.setText(String.valueOf(selectedPkgCount));
        }

        // The order line uses the same padding, so 4 items show as "( 04 …)" and 15 as " ( 15 …)".
        if (totalItem <= 9) {
            tvTotalItem.setText(getString(R.string.orderValue) + "( 0" + totalItem
                    + " " + getString(R.string.item) + " )");
        } else
            tvTotalItem.setText(getString(R.string.orderValue) + " ( " + totalItem
                    + " " + getString(R.string.item) + " )");

        // With no items left the amount is blanked and the prompt to pick a package returns;
        // amounts up to 9 get a leading zero before the formatted currency string.
        if (totalItem > 0) {
            String amountWithCurrency = CommonUtill.getAmountWithCurrency(totalAmount);
            if (totalAmount <= 9) {
                tvTotalAmount.setText("0" + amountWithCurrency);
            } else
                tvTotalAmount.setText(amountWithCurrency);
        } else {
            tvTotalAmount.setText("");
            tvTotalItem.setText(getString(R.string.selectPackageFromAbove));
        }
        Log.d(TAG, "onSelectPkgCalculationListener: totaItem::" + totalItem +
                " totalAmount::" + totalAmount);
    }

    /**
     * Walks every category, not only the visible one, and appends ids and quantities together, so
     * entry k in both strings describes one package. Example: package 7 with count 2 and package
     * 12 with count 1 give {"7,12", "2,1"}; with no counts both stay null.
     */
    private String[] getSelectedPkgIdAndQua() {
        String pkgIdList = null, pkgQuaList = null;
        if (listPackage != null) {
            for (int i = 0; i < listPackage.size(); i++) {
                List<CategoryPackageListItem> packageList = listPackage.get(i)
                        .getCategoryPackageList();
                for (int j = 0; j < packageList.size(); j++) {
                    CategoryPackageListItem pkgItem = packageList.get(j);
                    if (pkgItem.getSelectedPkgCount() > 0) {
                        // get Package Id
                        if (CommonUtill.isStringEmpty(pkgIdList)) {
                            pkgIdList = String.valueOf(pkgItem.getId());
                        } else {
                            pkgIdList = pkgIdList + "," + String.valueOf(pkgItem.getId());
                        }

                        // get Package Quantity
                        if (CommonUtill.isStringEmpty(pkgQuaList)) {
                            pkgQuaList = String.valueOf(pkgItem.getSelectedPkgCount());
                        } else {
                            pkgQuaList = pkgQuaList + "," + String.valueOf(pkgItem.getSelectedPkgCount());
                        }
                    }
                }

            }
        }
        // 0 - pkgIdList , 1 - pkgQuaList
        return new String[]{pkgIdList, pkgQuaList};
    }

    /**
     * The confirm screen opens only after the dialog reports success; latLng and addressName are
     * handed to the dialog.
     */
    private void openLocationFieldDialog() {
        new DialogLocationFieldUtil(this, latLng, addressName)
                .setOnLocationFieldSuccessfullyListener(() -> openConfirmOrderActivity())
                .show();
    }
    /**
     * The delivery address is read from preferences at this point rather than from the intent
     * extras, while ids and quantities come from the last proceed tap.
     */
    private void openConfirmOrderActivity() {
        Log.d(TAG, "openConfirmOrderActivity: address::"+ MyApp.prefUtill.getDeliveryAddress()+
                " pId::"+ providerId+ " pkgIdList::" +selectedPkgIdAndQua[0] + " pkgQua"
                + "::" + selectedPkgIdAndQua[1] );
        Intent intent = new Intent(this, Sp_ConfirmOrderActivity.class);
        intent.putExtra("keyJsonAddress", MyApp.prefUtill.getDeliveryAddress());
        intent.putExtra("keySpProviderId", providerId);
        intent.putExtra("keySpPackageIdList", selectedPkgIdAndQua[0]);
        intent.putExtra("keySpPackageQuaList", selectedPkgIdAndQua[1]);
        startActivity(intent);
    }

}
