/*
 * Shows one store's details, fetched by the store id passed in the Intent, and lists its products
 * grouped by category. onCreate wires the search field, binds intent data, builds the product
 * adapter, starts the store-details request and creates the category dialog. The response fills
 * the header and then feeds categories into both adapters one at a time on a timer. Veg filtering,
 * keyword search and the category dialog all work on the shared listFilteredCategoryWiseProduct,
 * while listCategoryWiseProduct keeps what the timer has loaded. Product taps open other screens
 * with a JSON copy of the store header, and returning from the add-product screen or resuming
 * refreshes the cart bar from the local database.
 */
package com.fenrivio.user.delivery_service.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterProductCategoryListSD;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterStoreProductSD;
import com.fenrivio.user.delivery_service.customView.MyCheckBox;
import com.fenrivio.user.delivery_service.customView.StoreCardImageView;
import com.fenrivio.user.delivery_service.model.Ds_ModelStoreCart;
import com.fenrivio.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.delivery_service.utill.LinearLayoutManagerWrapper;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.EditTextField;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the RvClickListener for the category dialog adapter, so taps in that dialog
 * arrive at onClickListener with the adapter's tag.
 */
public class Ds_StoreDetailsActivity extends AppCompatActivity implements RvClickListener {


    private static final String TAG = "===dsStoreDetails";
    private Activity activity;

    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @BindView(R.id.ds_rl_full_content_SD)
    RelativeLayout dsRlFullContentSD;

    @BindView(R.id.ds_card_store_img_SD)
    StoreCardImageView dsCardStoreImg;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.ds_iv_offer_percentage_SD)
    ImageView ivOfferPercentage;

    @BindView(R.id.ds_tv_store_offer_SD)
    TextView dsTvStoreOfferSD;

    @BindView(R.id.ds_tv_store_name_SD)
    TextView dsTvStoreNameSD;
    @BindView(R.id.ds_tv_store_name_toolbar_DS)
    TextView dsTvStoreNameToolbarDS;


    @BindView(R.id.ds_tv_store_rating_SD)
    TextView dsTvStoreRatingSD;

    @BindView(R.id.ds_tv_store_min_order_SD)
    TextView dsTvStoreMinOrderSD;

    @BindView(R.id.ds_tv_store_opening_hour_SD)
    TextView dsTvStoreOpeningHourSD;

    @BindView(R.id.ds_tv_store_delivery_time_SD)
    TextView dsTvStoreDeliveryTimeSD;

    @BindView(R.id.ds_tv_store_desc_SD)
    TextView dsTvStoreDescSD;

    @BindView(R.id.ds_rv_store_product_SD)
    RecyclerView dsRvStoreProductSD;

    private Ds_AdapterStoreProductSD adapterStoreProduct;


    @BindView(R.id.ds_tv_store_product_cate_1)
    TextView dsTvStoreProductCate1;
    @BindView(R.id.ds_tv_store_product_cate_2)
    TextView dsTvStoreProductCate2;
    @BindView(R.id.ds_tv_store_product_cate_3)
    TextView dsTvStoreProductCate3;
    @BindView(R.id.ds_tv_store_product_cate_4)
    TextView dsTvStoreProductCate4;
    @BindView(R.id.ds_tv_store_product_cate_5)
    TextView dsTvStoreProductCate5;
    @BindView(R.id.ds_tv_store_product_cate_6)
    TextView dsTvStoreProductCate6;

    @BindView(R.id.ds_ll_store_detail_top)
    LinearLayout llStoreDetailTop;

    @BindView(R.id.ds_iv_bottom_product_btn_SD)
    ImageView ivBottomProductBtn;

    @BindView(R.id.ds_tv_bottom_product_btn_SD)
    TextView tvBottomProductBtn;

    @BindView(R.id.ds_tv_products_or_cuisine_SD)
    TextView dsTvProductsOrCuisineSD;

    /**
     * Holds the six category label views in display order, so setStoreCateInTopMenu can fill them
     * by index; built in initialize after ButterKnife has bound them.
     */
    private TextView[] arTvStoreProductCate;


    @BindView(R.id.ds_nested_scroll_SD)
    NestedScrollView dsNestedScroll;

    @BindView(R.id.ds_rl_cart_detail_SD)
    RelativeLayout dsRlCartDetailSD;

    @BindView(R.id.ds_rl_cart_SD)
    RelativeLayout rlCart;

    @BindView(R.id.ds_tv_cart_total_size_amount_SD)
    TextView tvCartTotalSizeAmount;

    @BindView(R.id.ds_tv_cart_total_item_toolbar_SD)
    TextView tvCartTotalItemToolbar;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;


    @BindView(R.id.edt_search_product)
    EditTextField edtSearchProduct;


    @BindView(R.id.ds_check_only_veg_SD)
    MyCheckBox dsCheckOnlyVegSD;

    @BindView(R.id.ds_iv_veg_non_veg_SD)
    ImageView dsIvVegNonVegSD;

    /**
     * Categories added so far by the timed feed in setProductListData; search reads from this list
     * and empty-keyword search restores it.
     */
    private ArrayList<CategoryWiseProductListItem> listCategoryWiseProduct;
    /**
     * The category list the adapters currently show, and the one that category positions, veg
     * flags and availability checks refer to.
     */
    private ArrayList<CategoryWiseProductListItem> listFilteredCategoryWiseProduct;

    /**
     * Read from the "dsKeyStoreId" extra; stays 0 when the extra is missing and is sent as is to
     * the details API.
     */
    private int storeId;
    /**
     * Set once in initialize from the stored service category id and passed into the product
     * adapter when it is built.
     */
    private boolean isUserFromRestaurant;

    private RvClickListener rvClickListener;


    private Dialog dialogProductCateList;
    private RecyclerView rvDialogProductCateList;
    private Ds_AdapterProductCategoryListSD adapterProductCategoryList;

    /**
     * Last category picked in the dialog, used to scroll the dialog list back to it when it is
     * reopened.
     */
    private int productCateListSelectedPos;

    /**
     * Latest successful response; stays null until the request succeeds, and getStoreDetails copes
     * with that by serializing an empty object.
     */
    private StoreDetailsPojo storeDetailsPojo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_store_details);
        ButterKnife.bind(this);

        // Runs before initUI, when the product adapter does not exist yet, so the search button
        // handler has to check adapterStoreProduct for null.
        setProductSearch();

        initUI();
    }

    private void initUI() {
        // getIntentData must run before initialize, because setProductList builds the adapter with
        // storeId and isUserFromRestaurant.
        getIntentData();
        initialize();
        listener();
        // Creating the dialog after enqueueing the request is enough, since Retrofit on Android
        // delivers the callback on the main thread only after onCreate returns, so
        // rvDialogProductCateList exists by the time setData needs it.
        callStoreDetailApi();
        createProductCategoryListDialog();

    }


    private void listener() {
        // The filter changes each product's show flag in place on listFilteredCategoryWiseProduct,
        // and the adapter then gets the same list together with the checkbox state.
        dsCheckOnlyVegSD.setOnCheckedChangeListener((buttonView, isChecked) -> {

            ArrayList<CategoryWiseProductListItem> listTemp = filterProductListOnlyVegOrBoth(isChecked);
            Log.d(TAG, "listener:size " + listTemp.size());

            adapterStoreProduct.updateData(listFilteredCategoryWiseProduct, isChecked);
        });
    }


    private void setProductSearch() {
        edtSearchProduct.setClearEnable(EditTextField.ClearEnable.DISABLE);
        // Search runs only when the field's button is pressed, not on each keystroke.
        edtSearchProduct.setEditTextFieldButtonClickListener(view -> {

            String searchKeyWord = edtSearchProduct.getText().toString();

            if (adapterStoreProduct != null && listCategoryWiseProduct != null) {
                CommonUtill.hideKeyboard(this);
                // A non-empty keyword is matched off the main thread; an empty one restores every
                // loaded category through the same timed feed that search results use.
                if (!TextUtils.isEmpty(searchKeyWord)) {
                    new AsyncSearch().execute(searchKeyWord);
                } else {
                    Log.d(TAG, "onTextChanged: "+listCategoryWiseProduct.size());
                    setSearchProductListData(listCategoryWiseProduct);

                }
            }

        });
    }

    /**
     * Flags non-veg products (food type 2, as the code marks it) as hidden when isOnlyVeg is true
     * and flags every product as shown when it is false, so unchecking undoes any earlier hiding.
     * It changes the items of the current filtered list and returns that same list, or a new empty
     * list when nothing is loaded yet.
     */
    private ArrayList<CategoryWiseProductListItem> filterProductListOnlyVegOrBoth(boolean isOnlyVeg) {

        if (listFilteredCategoryWiseProduct == null) {
            return new ArrayList<>();
        }

        for (int i = 0; i < listFilteredCategoryWiseProduct.size(); i++) {
            CategoryWiseProductListItem obj = listFilteredCategoryWiseProduct.get(i);
            List<ProductListItem> listProduct = obj.getProductList();

            for (int j = 0; j < listProduct.size(); j++) {

                if (isOnlyVeg) {
                    if (listProduct.get(j).getFoodType() == 2/*NON VEG*/) {
                        listProduct.get(j).setShowItem(false);
                    }
                } else {
                    listProduct.get(j).setShowItem(true);
                }
            }

        }
        Log.d(TAG, "filterProductListOnlyVegOrBoth: "+listFilteredCategoryWiseProduct.size());
        Log.d(TAG, "filterProductListOnlyVegOrBoth:isOnlyVeg "+isOnlyVeg);
        return listFilteredCategoryWiseProduct;
    }

    private void createProductCategoryListDialog() {
        // Built once and reused; only its RecyclerView is kept so the adapter can be attached
        // later, once data arrives.
        dialogProductCateList = new Dialog(this);
        dialogProductCateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogProductCateList.setCancelable(true);
        dialogProductCateList.setContentView(R.layout.ds_product_category_list_dialog_sd);
        CommonUtill.setDialogWindow(dialogProductCateList);

        rvDialogProductCateList = (RecyclerView) dialogProductCateList.findViewById(R.id.ds_rv_dialog_product_cate_list_sd);
        rvDialogProductCateList.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initialize() {
        activity = this;
        rvClickListener = this;
        arTvStoreProductCate = new TextView[]{dsTvStoreProductCate1, dsTvStoreProductCate2,
                dsTvStoreProductCate3, dsTvStoreProductCate4,
                dsTvStoreProductCate5, dsTvStoreProductCate6};

        Log.d(TAG, "initialize: id::::" + MyApp.prefUtill.getSelectedServiceCateId());

        // Restaurant mode is chosen by service category id 5 alone; any other id leaves the flag
        // false.
        if (MyApp.prefUtill.getSelectedServiceCateId()==5){
            isUserFromRestaurant = true;
        }


        setProductList();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers coming back from the cart screens, which are started without a result
        // request.
        setCartDetails();
    }

    private void callStoreDetailApi() {
        // When offline, only a toast is shown and no request is made, so the loading views keep
        // their layout state.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, false, "");

            Call<StoreDetailsPojo> callStoreDetail = RetrofitClient.getApiInterface().callStoreDetailsApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), storeId);

            callStoreDetail.enqueue(new Callback<StoreDetailsPojo>() {
                @Override
                public void onResponse(Call<StoreDetailsPojo> call, Response<StoreDetailsPojo> response) {

                    if (response.isSuccessful()) {
                        storeDetailsPojo = response.body();
                        if (storeDetailsPojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(Ds_StoreDetailsActivity.this.getApplicationContext(),
                                    storeDetailsPojo.getMessageCode());
                            // The header is filled and the content shown only when
                            // CommonUtill.isApiStatus accepts the response's status; otherwise the
                            // no-data view shows the message looked up from the message code.
                            if (CommonUtill.isApiStatus(activity, storeDetailsPojo.getStatus(), apiMsg, true)) {

                                setData(storeDetailsPojo);

                                loadingVisibility(false, false, "");
                            } else {
                                loadingVisibility(false, true, apiMsg);
                            }

                        }
                    } else {
                        // Non-2xx responses and network failures both end in the same "record not
                        // found" view.
                        loadingVisibility(false, true, getString(R.string.record_not_found));
                    }




                }

                @Override
                public void onFailure(Call<StoreDetailsPojo> call, Throwable t) {

                    loadingVisibility(false, true, getString(R.string.record_not_found));
                    Log.d(TAG, "onFailure: " + t.getMessage());

                }
            });
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /*this method update data*/
    private void setData(StoreDetailsPojo storeDetailsPojo) {

        // An empty or missing banner falls back to the bundled default store image.
        if (!CommonUtill.isStringEmpty(storeDetailsPojo.getStoreBanner()))
            dsCardStoreImg.setImage(storeDetailsPojo.getStoreBanner());
        else
            dsCardStoreImg.setImage(R.drawable.img_store_default);


        setStoreCateInTopMenu(storeDetailsPojo);

        // With no offer text, the icon is set to its gray version but also hidden, and the text is
        // cleared and dimmed.
        if (!CommonUtill.isStringEmpty(storeDetailsPojo.getOffer())) {
            Picasso.get().load(R.drawable.ic_percentage_color).into(ivOfferPercentage);
            dsTvStoreOfferSD.setText(storeDetailsPojo.getOffer());
        } else {

            ivOfferPercentage.setImageResource(R.drawable.ic_percentage_gray);
            ivOfferPercentage.setVisibility(View.INVISIBLE);
            dsTvStoreOfferSD.setText("");
            dsTvStoreOfferSD.setTextColor(getResources().getColor(R.color.colorTextLight));
        }

        // Built as the delivery time, a space and the "min" string, so a delivery time of 30 shows
        // as "30 " followed by that string.
        String deliveryTime = (storeDetailsPojo.getDeliveryTime() + " " + getString(R.string.min));

        dsTvStoreNameSD.setText(storeDetailsPojo.getStoreName());
        dsTvStoreNameToolbarDS.setText(storeDetailsPojo.getStoreName());
        dsTvStoreRatingSD.setText(String.valueOf(storeDetailsPojo.getAverageRating()));
        dsTvStoreMinOrderSD.setText(CommonUtill.getAmountWithCurrency(storeDetailsPojo.getOrderMinAmount()));
        // Opening hours are shown as open and close times joined by a dash, for example "9 AM" and
        // "11 PM" give "9 AM-11 PM".
        String time = storeDetailsPojo.getOpenTime() + "-" + storeDetailsPojo.getCloseTime();
        dsTvStoreOpeningHourSD.setText(time);
        dsTvStoreDeliveryTimeSD.setText(deliveryTime);
        dsTvStoreDescSD.setText(storeDetailsPojo.getDescription());

        // Same id 5 check as in initialize; outside restaurant mode the veg checkbox and its icon
        // are removed, so veg filtering is only available in restaurant mode.
        if (MyApp.prefUtill.getSelectedServiceCateId()==5){
            dsTvProductsOrCuisineSD.setText(getString(R.string.cuisine_category));
            tvBottomProductBtn.setText(getString(R.string.menu));
            Picasso.get().load(R.drawable.ds_ic_cuisine).into(ivBottomProductBtn);
        }else {
            dsTvProductsOrCuisineSD.setText(getString(R.string.product_category));
            dsCheckOnlyVegSD.setVisibility(View.GONE);
            dsIvVegNonVegSD.setVisibility(View.GONE);
            tvBottomProductBtn.setText(getString(R.string.product_category));
            Picasso.get().load(R.drawable.ds_ic_product).into(ivBottomProductBtn);
        }


        // add product list in store product list
        setProductListData(storeDetailsPojo.getCategoryWiseProductList());
    }

    /**
     * A new dialog adapter is made on each call and gets this activity as its click listener; it
     * starts empty and is filled by the timed feed.
     */
    private void setProductCateListInDialog() {
        adapterProductCategoryList = new Ds_AdapterProductCategoryListSD(this, rvClickListener);
        rvDialogProductCateList.setAdapter(adapterProductCategoryList);
        rvDialogProductCateList.scrollToPosition(0);
    }

    private void setProductList() {

        // The adapter is created before any data arrives and then receives lists through
        // updateData.
        dsRvStoreProductSD.setLayoutManager(new LinearLayoutManagerWrapper(this));
        adapterStoreProduct = new Ds_AdapterStoreProductSD(this, storeId, isUserFromRestaurant);
        dsRvStoreProductSD.setAdapter(adapterStoreProduct);

        // The adapter reports two actions: adding a single product and opening one category's full
        // product list.
        adapterStoreProduct.addOnStoreProduct(new Ds_AdapterStoreProductSD.AddStoreProductListener() {
            @Override
            public void onAddStoreProductListener(ProductListItem obj) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", obj);
                bundle.putString("dsKeySelectedStoreDetailsRes", getStoreDetails(storeDetailsPojo));

                Intent intent = new Intent(activity, Ds_AddProductActivity.class);
                intent.putExtras(bundle);
                // Request code 1001 is what onActivityResult checks before refreshing the cart
                // bar.
                activity.startActivityForResult(intent, 1001);
            }

            @Override
            public void showStoreProductList(int position) {
                Log.d(TAG, "showStoreProductList: " +position);

                // The position must index the filtered list the adapter is showing, since that is
                // the list read here.
                CategoryWiseProductListItem obj = listFilteredCategoryWiseProduct.get(position);

                Bundle bundle = new Bundle();
                Intent intent = new Intent(Ds_StoreDetailsActivity.this, ProductListActivity.class);
                String storeDetails = getStoreDetails(storeDetailsPojo);


                bundle.putBoolean("isFromRestaurant",isUserFromRestaurant);
                bundle.putString("categoryName",obj.getCategoryName());
                bundle.putInt("categoryId",obj.getCategoryId());
                bundle.putString("storeDetail",storeDetails);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });

    }



    /**
     * Copies only the header fields set below into a new object and returns it as JSON; the
     * category-wise product list is not among them, which keeps the string passed through the
     * Intent small. A null input yields the JSON of a freshly constructed object.
     */
    private String getStoreDetails(StoreDetailsPojo storeDetailsPojo) {
        StoreDetailsPojo copyJson = new StoreDetailsPojo();
        if (storeDetailsPojo != null) {


            copyJson.setCartsSelectedStoreCateId(storeDetailsPojo.getCartsSelectedStoreCateId());
            copyJson.setStoreId(storeDetailsPojo.getStoreId());
            copyJson.setPackagingCharges(storeDetailsPojo.getPackagingCharges());
            copyJson.setStoreBanner(storeDetailsPojo.getStoreBanner());
            copyJson.setAddress(storeDetailsPojo.getAddress());
            copyJson.setStoreStatus(storeDetailsPojo.getStoreStatus());
            copyJson.setTaxInPercentage(storeDetailsPojo.getTaxInPercentage());
            copyJson.setLatitude(storeDetailsPojo.getLatitude());
            copyJson.setOpenTime(storeDetailsPojo.getOpenTime());
            copyJson.setDescription(storeDetailsPojo.getDescription());
            copyJson.setAverageRating(storeDetailsPojo.getAverageRating());
            copyJson.setCloseTime(storeDetailsPojo.getCloseTime());
            copyJson.setDeliveryTime(storeDetailsPojo.getDeliveryTime());
            copyJson.setMessage(storeDetailsPojo.getMessage());
            copyJson.setOffer(storeDetailsPojo.getOffer());
            copyJson.setOrderMinAmount(storeDetailsPojo.getOrderMinAmount());
            copyJson.setDeliveryCharges(storeDetailsPojo.getDeliveryCharges());
            copyJson.setStoreName(storeDetailsPojo.getStoreName());
            copyJson.setOfferPercentage(storeDetailsPojo.getOfferPercentage());
            copyJson.setProductCategory(storeDetailsPojo.getProductCategory());
            copyJson.setStatus(storeDetailsPojo.getStatus());
            copyJson.setOfferMinAmount(storeDetailsPojo.getOfferMinAmount());
            copyJson.setLongitude(storeDetailsPojo.getLongitude());
            copyJson.setMessageCode(storeDetailsPojo.getMessageCode());
            copyJson.setCartsSelectedStoreCateName(storeDetailsPojo.getCartsSelectedStoreCateName());
            copyJson.setCartsSelectedStoreCateIcon(storeDetailsPojo.getCartsSelectedStoreCateIcon());
            copyJson.setMinPurchaseAmt(storeDetailsPojo.getMinPurchaseAmt());

        }
        return new Gson().toJson(copyJson);
    }

    /**
     * Index of the next category the initial feed will add; it is not reset anywhere in this
     * class.
     */
    private int iProduct = 0;
    /**
     * Index of the next category the current search feed will add; reset on each new search.
     */
    private int iSearchProduct = 0;
    /**
     * Shared across searches so that each new search can cancel the ticks still queued by the
     * previous one.
     */
    private final Handler searchHandler = new Handler();
    /**
     * Once a search has run, the initial feed stops touching the adapters; nothing here sets this
     * back to false.
     */
    private boolean isSearchStarted;

    /**
     * Starts a timed feed that appends one category every 500 ms, with the first one after 500 ms
     * as well. A search started mid-feed copies only what has been appended so far. An empty input
     * list posts one tick that adds nothing, so the adapters keep whatever they held.
     */
    private void setProductListData(List<CategoryWiseProductListItem> categoryWiseProductList) {

        listCategoryWiseProduct = new ArrayList<>();
        setProductCateListInDialog();
        // Needs storeDetailsPojo set, which setData's caller has done just before.
        adapterStoreProduct.setStoreName(storeDetailsPojo.getStoreName());
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iProduct < categoryWiseProductList.size()) {

                    listCategoryWiseProduct.add(categoryWiseProductList.get(iProduct));
                    // Each tick appends one more category. Until a search starts, it also replaces
                    // the filtered list with a fresh clone of everything added so far. Later veg or
                    // search changes to product flags therefore leave listCategoryWiseProduct
                    // untouched. With 3 categories, the adapters grow to 1, 2 and 3 entries at
                    // about 500, 1000 and 1500 ms.
                    if (!isSearchStarted) {
                        listFilteredCategoryWiseProduct = CommonUtill.cloneObj(listCategoryWiseProduct);

                        Log.d(TAG, "run: "+listFilteredCategoryWiseProduct.size());

                        adapterProductCategoryList.updateData(listFilteredCategoryWiseProduct);
                        adapterStoreProduct.updateData(listFilteredCategoryWiseProduct);
                    }
                    iProduct++;
                    handler.postDelayed(this::run, 500);
                }
            }
        }, 500);
    }

    /**
     * Shows a result list the same way as the initial feed but on searchHandler: the first
     * category after 500 ms, then one every 800 ms. For two categories the adapters show one at
     * 500 ms and both at 1300 ms.
     */
    private void setSearchProductListData(List<CategoryWiseProductListItem> categoryWiseProductList) {
        Log.d(TAG, "setSearchProductListData: "+categoryWiseProductList.size());

        ArrayList<CategoryWiseProductListItem> listTemp = new ArrayList<>();
        // Removing every queued message cancels the previous search's feed, so two searches never
        // append into the screen at once.
        searchHandler.removeCallbacksAndMessages(null);
        isSearchStarted = true;
        iSearchProduct = 0;

        if (storeDetailsPojo!=null){
            adapterStoreProduct.setStoreName(storeDetailsPojo.getStoreName());

        }
        searchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iSearchProduct < categoryWiseProductList.size()) {

                    listTemp.add(categoryWiseProductList.get(iSearchProduct));
                    // The same growing listTemp object becomes the filtered list on every tick, so
                    // veg flags and category positions always refer to what is on screen.
                    listFilteredCategoryWiseProduct = listTemp;

                    Log.d(TAG, "run: "+listTemp.size());

                    adapterProductCategoryList.updateData(listFilteredCategoryWiseProduct);
                    adapterStoreProduct.updateData(listFilteredCategoryWiseProduct);
                    iSearchProduct++;
                    searchHandler.postDelayed(this::run, 800);
                }
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh only happens when the add-product screen returns data along with RESULT_OK.
        if (data != null) {
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                setCartDetails();
            }
        }
    }

    /**
     * Reads the cart item count and total amount from the local database. With at least one item
     * both cart views are shown, and the bar reads the count, the item label and the amount, for
     * example 3 items give "3", the label, a space and the amount with currency. With none, both
     * views are hidden. The visibility checks avoid setting a state that is already set.
     */
    private void setCartDetails() {
        Ds_ModelStoreCart modelStoreCart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
        if (modelStoreCart.getCartTotalItemSize() > 0) {

            if (!CommonUtill.isViewVisible(dsRlCartDetailSD)) {
                dsRlCartDetailSD.setVisibility(View.VISIBLE);
            }

            if (!CommonUtill.isViewVisible(rlCart)) {
                rlCart.setVisibility(View.VISIBLE);
            }
            String totalCartAmount = CommonUtill.getAmountWithCurrency(modelStoreCart.getCartTotalAmount());
            tvCartTotalSizeAmount.setText(modelStoreCart.getCartTotalItemSize() + getString(R.string.item_) + " " + totalCartAmount);
            tvCartTotalItemToolbar.setText(String.valueOf(modelStoreCart.getCartTotalItemSize()));
        } else {
            if (CommonUtill.isViewVisible(dsRlCartDetailSD)) {
                dsRlCartDetailSD.setVisibility(View.GONE);
            }

            if (CommonUtill.isViewVisible(rlCart)) {
                rlCart.setVisibility(View.GONE);
            }
        }
    }

    private void setStoreCateInTopMenu(StoreDetailsPojo storeDetailsPojo) {
        String strStoreCate = storeDetailsPojo.getProductCategory();
        // The category names come as one comma-separated string, and parts keep any spaces around
        // them, so "Pizza, Pasta" gives "Pizza" and " Pasta".
        String[] dataStoreCate = strStoreCate.split(",");

        // Get the minimum length of the two arrays
        int len = Math.min(dataStoreCate.length, arTvStoreProductCate.length);

        // Only as many labels as there are names are made visible and filled, so "A,B" fills the
        // first two of the six and leaves the rest as the layout has them.
        for (int i = 0; i < len; i++) {
            arTvStoreProductCate[i].setVisibility(View.VISIBLE);
            arTvStoreProductCate[i].setText((dataStoreCate[i]));

        }
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getIntExtra("dsKeyStoreId", 0);
            Log.d(TAG, "getIntentData: storeId:" + storeId);
        }
    }

    /**
     * Loading shows the shimmer and hides the content; done with data shows the content; done with
     * no data shows the message in llNoData, which is never hidden again here.
     */
    private void loadingVisibility(boolean isLoading, boolean isNoData, String msg) {

        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            dsRlFullContentSD.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            if (!isNoData) {
                dsRlFullContentSD.setVisibility(View.VISIBLE);
            } else {
                dsRlFullContentSD.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }

        }

    }

    private void showProgress(boolean isShow) {
        if (isShow) {
            rlProgressbarFull.setVisibility(View.VISIBLE);

        } else {
            rlProgressbarFull.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ds_tv_product_cate_bottom_btn_SD,R.id.ds_iv_back_SD, R.id.ds_rl_cart_SD, R.id.ds_rl_cart_detail_SD, R.id.ds_ib_search_product_SD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_ib_search_product_SD:

                // The search button toggles the field, so a second press closes it and clears the
                // search.
                boolean isVisible = edtSearchProduct.getVisibility() == View.VISIBLE;
                searchEnable(!isVisible);

                break;

            case R.id.ds_rl_cart_SD:
                // Both cart views open the same cart editing screen.
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;

            case R.id.ds_iv_back_SD:
                onBackPressed();
                break;
            case R.id.ds_rl_cart_detail_SD:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
            case R.id.ds_tv_product_cate_bottom_btn_SD:
                // The dialog list is scrolled to the last selected category before it is shown.
                rvDialogProductCateList.scrollToPosition(productCateListSelectedPos);
                dialogProductCateList.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While search is open, back closes search instead of leaving the screen.
        boolean isVisible = edtSearchProduct.getVisibility() == View.VISIBLE;

        if (isVisible) {
            searchEnable(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Scrolls the outer NestedScrollView to the product list child at catePosition. The target is
     * the child's y plus the height of the top details block, for example a child at y 600 below a
     * 400 px block scrolls to 1000. fling(0) is called first to stop any fling in progress, and
     * the work is posted so it runs after pending layout.
     */
    private void setProductCateListFocus(int catePosition) {

        Log.d(TAG, "changeRvCusineFocus: pos====" + catePosition);

        float y = dsRvStoreProductSD.getChildAt(catePosition).getY();


        dsNestedScroll.post(new Runnable() {
            @Override
            public void run() {
                dsNestedScroll.fling(0);

                int height = llStoreDetailTop.getHeight();
                dsNestedScroll.smoothScrollTo(0, (int) y + height);
            }
        });

    }





    /**
     * Opening requests focus and shows the keyboard. Closing hides the keyboard, clears the text
     * and fires the field's clear listener with a null view if one is set, so whatever reacts to
     * clearing also runs on close.
     */
    private void searchEnable(boolean isSearchEnable) {
        edtSearchProduct.setVisibility(isSearchEnable ? View.VISIBLE : View.GONE);

        if (isSearchEnable) {

            edtSearchProduct.requestFocus();
            edtSearchProduct.requestFocusFromTouch();
            CommonUtill.showKeyboard(Ds_StoreDetailsActivity.this);
        } else {

            CommonUtill.hideKeyboard(this);
            edtSearchProduct.setText("");

            EditTextField.EditTextFieldClearButtonClick onEditText = edtSearchProduct.getListener();
            if (onEditText != null) {
                onEditText.onClearClick(null);
            }

        }


    }

    // This method perform click action in product cate list
    @Override
    public void onClickListener(int position, String tag) {

        // Only taps from the category dialog adapter are handled here; other tags are ignored.
        if (tag.equals("dsAdapterStoreProductCategorySD")) {


            // A category whose products are all hidden, for example by the veg filter, is refused
            // with a snackbar instead of being scrolled to; in both cases the dialog is dismissed.
            if (isSelectedCateAvailable(position)) {
                notifyProductCateListAdapter(position);
                setProductCateListFocus(position);
            } else {
                CommonUtill.snackbarToast(dsRlFullContentSD, getString(R.string.category_not_available));

            }

            dialogProductCateList.dismiss();
        }
    }

    /**
     * This reads the filtered list shown in the dialog at the given position. It is true if any
     * product there is flagged to show, and false for an out-of-range position or an empty
     * category.
     */
    public boolean isSelectedCateAvailable(int position) {
        boolean isAvailable = false;
        for (int i = 0; i < listFilteredCategoryWiseProduct.size(); i++) {

            if (i == position) {
                CategoryWiseProductListItem obj = listFilteredCategoryWiseProduct.get(i);
                List<ProductListItem> listProduct = obj.getProductList();

                for (int j = 0; j < listProduct.size(); j++) {
                    if (listProduct.get(j).isShowItem())
                        isAvailable = true;
                }
            }
        }

        return isAvailable;
    }

    /**
     * Saves the position so the dialog opens there next time, writes the adapter's selected field
     * directly and redraws the whole list.
     */
    private void notifyProductCateListAdapter(int selectedPos) {
        productCateListSelectedPos = selectedPos;
        adapterProductCategoryList.itemSelectedPos = selectedPos;
        adapterProductCategoryList.notifyDataSetChanged();
    }


    /*search Product Async task*/
    public class AsyncSearch extends AsyncTask<String, String, ArrayList<CategoryWiseProductListItem>> {

        /**
         * A copy of the loaded categories taken on the main thread before the background work
         * starts, so the search does not read a list the feed is still adding to.
         */
        private ArrayList<CategoryWiseProductListItem> listSource;

        @SafeVarargs
        @Override
        protected final ArrayList<CategoryWiseProductListItem> doInBackground(String... strings) {

            ArrayList<CategoryWiseProductListItem> listTemp = new ArrayList<>();

            ArrayList<CategoryWiseProductListItem> listTempCateWiseProduct = CommonUtill.cloneObj(listSource);
            for (CategoryWiseProductListItem objOfCategoryWiseProductListItem : listTempCateWiseProduct) {

                ArrayList<ProductListItem> listFilterProduct = new ArrayList<>();
                for (ProductListItem product : objOfCategoryWiseProductListItem.getProductList()) {

                    //check product item contain string or character

                    if ((product.getProductName().toLowerCase()).contains(strings[0].toLowerCase())) {
                        listFilterProduct.add(product);
                    }
                }

                if (listFilterProduct.size() > 0) {
                    objOfCategoryWiseProductListItem.setProductList(listFilterProduct);
                    listTemp.add(objOfCategoryWiseProductListItem);
                }
            }
            return listTemp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, so reading listCategoryWiseProduct here does not race with
            // the timed feed.
            listSource = new ArrayList<>(listCategoryWiseProduct);
        }

        @Override
        protected void onPostExecute(ArrayList<CategoryWiseProductListItem> listFilterCategoryWiseProduct) {
            super.onPostExecute(listFilterCategoryWiseProduct);

            // An empty result goes straight to both adapters. setSearchProductListData would post
            // a runnable that adds nothing and so never updates them. Going direct clears the
            // screen when nothing matches, after stopping any earlier search's feed as
            // setSearchProductListData does.
            if (listFilterCategoryWiseProduct.size() > 0) {
                // Results are fed to the screen through the same timed search feed used for an
                // empty keyword.
                setSearchProductListData(listFilterCategoryWiseProduct);
            } else {
                searchHandler.removeCallbacksAndMessages(null);
                isSearchStarted = true;

                adapterProductCategoryList.updateData(listFilterCategoryWiseProduct);
                adapterStoreProduct.updateData(listFilterCategoryWiseProduct);
            }
        }
    }


}
