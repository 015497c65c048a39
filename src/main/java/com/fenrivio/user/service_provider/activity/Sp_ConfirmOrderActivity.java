/*
 * Shows an order preview for one service provider and a set of packages, then places the order
 * either at once or at a chosen time. Intent extras supply the address JSON, provider id and
 * package id and quantity lists, and both the preview and the place-order requests send them
 * unchanged. onCreate starts two independent requests. The preview request fills the summary, the
 * package list and the payable total, and builds the promo dialog. The wallet request stores the
 * balance that wallet payment is checked against. Placing an order reads the payment radio,
 * remark, promo id and optional schedule time, and a success dialog then leads to the order detail
 * screen.
 */
package com.fenrivio.user.service_provider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.fenrivio.user.fox_jek.adapter.AdapterODSDetailsList;
import com.fenrivio.user.fox_jek.customView.PromoCodeDialog;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.service_provider.pojo.placeOrder.PackageListItem;
import com.fenrivio.user.service_provider.pojo.placeOrder.PlaceOrderPojo;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.fenrivio.user.fox_jek.utill.CommonUtill.getApiMsg;
import static com.fenrivio.user.fox_jek.utill.CommonUtill.isApiStatus;
import static com.fenrivio.user.fox_jek.utill.CommonUtill.snackbarToast;

public class Sp_ConfirmOrderActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Log tag used by every Log.d call in this activity.
     */
    private static final String TAG = "===confirmOrder";
    @BindView(R.id.sp_iv_cate_icon_CYO)
    ImageView spIvCateIconCYO;
    @BindView(R.id.sp_tv_CateName_CYO)
    TextView spTvCateNameCYO;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileCYO;
    @BindView(R.id.sp_tv_serviceProviderName_CYO)
    TextView spTvServiceProviderNameCYO;

    @BindView(R.id.sp_rv_Order_detail_CYO)
    RecyclerView spRvOrderDetailCYO;
    /**
     * Replaced with a new adapter each time setOrderDetailList runs.
     */
    AdapterODSDetailsList adapterODSDetailsList;

    @BindView(R.id.sp_tv_loc_distance_CYO)
    TextView spTvLocDistanceCYO;
    @BindView(R.id.sp_iv_deliveriesAddress_CYO)
    TextView spIvDeliveriesAddressCYO;

    @BindView(R.id.sp_tv_subTotal_value_CYO)
    TextView spTvSubTotalValueCYO;
    @BindView(R.id.sp_tv_discount_CYO)
    TextView spTvDiscountCYO;
    @BindView(R.id.sp_tv_discount_value_CYO)
    TextView spTvDiscountValueCYO;
    @BindView(R.id.sp_tv_tax_value_CYO)
    TextView spTvTaxValueCYO;
    @BindView(R.id.sp_tv_promo_CYO)
    TextView spTvPromoCYO;
    @BindView(R.id.sp_tv_promo_value_CYO)
    TextView spTvPromoValueCYO;

    @BindView(R.id.sp_tv_toPay_value_CYO)
    TextView spTvToPayValueCYO;

    @BindView(R.id.sp_edt_remark_CYO)
    EditText spEdtRemarkCYO;

    @BindView(R.id.sp_radio_cash_CO)
    RadioButton spRadioCashCO;
    @BindView(R.id.sp_radio_card_CO)
    RadioButton spRadioCardCO;
    @BindView(R.id.sp_radio_wallet_CO)
    RadioButton spRadioWalletCO;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.sp_ns_confirm_order)
    NestedScrollView spNsConfirmOrder;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;


    /**
     * Filled from intent extras in getIntentData; they stay null if the extras are missing.
     */
    private String jsonAddress, pkgIdList, pkgQuaList;
    /**
     * 0 means no promo is applied; an applied promo in the dialog replaces it, and placeOrder
     * sends whichever value is current.
     */
    private int promoId = 0;
    /**
     * Defaults to 0 when the intent has no provider id extra.
     */
    private int providerId;

    private Activity activity;
    /**
     * Holds the preview response first, then the place-order response; openOrderDetailActivity
     * reads the order id from whichever response was stored last.
     */
    private PlaceOrderPojo placeOrderPojo;
    private PromoCodeDialog promoCodeDialog;
    /**
     * walletAmount stays 0 until the balance call succeeds. totalPayAmount comes from the preview
     * and is replaced by a promo total; together they gate wallet payment.
     */
    private double walletAmount, totalPayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_confirm_order);
        // Binding must happen before initUI, because every step there touches bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Intent data is read before the preview request, which sends these values.
        getIntentData();
        setToolbarData();
        initialize();

        // The two requests run concurrently and either may finish first; wallet payment is checked
        // against whatever balance is stored at tap time.
        callOrderDetailsApi();
        getWalletBalance();
    }

    /**
     * Built only after a successful preview, using that preview's total. On apply, the server's
     * total and promo id replace the current ones; if the promo is not applied or the response is
     * null, nothing changes.
     */
    private void setPromoCodeDialog(final int sCtaId, final double amount) {
        promoCodeDialog = new PromoCodeDialog(this, sCtaId, amount);
        promoCodeDialog.setPromoCodeListener((isApply, response) -> {
            if (isApply && response != null) {
                double discAmount = response.getDiscountAmount();
                promoId = response.getPromocodeId();
                String promoName = response.getPromocodeName();
                // The payable total is taken from the promo response as is, not computed by
                // subtracting the discount locally.
                setTotalPayableAmount(response.getTotalPay());
                setPromoCodeData(discAmount, promoName);
            }
        });
    }

    private void setTotalPayableAmount(final double payAmount) {
        // Stored as well as shown, because placeOrderPrepare compares it with the wallet balance.
        this.totalPayAmount = payAmount;
        spTvToPayValueCYO.setText(CommonUtill.getAmountWithCurrency(payAmount));
    }

    private void setPromoCodeData(final double discountAmount, final String promoName) {
        spTvPromoCYO.setVisibility(View.VISIBLE);
        spTvPromoCYO.setText(promoName);
        spTvPromoValueCYO.setText(CommonUtill.getAmountWithCurrency(discountAmount));
    }

    private void initialize() {
        activity = Sp_ConfirmOrderActivity.this;
        // Cash is checked by default, so placeOrderPrepare uses payment id 1 unless the user picks
        // card or wallet.
        spRadioCashCO.setChecked(true);
    }


    /* call order details api to get data by address */
    private void callOrderDetailsApi() {
        // Offline, only a message is shown; the summary stays hidden and the promo dialog is never
        // built.
        if (CommonUtill.isInternetConnected(this)) {
            // Loading id 1 is the shimmer placeholder for the preview.
            loadingVisibility(1, true);
            Log.d(TAG, "callOrderDetailsApi: uId::" + MyApp.prefUtill.getUserId() +
                    " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() +
                    " address::" + jsonAddress + " pId::" + providerId + " pkgIds::" + pkgIdList +
                    " pkgQua::" + pkgQuaList);

            RetrofitClient.getApiInterface().orderPreview(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId(),
                    jsonAddress, providerId, pkgIdList, pkgQuaList)
                    .enqueue(new Callback<PlaceOrderPojo>() {
                        @Override
                        public void onResponse(@NonNull Call<PlaceOrderPojo> call, @NonNull Response<PlaceOrderPojo> response) {
                            if (response.isSuccessful()) {
                                placeOrderPojo = response.body();
                                if (placeOrderPojo != null) {
                                    String msg = getApiMsg(getApplicationContext(),placeOrderPojo.getMessageCode());
                                    // The summary is filled only when isApiStatus accepts the
                                    // status; every other branch hides the shimmer and shows a
                                    // message instead.
                                    if (isApiStatus(activity, placeOrderPojo.getStatus(), msg,true)) {
                                        setOrderPreviewResponse(placeOrderPojo);
                                        loadingVisibility(1, false);
                                    } else {
                                        loadingVisibility(1, false);
                                        showToast(msg);
                                    }
                                } else {
                                    loadingVisibility(1, false);
                                    showToast(getString(R.string.api_fail_msg));
                                }
                            } else {
                                loadingVisibility(1, false);
                                showToast(response.message());
                            }
                            // Runs after every branch; the body is null for unsuccessful HTTP
                            // responses.
                            Log.d(TAG, "onResponse: " + response.body());
                        }

                        @Override
                        public void onFailure(@NonNull Call<PlaceOrderPojo> call, @NonNull Throwable t) {
                            loadingVisibility(1, false);
                            showToast(getString(R.string.api_fail_msg));
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    /* call order place api */
    private void placeOrder(String scheduleTime, int paymentId, String bookingRemark,
                            int promoId) {
        // Loading id 2 is the full-screen progress overlay, shown until a response or a failure
        // arrives. scheduleTime is null for an immediate booking.
        loadingVisibility(2, true);
        RetrofitClient.getApiInterface()
                .callPlaceOrderApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                        MyApp.prefUtill.getSelectedServiceCateId(), jsonAddress, scheduleTime,
                        providerId, pkgIdList, pkgQuaList, paymentId, promoId, bookingRemark)
                .enqueue(new Callback<PlaceOrderPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<PlaceOrderPojo> call,
                                           @NonNull Response<PlaceOrderPojo> response) {
                        if (response.isSuccessful()) {
                            // This overwrites the preview result, and openOrderDetailActivity
                            // later reads the new order id from it.
                            placeOrderPojo = response.body();
                            if (placeOrderPojo != null) {
                                String msg = getApiMsg(Sp_ConfirmOrderActivity.this, placeOrderPojo.getMessageCode());
                                if (isApiStatus(Sp_ConfirmOrderActivity.this,
                                        placeOrderPojo.getStatus(), msg,true)) {
                                    // The order counts as placed only here; the user moves on to
                                    // the details through the dialog's OK button.
                                    openOrderSucessDialog();
                                } else {
                                    showToast(msg);
                                }
                            } else {
                                showToast(getString(R.string.api_fail_msg));
                            }
                        } else {
                            showToast(getString(R.string.api_fail_msg));
                        }
                        // The overlay is hidden after every response branch, success or not.
                        loadingVisibility(2, false);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PlaceOrderPojo> call, @NonNull Throwable t) {
                        showToast(getString(R.string.api_fail_msg));
                        loadingVisibility(2, false);
                    }
                });
    }

    /**
     * Reveals the order scroll view and fills every summary field from the preview response.
     */
    private void setOrderPreviewResponse(PlaceOrderPojo pojo) {
        spNsConfirmOrder.setVisibility(View.VISIBLE);
        Picasso.get().load(pojo.getCategoryIcon()).into(spIvCateIconCYO);
        spTvCateNameCYO.setText(pojo.getCategoryName());
        // An empty image URL falls back to the bundled default provider image.
        if (!CommonUtill.isStringEmpty(pojo.getProviderProfileImage()))
            Picasso.get().load(pojo.getProviderProfileImage()).into(spIvServiceProviderProfileCYO);
        else
            spIvServiceProviderProfileCYO.setImageResource(R.drawable.sp_img_provider_default_image);
        spTvServiceProviderNameCYO.setText(pojo.getProviderName());

        spTvLocDistanceCYO.setText(pojo.getDistance());
        spIvDeliveriesAddressCYO.setText(pojo.getDeliveryAddress());

        spTvSubTotalValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getSubTotal()));
        // A discount of exactly 0 hides both the discount label and its value; any other amount is
        // shown.
        if (pojo.getDiscount() == 0) {
            spTvDiscountCYO.setVisibility(View.GONE);
            spTvDiscountValueCYO.setVisibility(View.GONE);
        } else {
            spTvDiscountValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getDiscount()));
        }
        // The preview total becomes both the shown and stored payable amount and the base amount
        // for the promo dialog.
        double totalAmount = pojo.getTotalPay();
        spTvTaxValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getTax()));
        setTotalPayableAmount(totalAmount);
        setOrderDetailList(pojo.getPackageList());

        // Built here, so the promo card does nothing until a preview succeeds; onClick checks for
        // null.
        setPromoCodeDialog(MyApp.prefUtill.getSelectedServiceCateId(), totalAmount);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            jsonAddress = intent.getStringExtra("keyJsonAddress");
            // The "key…" extras must match the keys used by the activity that starts this one.
            providerId = intent.getIntExtra("keySpProviderId", 0);
            pkgIdList = intent.getStringExtra("keySpPackageIdList");
            pkgQuaList = intent.getStringExtra("keySpPackageQuaList");
        }
    }

    private void setOrderDetailList(List<PackageListItem> orderDetailsList) {
        // Each call sets a new layout manager and adapter, replacing any earlier list.
        spRvOrderDetailCYO.setLayoutManager(new LinearLayoutManager(this));
        adapterODSDetailsList = new AdapterODSDetailsList(Sp_ConfirmOrderActivity.this, orderDetailsList);
        spRvOrderDetailCYO.setAdapter(adapterODSDetailsList);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.confirmYourOrder));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.sp_tv_book_now_SP, R.id.sp_tv_schedule_later_SP,
            R.id.sp_card_apply_promo_code_CO})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.sp_tv_book_now_SP:
                // A null schedule time means the order is placed for now.
                placeOrderPrepare(null);
                break;

            case R.id.sp_tv_schedule_later_SP:
                // Scheduled orders go through the picker listener, which calls placeOrderPrepare
                // with a formatted time.
                showDateTimePicker();
                break;

            case R.id.sp_card_apply_promo_code_CO:
                // promoCodeDialog is null until the preview succeeds, so taps before that are
                // ignored.
                if (promoCodeDialog != null)
                    promoCodeDialog.showDialog(true);
                break;
        }
    }

    /**
     * Maps the radio choice to a payment id, checking card first, then wallet, then falling back
     * to cash. For example, with wallet checked, a balance of 50.0 and a total of 60.0, a message
     * is shown and no request is sent.
     */
    private void placeOrderPrepare(String scheduleTime) {
        //  1 cash 2 card 3 wallet

        int paymentId;
        String remark = spEdtRemarkCYO.getText().toString();
        if (spRadioCardCO.isChecked()) {
            paymentId = 2;
        } else if (spRadioWalletCO.isChecked()) {
            paymentId = 3;
            // wallet payment needs enough balance to cover the total
            if (!(walletAmount >= totalPayAmount)) {
                showToast(getString(R.string.api_msg_110));
                return;
            }
        } else {
            paymentId = 1;
        }
        // promoId is 0 unless a promo was applied through the dialog.
        placeOrder(scheduleTime, paymentId, remark, promoId);
    }

    /* call wallet balance api */
    private void getWalletBalance() {
        // Offline, only a message is shown and walletAmount keeps its current value.
        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface()
                    .getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                    .enqueue(new Callback<WalletModel>() {
                        @Override
                        public void onResponse(@NonNull Call<WalletModel> call,
                                               @NonNull Response<WalletModel> response) {
                            // msg is cleared only when a balance is stored; otherwise it holds the
                            // failure text, which is only logged.
                            String msg = getString(R.string.api_fail_msg);
                            if (response.isSuccessful()) {
                                WalletModel walletModel = response.body();
                                if (walletModel != null) {
                                    msg = getApiMsg(Sp_ConfirmOrderActivity.this,walletModel.getMessageCode());
                                    if (isApiStatus(Sp_ConfirmOrderActivity.this, walletModel.getStatus(), msg,true)) {
                                        // Replaces the default 0, so wallet payment can pass the
                                        // balance check in placeOrderPrepare.
                                        walletAmount = walletModel.getWalletBalance();
                                        msg = null;
                                    }
                                    Log.d(TAG, "onResponse: " + msg);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<WalletModel> call, @NonNull Throwable t) {

                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Opens the order detail screen as the root of a fresh task, clearing this screen and its back
     * stack. It passes a flag marking the source and the placed order's id.
     */
    private void openOrderDetailActivity() {
        Intent intent = new Intent(Sp_ConfirmOrderActivity.this, OnDemandOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("keySpIsUserFromConfOrderActivity", true);
        intent.putExtra("keySpOrderId", placeOrderPojo.getOrderId());

        startActivity(intent);
    }

    /**
     * Loading id 1 shows the shimmer for the preview, and id 2 toggles the full-screen overlay for
     * placing an order; any other id does nothing.
     */
    private void loadingVisibility(int loadingId, boolean isVisible) {
        switch (loadingId) {
            case 1:
                if (isVisible) {
                    shimmerView.setVisibility(View.VISIBLE);
                    shimmerView.startShimmer();
                } else {
                    shimmerView.setVisibility(View.GONE);
                    shimmerView.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (isVisible) {
                    rlProgressbarFull.setVisibility(View.GONE);
                    rlProgressbarFull.setVisibility(View.VISIBLE);
                } else {
                    rlProgressbarFull.setVisibility(View.VISIBLE);
                    rlProgressbarFull.setVisibility(View.GONE);
                }
                break;
        }
    }

    /* after place order success dialog open */
    private void openOrderSucessDialog() {
        // The dialog cannot be cancelled and shows only the OK button; confirming opens the order
        // details.
        SimpleDialogUtil dialogUtil = new SimpleDialogUtil(Sp_ConfirmOrderActivity.this);
        dialogUtil.setTitle(getString(R.string.sp_order_success_msg))
                .setRightBtn(true, getString(R.string.ok))
                .setLeftBtn(false, "")
                .setCancelable(false)
                .setRightBtn(true, getString(R.string.ok))
                .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                    @Override
                    public void onDialogConnBtnClick(boolean isConfirmed, AlertDialog alertDialog) {
                        if (isConfirmed) {
                            openOrderDetailActivity();
                        }
                    }
                })
                .setButtonStyle(true)
                .show();
    }

    /**
     * Accepts only a time more than one hour after the moment of selection. With the current time
     * at 10:00, picking 10:30 is rejected with a message, while picking 11:30 places the order
     * with "yyyy-MM-dd 11:30:00".
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {
            Calendar calendar = Calendar.getInstance();
            // Moves the reference time one hour ahead; the chosen date must fall strictly after
            // it.
            calendar.add(Calendar.HOUR, 1);
            if (date.after(calendar.getTime())) {
                // An English locale keeps the digits and format fixed whatever the device locale
                // is.
                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String strDate = sdFormat.format(date);
                placeOrderPrepare(strDate);
            } else {
                showToast(getString(R.string.invalidScheduleTime));
            }
        }

        @Override
        public void onDateTimeCancel() {
        }

    };

    /**
     * Opens a date and time picker limited to the range from now to four days later, shown in
     * 12-hour format. The chosen value goes to listener.
     */
    private void showDateTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Default to today
        Date today = calendar.getTime();
        // After 4 days
        calendar.add(Calendar.DATE, 4);
        // Upper limit for the picker: the same clock time four days from now.
        Date next4Day = calendar.getTime();
        Log.d(TAG, "showDateTimePicker: today" + today);
        Log.d(TAG, "showDateTimePicker: today" + next4Day);

        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(today)
                .showDate(true)
                .showTime(true)
                .setMinDate(today)
                .setMaxDate(next4Day)
                .setIs24HourTime(false)
                .build()
                .show();
    }

    /**
     * Every message appears as a snackbar anchored to the toolbar title view.
     */
    private void showToast(String msg) {
        snackbarToast(tvToolbarTitle, msg);
    }
}
