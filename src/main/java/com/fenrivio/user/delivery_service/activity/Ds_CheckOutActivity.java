/*
 * Runs the delivery-service checkout screen. It reads the selected store from preferences and the
 * cart rows from the local database, then asks the server for an order preview whose totals,
 * charges, product list and prescription flag fill the screen. A promo code dialog is rebuilt
 * after every successful preview and lowers the shown total. The delivery address is kept as JSON
 * in preferences and is read both when the screen is built and again when the order is confirmed.
 * Card payments go to a separate payment screen whose result returns through onActivityResult,
 * while cash and wallet pass through an address confirmation dialog. Every route ends in one
 * multipart place-order request, which may carry a schedule time from a date-time slider and a
 * compressed prescription image; on success the cart and stored store are cleared and the
 * order-placed screen opens.
 */
package com.fenrivio.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.adapter.Ds_AdapterCartProductListCO;
import com.fenrivio.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.fox_jek.activity.SelectPaymentMethodActivity;
import com.fenrivio.user.fox_jek.customView.PromoCodeDialog;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.pojo.deliveryAddress.DeliveryAddressPojo;
import com.fenrivio.user.fox_jek.pojo.orderPreview.OrderPreviewPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.DialogLocationFieldUtil;
import com.fenrivio.user.fox_jek.utill.PermissionUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.rider.activity.Rider_AddLocationActivity;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields shared by the network callbacks: totalPayAmount is the amount the
 * place-order and card paths use, promocodeId is what the place-order request sends, and each
 * preview response resets both.
 */
public class Ds_CheckOutActivity extends AppCompatActivity {
    private static final String TAG = "===dsCheckOut";
    @BindView(R.id.btn_toolbar_back)
    ImageView ibBackBtn;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_iv_service_cate_CO)
    ImageView dsIvServiceCateCO;
    @BindView(R.id.ds_tv_service_cate_name_CO)
    TextView dsTvServiceCateNameCO;
    @BindView(R.id.ds_iv_store_img_CO)
    ImageView dsIvStoreImgCO;
    @BindView(R.id.ds_tv_store_name_CO)
    TextView dsTvStoreNameCO;
    @BindView(R.id.ds_tv_rating_CO)
    TextView dsTvRatingCO;
    @BindView(R.id.ds_tv_edit_cart_btn_CO)
    TextView tvEditCartBtn;
    @BindView(R.id.ds_rv_cart_item_CO)
    RecyclerView dsRvCartItemCO;
    @BindView(R.id.ds_tv_add_address_btn_CO)
    TextView tvAddAddressBtn;
    @BindView(R.id.ds_tv_address_CO)
    TextView dsTvAddressCO;
    @BindView(R.id.ds_tv_change_address_btn_CO)
    TextView tvChangeAddressBtn;
    @BindView(R.id.ds_tv_item_total_amount_CO)
    TextView dsTvItemTotalAmountCO;
    @BindView(R.id.ds_tv_delivery_charges_amount_CO)
    TextView dsTvDeliveryChargesAmountCO;
    @BindView(R.id.ds_tv_packing_charges_amount_CO)
    TextView dsTvPackingChargesAmountCO;
    @BindView(R.id.ds_tv_tax_amount_CO)
    TextView dsTvTaxAmountCO;
    @BindView(R.id.ds_tv_offer_discount_amount_CO)
    TextView dsTvOfferDiscountAmountCO;
    @BindView(R.id.ds_tv_promo_code_apply_CO)
    TextView dsTvPromoCodeApplyCO;
    @BindView(R.id.ds_tv_promo_code_apply_amount_CO)
    TextView dsTvPromoCodeApplyAmountCO;
    @BindView(R.id.ds_tv_total_pay_amount_CO)
    TextView dsTvTotalPayAmountCO;
    @BindView(R.id.ds_tv_confirm_order_EC)
    TextView dsTvConfirmOrderEC;
    @BindView(R.id.ds_radio_cash_CO)
    RadioButton dsRadioCashCO;
    @BindView(R.id.ds_radio_card_CO)
    RadioButton dsRadioCardCO;
    @BindView(R.id.ds_radio_wallet_CO)
    RadioButton dsRadioWalletCO;
    @BindView(R.id.ds_tv_pac_charges_CO)
    TextView tvPackingCharges;
    @BindView(R.id.ds_tv_delivery_charges_CO)
    TextView tvDeliveryCharges;
    @BindView(R.id.ds_tv_offer_discount_CO)
    TextView tvOfferDiscount;
    @BindView(R.id.ds_ns_full_content_CO)
    NestedScrollView dsNsFullContentCO;
    @BindView(R.id.ds_cl_main_layout_CO)
    ConstraintLayout clMainLayout;
    @BindView(R.id.card_delivery_charge)
    MaterialCardView cardDeliveryCharge;
    @BindView(R.id.tv_delivery_charge)
    TextView tvDeliveryCharge;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ds_card_delivery_prescription)
    CardView dsCardDeliveryPrescription;
    @BindView(R.id.ds_iv_prescription)
    ImageView dsIvPrescription;
    @BindView(R.id.ds_tv_change_prescription_upload)
    TextView dsTvChangePrescriptionUpload;
    @BindView(R.id.tv_additional_req)
    TextView tvAdditionalReq;
    @BindView(R.id.ds_radio_group_payment_type_CO)
    RadioGroup radioGroupPaymentType;
    /**
     * Loaded once in getData from preferences; setData, the preview request and the place-order
     * request all read its category and store ids.
     */
    private StoreDetailsPojo selectedStoreFullRes;
    /**
     * Cart rows from the local database; the comma lists sent with both the preview and
     * place-order requests are built from this list in its stored order.
     */
    private List<ProductListItem> listProductItems;
    private double packagingCharges, taxInValue, deliveryCharges, itemTotalAmount;
    /**
     * totalPayAmount is the payable amount currently shown; wallet orders check it against
     * walletBalance and the card screen receives it.
     */
    private double totalAmountWithoutTax, totalPayAmount;
    /**
     * Kept apart from totalPayAmount so that picking a second promo code replaces the first
     * discount instead of adding to it.
     */
    private double previewTotalPayAmount;

    private PromoCodeDialog promoCodeDialog;
    /**
     * Id sent with the order; 0 means no promo code, and every successful preview response sets it
     * back to 0.
     */
    private int promocodeId = 0;
    /**
     * Stays 0 until the wallet request succeeds, so a wallet order placed before that response
     * fails the balance check.
     */
    private double walletBalance;
    private DeliveryAddressPojo deliveryAddressPojo;
    private PermissionUtill permissionUtill;
    /**
     * These request codes and the literal 1002 used for the location screen must all differ, since
     * onActivityResult chooses its branch by request code alone.
     */
    private final int REQUEST_CARD_PAYMENT = 6540;
    private static final int REQUEST_IMAGE = 100;
    /**
     * Set from the preview's required-prescription flag; when true, confirmOrder stops until
     * prescriptionPic holds a picked image.
     */
    private boolean prescriptionReq = false;
    /**
     * File Uri built from the resolved gallery path; the upload builds its File from this Uri's
     * path.
     */
    private Uri prescriptionPic;
    /**
     * Formats the picked schedule time for the request; the English locale keeps the digits and
     * layout the same on every device locale.
     */
    private SimpleDateFormat mFormatter;
    /**
     * Extra key shared by the outgoing card-payment intent and the result intent read in
     * onActivityResult.
     */
    private    final String DATE_TIME = "scheduleDateTime";
    /**
     * Views must be bound before intiUI runs, because it writes to bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_check_out);

        ButterKnife.bind(this);
        intiUI();

    }

    private void intiUI() {
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        permissionUtill = new PermissionUtill(Ds_CheckOutActivity.this);
        tvToolbarTitle.setText(getString(R.string.checkout));
        // Clearing first and then checking cash makes cash the default, which getPaymentType turns
        // into 1 when that button is the group's first child.
        radioGroupPaymentType.clearCheck();
        dsRadioCashCO.setChecked(true);

        // getData must run first, because setData reads the store and the cart that it loads.
        getData();
        setData();

    }

    /**
     * Called after each successful preview, so the dialog holds that response's category and
     * promo-applicable amount; the promo card click only shows it once it exists.
     */
    private void setPromoCodeDialog(int selectedServiceCateId, double applyPromocodeAmount) {
        promoCodeDialog = new PromoCodeDialog(Ds_CheckOutActivity.this, selectedServiceCateId, applyPromocodeAmount);

        // Only a confirmed pick that has a model changes the totals; a dismissal leaves the
        // current total and promocodeId as they were.
        promoCodeDialog.setPromoCodeListener((isClicked, promoCodeModel) -> {
            if (isClicked && promoCodeModel != null) {
                double discountAmount = promoCodeModel.getDiscountAmount();
                promocodeId = promoCodeModel.getPromocodeId();
                String promocodeName = promoCodeModel.getPromocodeName();
                double totalPay = promoCodeModel.getTotalPay();
                // The discount is taken off the total from the last preview, not off the model's
                // total. For example, 250.0 with a 30.0 discount shows 220.0. The next preview
                // response replaces the total with the server value.
                totalPayAmount = previewTotalPayAmount - discountAmount;
                setTotalPayableAmount(totalPayAmount);
                setPromoCodeData(discountAmount, promocodeName);

            }
        });
    }

    /**
     * Both sources are read once, when the screen is created; cart changes made elsewhere show up
     * only when the screen is created again.
     */
    private void getData() {
        selectedStoreFullRes = MyApp.prefUtill.getDsSelectedStoreFullRes();
        listProductItems = MyApp.dbHelper.dsGetCartAllProduct();

    }

    /**
     * The store name, banner and rating set here are first values from preferences; the preview
     * response overwrites them with what the server returns.
     */
    private void setData() {
        String imgURL = selectedStoreFullRes.getCartsSelectedStoreCateIcon();
        String storeName = selectedStoreFullRes.getCartsSelectedStoreCateName();
        if (!TextUtils.isEmpty(imgURL)) {
            Picasso.get().load(imgURL).into(dsIvServiceCateCO);
        }
        dsTvServiceCateNameCO.setText(storeName);

        if (selectedStoreFullRes != null) {
            if (!TextUtils.isEmpty(selectedStoreFullRes.getStoreBanner())) {
                Picasso.get().load(selectedStoreFullRes.getStoreBanner()).into(dsIvStoreImgCO);
            } else {
                Picasso.get().load(R.drawable.img_store_default).into(dsIvStoreImgCO);
            }
            dsTvStoreNameCO.setText(selectedStoreFullRes.getStoreName());
            dsTvRatingCO.setText(String.valueOf(selectedStoreFullRes.getAverageRating()));

        }

        // Without a connection neither the address, the preview nor the wallet balance is loaded,
        // so the totals stay empty and the promo dialog is never built.
        if (CommonUtill.isInternetConnected(Ds_CheckOutActivity.this)) {
            setDeliveryAddress();
            getWalletBalance();

        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    /**
     * Failures and non-success statuses are ignored, which leaves walletBalance at its previous
     * value.
     */
    private void getWalletBalance() {
        RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
            @Override
            public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                if (response.isSuccessful()) {
                    WalletModel walletModel = response.body();
                    if (walletModel != null) {
                        int status = walletModel.getStatus();
                        if (CommonUtill.isApiStatus(Ds_CheckOutActivity.this, status, "", true)) {
                            walletBalance = walletModel.getWalletBalance();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletModel> call, Throwable t) {
            }
        });
    }

    /**
     * Also resets the confirm button label, so every change of total shows the same proceed text.
     */
    private void setTotalPayableAmount(double totalPayAmount) {
        String payableAmount = CommonUtill.getAmountWithCurrency(totalPayAmount);
        dsTvTotalPayAmountCO.setText(payableAmount);
        dsTvConfirmOrderEC.setText(getString(R.string.proceed));
    }

    /**
     * A zero discount hides both promo rows; orderPreviewResponse passes 0.0 here to clear an
     * earlier promo.
     */
    private void setPromoCodeData(double discountAmount, String promocodeName) {
        if (discountAmount != 0) {
            String discountAmountText = CommonUtill.getAmountWithCurrency(discountAmount);
            dsTvPromoCodeApplyCO.setText(promocodeName);
            dsTvPromoCodeApplyAmountCO.setText(discountAmountText);
            dsTvPromoCodeApplyCO.setVisibility(View.VISIBLE);
            dsTvPromoCodeApplyAmountCO.setVisibility(View.VISIBLE);
        } else {
            dsTvPromoCodeApplyCO.setVisibility(View.GONE);
            dsTvPromoCodeApplyAmountCO.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the address JSON from preferences on each call, so it reflects whatever is stored
     * at that moment.
     */
    private void setDeliveryAddress() {
        Gson gson = new Gson();
        String json = MyApp.prefUtill.getDeliveryAddress();
        deliveryAddressPojo = gson.fromJson(json, DeliveryAddressPojo.class);
        if (deliveryAddressPojo != null) {
            String flatNo = deliveryAddressPojo.getFlatNo();
            String landMark = deliveryAddressPojo.getLandmark();

            // Joins the non-empty parts with commas: flat 12B, an empty landmark and address Main
            // Road give "12B, Main Road".
            StringBuilder sbFullAddress = new StringBuilder();
            if (!TextUtils.isEmpty(flatNo)) {
                sbFullAddress.append(flatNo).append(", ");
            }

            if (!TextUtils.isEmpty(landMark)) {
                sbFullAddress.append(landMark).append(", ");
            }

            sbFullAddress.append(deliveryAddressPojo.getAddress());
            dsTvAddressCO.setText(sbFullAddress);
            visibilityOfDeliveryAddress(false);

        } else {
            // With no stored address only the add button shows; the preview below still runs,
            // using the user's stored coordinates.
            visibilityOfDeliveryAddress(true);
        }
        // Every address change ends in a new preview, since the preview request sends the delivery
        // coordinates.
        getOrderPreviewApiCall();
    }

    private void visibilityOfDeliveryAddress(boolean isAddAddress) {
        if (isAddAddress) {
            tvAddAddressBtn.setVisibility(View.VISIBLE);
            dsTvAddressCO.setVisibility(View.GONE);
            tvChangeAddressBtn.setVisibility(View.GONE);
        } else {
            tvAddAddressBtn.setVisibility(View.GONE);
            dsTvAddressCO.setVisibility(View.VISIBLE);
            tvChangeAddressBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the products from the preview response rather than the local cart rows, so the shown
     * lines match what the server returned.
     */
    private void setCartItemList(List<com.fenrivio.user.fox_jek.pojo.orderPreview.ProductListItem> productList) {
        dsRvCartItemCO.setLayoutManager(new LinearLayoutManager(Ds_CheckOutActivity.this));
        Ds_AdapterCartProductListCO cardProductListCO = new Ds_AdapterCartProductListCO(Ds_CheckOutActivity.this, productList);
        dsRvCartItemCO.setAdapter(cardProductListCO);
    }

    /**
     * The promo card does nothing until the first successful preview has built the dialog.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_edit_cart_btn_CO, R.id.ds_tv_add_address_btn_CO, R.id.ds_tv_change_address_btn_CO, R.id.ds_tv_confirm_order_EC, R.id.ds_card_apply_promo_code_CO, R.id.ds_tv_change_prescription_upload,R.id.ds_tv_schedule_confirm_order_EC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            // Closes checkout; the cart is edited on whichever screen lies beneath this one.
            case R.id.ds_tv_edit_cart_btn_CO:
                finish();
                break;
            case R.id.ds_card_apply_promo_code_CO:
                if (promoCodeDialog != null) {
                    promoCodeDialog.showDialog(true);
                }
                break;
            case R.id.ds_tv_add_address_btn_CO:
                openAddLocationActivity();
                break;
            case R.id.ds_tv_change_address_btn_CO:
                openAddLocationActivity();
                break;
            case R.id.ds_tv_change_prescription_upload:
                // From Android 6 on, storage access is checked at run time; when checkPermission
                // returns false the click ends without opening the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permissionUtill.checkPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                        return;
                    }
                }
                CommonUtill.openGallery(Ds_CheckOutActivity.this, REQUEST_IMAGE);
                break;
            // A null schedule time places the order for now; the schedule button passes a picked
            // time instead, through the picker.
            case R.id.ds_tv_confirm_order_EC:
                confirmOrder(null);
                break;
            case R.id.ds_tv_schedule_confirm_order_EC:
                showDateTimePicker();
                break;
        }
    }

    /**
     * The picker limits the choice to the span from now to four days later; the listener then
     * requires a lead of more than one hour.
     */
    private void showDateTimePicker() {
        Calendar calendarSelectDate = Calendar.getInstance();
        Date minDate = calendarSelectDate.getTime();
        calendarSelectDate.add(Calendar.DATE, 4);
        Date maxDate = calendarSelectDate.getTime();

        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setIs24HourTime(false)
                .build()
                .show();
    }

    /** Listener for pick up the date time*/
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            // The picked time must be later than one hour from now: at 10:00, a pick of 10:45 is
            // rejected with a message, while 11:30 is formatted with mFormatter and passed to
            // confirmOrder.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);
            Date useDate = calendar.getTime();

            if (date.after(useDate)) {
                String scheduleTime = mFormatter.format(date);
                Log.d(TAG, "onDateTimeSet: " + scheduleTime);
                confirmOrder(scheduleTime);
            } else {
                showToast(getString(R.string.invalidScheduleTime));
            }
            Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(useDate));
            Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));
        }

        @Override
        public void onDateTimeCancel() {
            Log.d(TAG, "onDateTimeCancel: Cancelled");
        }
    };

    /** Confirm address before proceed*/
    private void confirmDeliveryAddress(String scheduleTime) {
        // The message shows the address text currently displayed, which setDeliveryAddress built
        // from preferences.
        String description = getString(R.string.confirm_delivery_address_msg);
        String fullAddress = dsTvAddressCO.getText().toString();
        description += "\n" + "\n" + fullAddress;
        SimpleDialogUtil dialogUtil = new SimpleDialogUtil(Ds_CheckOutActivity.this);
        // The dialog is not cancelable, so the user must choose; only the confirm button places
        // the order, and the dialog is dismissed either way.
        dialogUtil.setTitle(getString(R.string.confirm_delivery_address))
                .setText(description)
                .setRightBtn(true, getString(R.string.confirm))
                .setLeftBtn(true, getString(R.string.cancel))
                .setCancelable(false)
                .setOnDialogConnListener((isPositive, dialog) -> {
                    if (isPositive) {
                        callPlaceOrderApi(scheduleTime);
                    }
                    dialog.dismiss();
                })
                .setButtonStyle(true)
                .show();
    }

    /**
     * The address is read again from preferences rather than taken from the field, so the value
     * stored at confirm time decides whether the order can go on.
     */
    private void confirmOrder(String scheduleDtTime) {
        String json = MyApp.prefUtill.getDeliveryAddress();
        deliveryAddressPojo = new Gson().fromJson(json, DeliveryAddressPojo.class);
        if (deliveryAddressPojo != null && !TextUtils.isEmpty(deliveryAddressPojo.getAddress())) {
            if (prescriptionReq) {
                if (prescriptionPic == null) {
                    showToast(getString(R.string.prescription_required));
                    return;
                }
            }
            // Card (2) leaves this screen and comes back through onActivityResult without the
            // address dialog; cash and wallet go to the confirmation dialog.
            int paymentType = getPaymentType();
            if (paymentType == 2) {
                iCardPayment(scheduleDtTime);
            } else {
                confirmDeliveryAddress(scheduleDtTime);
            }
        } else {
            showToast(getString(R.string.add_address_msg));
        }

    }

    /**
     * The schedule time goes in this intent; the card screen returns the same intent, and the
     * card result path reads it back from its "scheduleDateTime" extra.
     */
    private void iCardPayment(String scheduleDtTime) {
        // The total sent is totalPayAmount, which already includes any promo discount picked in
        // the dialog.
        Intent intentCardPay = new Intent(Ds_CheckOutActivity.this, SelectPaymentMethodActivity.class);
        intentCardPay.putExtra(DATE_TIME, scheduleDtTime);
        intentCardPay.putExtra("isTrue", true);
        intentCardPay.putExtra("keyTotalPayment", totalPayAmount);
        intentCardPay.putExtra("paymentTo", "deliveries");
        intentCardPay.putExtra("keyPaymentType", 2);
        startActivityForResult(intentCardPay, REQUEST_CARD_PAYMENT);
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(clMainLayout, msg);
    }

    /**
     * Wallet orders (type 3) need walletBalance at least equal to the payable total: with a
     * balance of 200.0 and a total of 220.0 the order is blocked with a message. Every other type
     * goes on with card id 0.
     */
    private void callPlaceOrderApi(String scheduleDtTime) {
        int payType = getPaymentType();
        if (payType == 3) {
            if (walletBalance >= totalPayAmount) {
                callPlaceOrderApi(0, payType, scheduleDtTime);
            } else {
                showToast(getString(R.string.api_msg_110));
            }
        } else {
            callPlaceOrderApi(0, payType, scheduleDtTime);
        }
    }

    /**
     * cardId is 0 for orders that are not paid by card; the card path passes the id returned by
     * the payment screen.
     */
    private void callPlaceOrderApi(int cardId, int paymentType, String scheduleDtTime) {
        if (CommonUtill.isInternetConnected(Ds_CheckOutActivity.this)) {
            // The progress overlay stays up until one of the callbacks below hides it.
            loadingVisibility(true, "");
            File file = null;
            MultipartBody.Part imgPartPrescription = null;

            // The picked image is compressed before upload; if compression fails, the original
            // file is sent instead.
            if (prescriptionPic != null) {
                file = new File(prescriptionPic.getPath());
                Log.d(TAG, "editProfileApiCall: " + file.getName());

                file = getCompressFile(file);
                RequestBody mFilePathBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                imgPartPrescription = MultipartBody.Part.createFormData("prescription", file.getName(), mFilePathBody);
            }

            String additionalReq = tvAdditionalReq.getText().toString();

            RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"),
                    String.valueOf(MyApp.prefUtill.getUserId()));
            RequestBody accessTokenBody = RequestBody.create(MediaType.parse("text/plain"),
                    MyApp.prefUtill.getAccessToken());
            RequestBody scrCateIdBody = RequestBody.create(MediaType.parse("text/plain"),
                    selectedStoreFullRes.getCartsSelectedStoreCateId() + "");
            RequestBody storeIdBody = RequestBody.create(MediaType.parse("text/plain"),
                    selectedStoreFullRes.getStoreId() + "");
            RequestBody paymentTypeBody = RequestBody.create(MediaType.parse("text/plain"), paymentType + "");
            // Product ids and quantities go as matching comma lists, so position n in each list
            // refers to the same cart row.
            RequestBody productIdListBody = RequestBody.create(MediaType.parse("text/plain"), getProductIdList());
            RequestBody quantityListBody = RequestBody.create(MediaType.parse("text/plain"), getProductQuantityList());
            RequestBody promocodeIdBody = RequestBody.create(MediaType.parse("text/plain"), promocodeId + "");
            // The whole address JSON from preferences is sent as one text part.
            RequestBody deliveryAddressBody = RequestBody.create(MediaType.parse("text/plain"),
                    MyApp.prefUtill.getDeliveryAddress());
            RequestBody cardBody = RequestBody.create(MediaType.parse("text/plain"),
                    String.valueOf(cardId));
            RequestBody additionalReqBody = RequestBody.create(MediaType.parse("text/plain"), additionalReq);

            // Left null when no schedule time was picked, so an order placed for now carries no
            // schedule value.
            RequestBody scheduleDtBody = null;
            if (!TextUtils.isEmpty(scheduleDtTime))
                scheduleDtBody = RequestBody.create(MediaType.parse("text/plain"), scheduleDtTime);

            Call<DsPlaceOrderPojo> dsPlaceOrderPojoCall = RetrofitClient.getApiInterface()
                    .callStorePlaceOrderApi(userIdBody, accessTokenBody, scrCateIdBody,
                            storeIdBody, paymentTypeBody, productIdListBody, quantityListBody,
                            promocodeIdBody, deliveryAddressBody, scheduleDtBody, cardBody,
                            additionalReqBody, imgPartPrescription, "");

            dsPlaceOrderPojoCall.enqueue(new Callback<DsPlaceOrderPojo>() {
                @Override
                public void onResponse(Call<DsPlaceOrderPojo> call, Response<DsPlaceOrderPojo> response) {
                    Log.d(TAG, "onResponse: " + response);
                    if (response.isSuccessful()) {
                        DsPlaceOrderPojo placeOrderPojo = response.body();
                        if (placeOrderPojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(Ds_CheckOutActivity.this,
                                    placeOrderPojo.getMessageCode());
                            int status = placeOrderPojo.getStatus();
                            // On success the next screen starts and then the overlay hides; any
                            // other status shows the message mapped from the response's message
                            // code.
                            if (CommonUtill.isApiStatus(Ds_CheckOutActivity.this, status, apiMsg, true)) {
                                openOrderPlacedMsgActivity(placeOrderPojo);
                                loadingVisibility(false, "");
                            } else {
                                loadingVisibility(false, apiMsg);
                            }
                        }
                    } else {
                        loadingVisibility(false, response.message());
                    }
                }

                @Override
                public void onFailure(Call<DsPlaceOrderPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    /**
     * The cart rows and the stored store are cleared before moving on, so a later visit finds an
     * empty cart; this screen itself is not finished here.
     */
    private void openOrderPlacedMsgActivity(DsPlaceOrderPojo placeOrderPojo) {
        MyApp.dbHelper.dsDeleteCartAllItems();
        MyApp.prefUtill.removeParticularValue("dsKeySelectedStoreFullRes");
        Intent intent = new Intent(Ds_CheckOutActivity.this, Ds_OrderPlacedActivity.class);
        intent.putExtra("dsKeyOrderId", placeOrderPojo.getOrderId());
        intent.putExtra("dsKeyOrderNo", placeOrderPojo.getOrderNo());
        startActivity(intent);
    }

    /**
     * A message is shown only when hiding the overlay and only if it is non-empty, so passing
     * empty text just hides the overlay.
     */
    private void loadingVisibility(boolean isProgress, String toastMsg) {
        Log.d(TAG, "loadingVisibility: msg===" + toastMsg);
        if (isProgress) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(toastMsg)) {
                showToast(toastMsg);
            }
        }
    }

    /**
     * Builds the ids in cart order, so products 12 and 7 give "12,7"; an empty cart returns null
     * rather than an empty string.
     */
    private String getProductIdList() {
        String idList = null;
        for (int i = 0; i < listProductItems.size(); i++) {
            if (TextUtils.isEmpty(idList)) {
                idList = String.valueOf(listProductItems.get(i).getProductId());
            } else {
                idList = idList + "," + listProductItems.get(i).getProductId();
            }
            Log.d(TAG, "getProductIdList: idList::" + listProductItems.get(i).getProductId());
        }
        return idList;
    }


    /**
     * Same scheme as getProductIdList but with each row's product size as the quantity, so sizes 2
     * and 1 give "2,1"; an empty cart also returns null.
     */
    private String getProductQuantityList() {
        String getProductQuantityList = null;
        for (int i = 0; i < listProductItems.size(); i++) {
            if (TextUtils.isEmpty(getProductQuantityList)) {
                getProductQuantityList = String.valueOf(listProductItems.get(i).getProductSize());
            } else {
                getProductQuantityList = getProductQuantityList + "," + listProductItems.get(i).getProductSize();
            }
            Log.d(TAG, "getProductIdList: idList::" + listProductItems.get(i).getProductSize());
        }
        return getProductQuantityList;
    }

    /**
     * Maps the checked button's position in the group to a 1-based type: first child 1, second 2,
     * third 3; elsewhere 2 means card and 3 means wallet. With nothing checked no view is found,
     * indexOfChild gives -1 and the result is 0.
     */
    private int getPaymentType() {
        int checkedRadioButtonId = radioGroupPaymentType.getCheckedRadioButtonId();
        View radioButtonPayment = radioGroupPaymentType.findViewById(checkedRadioButtonId);
        return radioGroupPaymentType.indexOfChild(radioButtonPayment) + 1;
    }


    /**
     * 1002 is the request code onActivityResult matches for this screen's result.
     */
    private void openAddLocationActivity() {
        Intent intent = new Intent(Ds_CheckOutActivity.this, Rider_AddLocationActivity.class);
        startActivityForResult(intent, 1002);
    }

    /**
     * Results with no data, or not RESULT_OK, are dropped, so cancelling any of the three launched
     * screens changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1002) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The returned coordinates and place name go to DialogLocationFieldUtil,
                        // and only its success callback updates the address.
                        LatLng latLong = bundle.getParcelable("lat_long");
                        String lName = data.getStringExtra("current_place");

                        Log.d("===location", "onActivityResult_CO: latLong::" + latLong + " lName::" + lName);

                        DialogLocationFieldUtil dialogLocationFieldUtil = new DialogLocationFieldUtil(Ds_CheckOutActivity.this,
                                latLong, lName);
                        dialogLocationFieldUtil.setOnLocationFieldSuccessfullyListener(() -> {
                            dsTvAddressCO.setText(lName);
                            // setDeliveryAddress reloads the address from preferences, which
                            // replaces the place name set just above whenever an address is
                            // stored, and it requests a fresh preview.
                            setDeliveryAddress();
                            visibilityOfDeliveryAddress(false);
                        }).show();
                    }
                }

                if (requestCode == REQUEST_IMAGE) {
                    Uri selectedImage = data.getData();
                    // The preview image is scaled to 500 pixels wide, with the height following
                    // the aspect ratio.
                    Picasso.get().load(selectedImage)
                            .resize(500, 0)
                            .into(dsIvPrescription);
                    // Stores the resolved file path, since the upload later builds a File from
                    // this Uri's path.
                    String filePath = getRealPathFromURIPath(selectedImage, Ds_CheckOutActivity.this);
                    prescriptionPic = Uri.fromFile(new File(filePath));
                } else if (requestCode == REQUEST_CARD_PAYMENT) {
                    // Card id 0 is the default when the payment screen returns none; the schedule
                    // time comes back under the same extra it was sent with.
                    int cardId = data.getIntExtra("cardId", 0);
                    String scheduleDtTime =data.getStringExtra(DATE_TIME);
                    Log.d(TAG, "onActivityResult:cardId "+cardId);
                    Log.d(TAG, "onActivityResult:scheduleDate "+scheduleDtTime);

                    callPlaceOrderApi(cardId, 2, scheduleDtTime);   // 2 for card payment


                }
            }
        }

    }


    /**
     * The preview is always requested with promo id 0; a promo is applied only afterwards, on the
     * client, through the dialog.
     */
    private void getOrderPreviewApiCall() {
        loadingVisibility(true, "");
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        int selectedServiceCateId = selectedStoreFullRes.getCartsSelectedStoreCateId();
        int storeId = selectedStoreFullRes.getStoreId();
        String productIds = getProductIdList();
        String productQuantity = getProductQuantityList();
        // Built as latitude then longitude from the saved address, or from the user's stored
        // position when there is no address.
        String longLat;
        if (deliveryAddressPojo != null) {
            longLat = deliveryAddressPojo.getLat() + "," + deliveryAddressPojo.getLng();
        } else {
            longLat = MyApp.prefUtill.getLat() + "," + MyApp.prefUtill.getLng();
        }
        int promocodeId = 0;
        Log.d(TAG, "getOrderPreviewApiCall: " +
                " userId => " + userId +
                " selectedServiceCateId => " + selectedServiceCateId +
                " storeId => " + storeId +
                " productIdList => " + productIds +
                " productQuantityList => " + productQuantity);

        RetrofitClient.getApiInterface().dsGetOrderPreview(userId, accessToken, selectedServiceCateId,
                storeId, productIds, productQuantity, longLat, promocodeId).enqueue(new Callback<OrderPreviewPojo>() {
            @Override
            public void onResponse(Call<OrderPreviewPojo> call, Response<OrderPreviewPojo> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    OrderPreviewPojo orderPreviewPojo = response.body();
                    if (orderPreviewPojo != null) {
                        orderPreviewResponse(orderPreviewPojo);
                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                } else {
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }

            }

            @Override
            public void onFailure(Call<OrderPreviewPojo> call, Throwable t) {
                loadingVisibility(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Only a success status fills the screen; otherwise the overlay hides and the mapped message
     * is shown.
     */
    private void orderPreviewResponse(OrderPreviewPojo orderPreviewPojo) {
        Log.d(TAG, "orderPreviewResponse: " + orderPreviewPojo.toString());
        int status = orderPreviewPojo.getStatus();
        String apiMsg = CommonUtill.getApiMsg(Ds_CheckOutActivity.this, orderPreviewPojo.getMessageCode());
        if (CommonUtill.isApiStatus(Ds_CheckOutActivity.this, status, apiMsg, true)) {
            loadingVisibility(false, "");

            String storeBanner = orderPreviewPojo.getStoreBanner();
            String storeName = orderPreviewPojo.getStoreName();
            float storeRating = orderPreviewPojo.getStoreRating();
            double totalItemCost = orderPreviewPojo.getTotalItemCost();
            double deliveryCost = orderPreviewPojo.getDeliveryCost();
            double packagingCost = orderPreviewPojo.getPackagingCost();
            double taxCost = orderPreviewPojo.getTaxCost();
            // Resetting both totals here, and the promo rows and promocodeId below, drops any
            // earlier promo whenever a new preview arrives.
            totalPayAmount = orderPreviewPojo.getTotalPay();
            previewTotalPayAmount = totalPayAmount;
            double discountCost = orderPreviewPojo.getDiscountCost();
            double applyPromocodeAmount = orderPreviewPojo.getApplyPromocodeAmount();
            if (orderPreviewPojo.getRequiredPrescription() == 1) {
                dsCardDeliveryPrescription.setVisibility(View.VISIBLE);
                prescriptionReq = true;
            } else {
                prescriptionReq = false;
                dsCardDeliveryPrescription.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(storeBanner))
                Picasso.get().load(storeBanner).into(dsIvStoreImgCO);
            else {
                Picasso.get().load(R.drawable.img_store_default).into(dsIvStoreImgCO);
            }
            int deliveryChargeType = orderPreviewPojo.getDeliveryChargeType();
            double minDeliveryAmount = orderPreviewPojo.getMinDeliveryAmount();
            // Delivery charge types above 1 show a note card whose first four characters are set
            // in bold.
            if (deliveryChargeType > 1) {
                cardDeliveryCharge.setVisibility(View.VISIBLE);
                String txtBold = getString(R.string.store_delivery_note);
                SpannableString spannable = new SpannableString(txtBold);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(boldSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDeliveryCharge.setText(spannable);
            } else {
                cardDeliveryCharge.setVisibility(View.GONE);
            }
            dsTvStoreNameCO.setText(storeName);
            dsTvRatingCO.setText(storeRating + "");
            dsTvItemTotalAmountCO.setText(CommonUtill.getAmountWithCurrency(totalItemCost));
            dsTvDeliveryChargesAmountCO.setText(CommonUtill.getAmountWithCurrency(deliveryCost));
            dsTvPackingChargesAmountCO.setText(CommonUtill.getAmountWithCurrency(packagingCost));
            dsTvTaxAmountCO.setText(CommonUtill.getAmountWithCurrency(taxCost));

            // The offer row is shown only when the discount is positive.
            if (discountCost > 0) {
                dsTvOfferDiscountAmountCO.setText(CommonUtill.getAmountWithCurrency(discountCost));
                dsTvOfferDiscountAmountCO.setVisibility(View.VISIBLE);
                tvOfferDiscount.setVisibility(View.VISIBLE);
            } else {
                dsTvOfferDiscountAmountCO.setVisibility(View.GONE);
                tvOfferDiscount.setVisibility(View.GONE);
            }
            setTotalPayableAmount(totalPayAmount);
            setCartItemList(orderPreviewPojo.getProductList());
            setPromoCodeData(0.0, "");
            promocodeId = 0;
            // The dialog is rebuilt with this response's promo-applicable amount.
            setPromoCodeDialog(selectedStoreFullRes.getCartsSelectedStoreCateId(), applyPromocodeAmount);

        } else {
            loadingVisibility(false, apiMsg);
        }

    }

    /**
     * Returns the compressed copy, or the original file if compression throws an IOException.
     */
    private File getCompressFile(File file) {
        File compressFile = null;
        /* To compress the image to upload */
        try {
            Compressor compressor = new Compressor(Ds_CheckOutActivity.this);
            compressFile = compressor.compressToFile(file);
        } catch (IOException e) {
            compressFile = file;
            e.printStackTrace();
        }
        return compressFile;
    }

    /* get real path from URI */
    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        // Looks up the DATA column for the picked Uri; with no cursor, no row or no such column it
        // falls back to the Uri's own path. The cursor is closed before the method returns.
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            String image = contentURI.getPath();
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx >= 0) {
                    image = cursor.getString(idx);
                }
            }
            cursor.close();
            return image;
        }
    }



}
