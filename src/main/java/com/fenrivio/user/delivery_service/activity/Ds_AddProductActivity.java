package com.fenrivio.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.squareup.picasso.Picasso;

/**
 * Add-product screen: shows one product of a store, lets the user pick a quantity and puts it in
 * the cart (local database), remembering the store in preferences for the cart and checkout
 * screens. Started for result 1001 by the store details and product list screens.
 */
public class Ds_AddProductActivity extends AppCompatActivity {

    private static final String TAG = "===dsAddProduct";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_tv_product_name_AP)
    TextView dsTvProductNameAP;
    @BindView(R.id.ds_iv_veg_non_AP)
    ImageView dsIvVegNonAP;
    @BindView(R.id.ds_tv_veg_non_AP)
    TextView dsTvVegNonAP;
    @BindView(R.id.ds_tv_product_price_AP)
    TextView dsTvProductPriceAP;
    @BindView(R.id.ds_tv_discount_price_AP)
    TextView dsTvDiscountPriceAP;
    @BindView(R.id.ds_tv_product_desc_AP)
    TextView dsTvProductDescAP;
    @BindView(R.id.ds_tv_product_size_AP)
    TextView dsTvProductSizeAP;
    @BindView(R.id.tv_total_amount_AP)
    TextView tvTotalAmount;
    @BindView(R.id.cl_bottom_add_product)
    ConstraintLayout clBottomAddProduct;
    @BindView(R.id.ds_cl_veg_non_AP)
    ConstraintLayout clVegNon;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;

    private ProductListItem productListItem;
    private StoreDetailsPojo storeDetailsPojo;
    private int productCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ds_activity_add_product);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        getIntentData();
        // Both callers always send the product. Without it there is nothing to show or add.
        if (productListItem == null || storeDetailsPojo == null) {
            finish();
            return;
        }
        setData();

        // A product already in the cart starts at its cart count, so adding again replaces that
        // count. A new product starts at 1.
        productCount = Math.max(1, MyApp.dbHelper.dsGetSelectedProductsSize(productListItem.getProductId()));
        setProductCount();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            productListItem = (ProductListItem) intent.getSerializableExtra("dsKeySelectedProductListItem");
            storeDetailsPojo = new Gson().fromJson(intent.getStringExtra("dsKeySelectedStoreDetailsRes"), StoreDetailsPojo.class);
            Log.d(TAG, "getIntentData: " + storeDetailsPojo);
        }
    }

    private void setData() {
        tvToolbarTitle.setText(storeDetailsPojo.getStoreName());
        dsTvProductNameAP.setText(productListItem.getProductName());
        dsTvProductDescAP.setText(productListItem.getDescription());
        dsTvProductPriceAP.setText(CommonUtill.getAmountWithCurrency(productListItem.getProductAmount()));

        // As on the product rows, only a positive discount amount is shown, struck through.
        double discountAmount = productListItem.getDiscountAmount();
        if (discountAmount > 0.0) {
            dsTvDiscountPriceAP.setText(CommonUtill.getAmountWithCurrency(discountAmount));
            CommonUtill.drawMiddleLineInTextView(dsTvDiscountPriceAP);
        } else {
            dsTvDiscountPriceAP.setVisibility(View.GONE);
        }

        if (!CommonUtill.isStringEmpty(productListItem.getProductImage())) {
            Picasso.get().load(productListItem.getProductImage()).into(ivProduct);
        }

        // Food type 0 has no marker, 1 is veg and any other value is non-veg.
        if (productListItem.getFoodType() == 0) {
            clVegNon.setVisibility(View.GONE);
        } else if (productListItem.getFoodType() == 1) {
            dsIvVegNonAP.setImageResource(R.drawable.ic_veg);
            dsTvVegNonAP.setText(getString(R.string.ds_veg));
        } else {
            dsIvVegNonAP.setImageResource(R.drawable.ic_non_veg);
            dsTvVegNonAP.setText(getString(R.string.ds_non_veg));
        }
    }

    /**
     * Shows the count zero-padded like the cart (7 shows "07") and the total for it, count times
     * the unit price: 3 × 2.50 gives 7.50.
     */
    private void setProductCount() {
        if (productCount <= 9)
            dsTvProductSizeAP.setText("0" + productCount);
        else
            dsTvProductSizeAP.setText(String.valueOf(productCount));

        tvTotalAmount.setText(CommonUtill.getAmountWithCurrency(productCount * productListItem.getProductAmount()));
    }

    @OnClick({R.id.ds_iv_minus_AP, R.id.ds_iv_plus_AP, R.id.tv_add_item, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_iv_minus_AP:
                // The count never goes below 1; items are removed on the edit-cart screen.
                if (productCount > 1) {
                    --productCount;
                    setProductCount();
                }
                break;

            case R.id.ds_iv_plus_AP:
                ++productCount;
                setProductCount();
                break;

            case R.id.tv_add_item:
                addProductInCart();
                break;

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The cart holds one store's products only: checkout sends a single store id, taken from the
     * store kept in preferences. Adding from another store first asks to empty the cart.
     */
    private void addProductInCart() {
        StoreDetailsPojo cartStore = MyApp.prefUtill.getDsSelectedStoreFullRes();
        boolean isOtherStoreInCart = cartStore != null
                && cartStore.getStoreId() != storeDetailsPojo.getStoreId()
                && MyApp.dbHelper.dsGetCartTotalItemAndAmount().getCartTotalItemSize() > 0;

        if (isOtherStoreInCart) {
            new SimpleDialogUtil(this)
                    .setTitle(getString(R.string.ds_replace_cart_title))
                    .setText(getString(R.string.ds_replace_cart_msg))
                    .setRightBtn(true, getString(R.string.confirm))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setButtonStyle(true)
                    .setCancelable(true)
                    .setOnDialogConnListener((isClick, dialog) -> {
                        dialog.dismiss();
                        if (isClick) {
                            MyApp.dbHelper.dsClearCartTable();
                            saveProductInCart();
                        }
                    }).show();
        } else {
            saveProductInCart();
        }
    }

    /**
     * Writes the product with its count and line total (insert, or update when it is already in
     * the cart), then the store with the selected service category, which the checkout header
     * shows. Returns OK with data, which the store details screen needs to refresh its cart bar.
     */
    private void saveProductInCart() {
        productListItem.setProductSize(productCount);
        productListItem.setProductTotalAmount(productCount * productListItem.getProductAmount());

        if (MyApp.dbHelper.isDsCartProductAlreadyAdded(productListItem.getProductId()))
            MyApp.dbHelper.dsUpdateCartProduct(productListItem);
        else
            MyApp.dbHelper.dsInsertCartData(productListItem);

        if (storeDetailsPojo.getCartsSelectedStoreCateId() == 0) {
            storeDetailsPojo.setCartsSelectedStoreCateId(MyApp.prefUtill.getSelectedServiceCateId());
            storeDetailsPojo.setCartsSelectedStoreCateName(MyApp.prefUtill.getSelectedServiceCateName());
            storeDetailsPojo.setCartsSelectedStoreCateIcon(MyApp.prefUtill.getSelectedServiceCateIcon());
        }
        MyApp.prefUtill.setDsSelectedStoreFullRes(storeDetailsPojo);

        setResult(RESULT_OK, new Intent());
        finish();
    }
}
