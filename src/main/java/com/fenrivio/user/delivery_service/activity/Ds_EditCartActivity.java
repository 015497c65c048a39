/*
 * Shows the cart stored in the local database for the store saved in preferences, lets the user
 * change item counts or remove items, and keeps a running total against the store's minimum
 * purchase amount. onCreate binds the views, then initUI loads the data, fills in the store
 * details, builds the list and computes the total. The adapter reports each plus or minus tap
 * through a callback that edits the shared listProductItems and recomputes the total. A removal is
 * deleted from the database at once, while edited counts are written back on back press or before
 * checkout opens.
 */
package com.fenrivio.user.delivery_service.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterProductListEC;
import com.fenrivio.user.delivery_service.customView.StoreCardImageView;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;

import java.util.List;

public class Ds_EditCartActivity extends AppCompatActivity {

    private static final String TAG = "===dsEditCart";

    @BindView(R.id.ds_card_store_img_EC)
    StoreCardImageView cardStoreImg;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_tv_store_name_EC)
    TextView dsTvStoreNameEC;
    @BindView(R.id.ds_tv_store_address_EC)
    TextView dsTvStoreAddressEC;
    @BindView(R.id.ds_rv_products_EC)
    RecyclerView dsRvProductsEC;
    @BindView(R.id.ds_tv_product_total_amount_EC)
    TextView dsTvProductTotalAmountEC;
    @BindView(R.id.ds_cl_empty_cart_EC)
    ConstraintLayout clEmptyCart;
    @BindView(R.id.ds_cl_full_content_EC)
    ConstraintLayout clFullContent;
    @BindView(R.id.ds_cl_main_layout_EC)
    ConstraintLayout clMainLayout;
    @BindView(R.id.ds_iv_empty_cart_EC)
    ImageView ivEmptyCart;
    @BindView(R.id.card_min_purchase_amt)
    MaterialCardView cardMinPurchaseAmt;
    @BindView(R.id.tv_min_purchase_amt)
    TextView tvMinPurchaseAmt;

    /**
     * Stays null when preferences hold no selected store; the store details step and the
     * confirm-order branch then skip their store-dependent work.
     */
    private StoreDetailsPojo selectedStoreFullRes;
    /**
     * The list the adapter shows; positions reported by the adapter index straight into it, so
     * both must keep the same order.
     */
    private List<ProductListItem> listProductItems;
    private Ds_AdapterProductListEC adapterProductListEC;
    /**
     * Sum of every item's total amount, rebuilt by setTotalAmount and read by the confirm-order
     * click.
     */
    private double totalAmount;
    /**
     * Stays 0 when no store is stored, so the minimum-purchase card is then hidden for any total
     * of zero or more.
     */
    private double minPurchaseAmt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_edit_cart);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvToolbarTitle.setText(getString(R.string.edit_cart));

        // The data must load first because every later step reads listProductItems, and store
        // details must run before setTotalAmount because they set minPurchaseAmt, which the total
        // is compared against.
        getData();
        setStoreDetails();
        setProductList();
        setTotalAmount();
    }

    private void setProductList() {
        dsRvProductsEC.setLayoutManager(new LinearLayoutManager(this));
        adapterProductListEC = new Ds_AdapterProductListEC(this, listProductItems);
        dsRvProductsEC.setAdapter(adapterProductListEC);
        productCalcListener();
    }

    private void productCalcListener() {
        // Runs once per plus or minus tap on row pos; for example, a count of 2 at 50.0 each
        // becomes 3 on plus, giving an item total of 150.0.
        adapterProductListEC.setOnProductCalcListener((pos, isIncrement, holder) -> {
            int productCount = listProductItems.get(pos).getProductSize();
            double productAmount = listProductItems.get(pos).getProductAmount();
            double productTotalAmount;
            if (isIncrement)
                ++productCount;
            else {
                // A count never goes below 1 here; a minus at 1 opens the confirm dialog instead,
                // and the unchanged count of 1 is written back by the lines below.
                if (productCount > 1)
                    --productCount;
                else {
                    // remove item
                    openRemoveItemDialog(pos);
                }
            }
            listProductItems.get(pos).setProductSize(productCount);
            // The item total is always recomputed from count times unit price rather than adjusted
            // by one price step.
            productTotalAmount = productCount * productAmount;

            listProductItems.get(pos).setProductTotalAmount(productTotalAmount);
            setTotalAmount();
            // Pads single digits to two characters, so 7 shows as "07" while 12 shows as "12".
            if (productCount <= 9)
                holder.tvProductSize.setText("0" + productCount);
            else
                holder.tvProductSize.setText(String.valueOf(productCount));

            holder.tvProductTotalAmount.setText(CommonUtill.getAmountWithCurrency(productTotalAmount));
        });
    }

    private void openRemoveItemDialog(int pos) {
        // The item is removed only when the user confirms (isClick true); the dialog is dismissed
        // either way, and cancelling leaves the count at 1.
        new SimpleDialogUtil(this)
                .setTitle(getString(R.string.remove))
                .setText(getString(R.string.remove_cart_item_msg))
                .setRightBtn(true, getString(R.string.remove))
                .setLeftBtn(true, getString(R.string.cancel))
                .setButtonStyle(true)
                .setCancelable(true)
                .setOnDialogConnListener((isClick, dialog) -> {
                    if (isClick)
                        removeCartItem(pos);

                    dialog.dismiss();
                }).show();
    }

    private void removeCartItem(int pos) {
        // Deletes the row from the database by product id before dropping it from memory, so the
        // removal persists even if the activity closes without saving.
        int id = listProductItems.get(pos).getProductId();
        MyApp.dbHelper.dsDeletedCartSelectedItem(id);
        listProductItems.remove(pos);
        // When the last item goes, the list area is swapped for the empty-cart layout and the
        // total is not recomputed.
        if (listProductItems.size() == 0) {
            //empty cart
            clFullContent.setVisibility(View.GONE);
            clEmptyCart.setVisibility(View.VISIBLE);
        } else {
            //remove item
            adapterProductListEC.listProductItems = listProductItems;
            adapterProductListEC.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    /**
     * Sums every item total and shows the minimum-purchase card only while the sum is below
     * minPurchaseAmt; for example, items of 150.0 and 40.0 give 190.0, which against a minimum of
     * 200.0 keeps the card visible.
     */
    private void setTotalAmount() {
        totalAmount = 0;
        for (int i = 0; i < listProductItems.size(); i++) {
            totalAmount = totalAmount + listProductItems.get(i).getProductTotalAmount();
        }

        // The comparison is inclusive, so a total exactly equal to the minimum hides the card.
        if (totalAmount >= minPurchaseAmt)
            cardMinPurchaseAmt.setVisibility(View.GONE);
        else
            cardMinPurchaseAmt.setVisibility(View.VISIBLE);

        dsTvProductTotalAmountEC.setText(CommonUtill.getAmountWithCurrency(totalAmount));
    }

    /**
     * Both values come from shared app-level helpers, the store from preferences and the items
     * from the local database.
     */
    private void getData() {
        selectedStoreFullRes = MyApp.prefUtill.getDsSelectedStoreFullRes();
        listProductItems = MyApp.dbHelper.dsGetCartAllProduct();
    }

    private void setStoreDetails() {
        if (selectedStoreFullRes != null) {
            String banner = selectedStoreFullRes.getStoreBanner();
            // A blank or empty banner falls back to the bundled default store image.
            if (!CommonUtill.isStringEmpty(banner))
                cardStoreImg.setImage(banner);
            else
                cardStoreImg.setImage(R.drawable.img_store_default);


            dsTvStoreNameEC.setText(selectedStoreFullRes.getStoreName());
            dsTvStoreAddressEC.setText(selectedStoreFullRes.getAddress());
            minPurchaseAmt = selectedStoreFullRes.getMinPurchaseAmt();

            String minPurchaseAmount = CommonUtill.getAmountWithCurrency(minPurchaseAmt);
            // Builds the hint as the "complete" text, the formatted minimum amount and the closing
            // message, each separated by a space.
            String pendingAmount = getString(R.string.complete) + " " + minPurchaseAmount + " " + getString(R.string.min_purchases_msg);
            tvMinPurchaseAmt.setText(pendingAmount);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_confirm_order_EC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.ds_tv_confirm_order_EC:
                // Checks the store's order minimum, a separate value from minPurchaseAmt. Edited
                // counts are saved before opening checkout. With no stored store, nothing happens.
                if (selectedStoreFullRes == null)
                    break;
                if (totalAmount >= selectedStoreFullRes.getOrderMinAmount()) {
                    updateCartDataInDb();
                    CommonUtill.openActivity(this, new Ds_CheckOutActivity());
                } else
                    CommonUtill.snackbarToast(clMainLayout, getString(R.string.min_order_must) +
                            " " + CommonUtill.getAmountWithCurrency(selectedStoreFullRes.getOrderMinAmount()));
                break;
        }
    }

    /**
     * Writes only a non-empty list; removed items are already deleted from the database one at a
     * time.
     */
    private void updateCartDataInDb() {
        if (listProductItems.size() > 0)
            MyApp.dbHelper.dsUpdateCartItemCountAndAmount(listProductItems);
    }

    @Override
    public void onBackPressed() {
        // Saving runs after super.onBackPressed(), so counts are written while the activity is
        // already finishing.
        super.onBackPressed();
        updateCartDataInDb();
    }
}
