/*
 * Shows one delivery order fetched from the backend by the order id passed in the intent. It
 * renders the order's status, store, items, bill lines, address, prescription and payment type.
 * onCreate binds the views and calls initUI, which reads the intent, prepares the dialog and the
 * width listener, then starts the request. The response is kept in orderDetailsPojo and handed to
 * setData, which drives every render helper. Completed or cancelled statuses call finishChat,
 * which deletes this user's Firebase chat messages with the store and the matching chat-list
 * entry. Clicks open chat, tracking, the prescription dialog or a review dialog, and most of them
 * read orderDetailsPojo.
 */
package com.fenrivio.user.fox_jek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.activity.Ds_TrackOrderActivity;
import com.fenrivio.user.delivery_service.customView.ViewPrescriptionDialog;
import com.fenrivio.user.delivery_service.pojo.orderDetails.DsOrderDetailsPojo;
import com.fenrivio.user.delivery_service.pojo.orderDetails.ProductListItem;
import com.fenrivio.user.fox_jek.adapter.AdapterDSOrderDetailsList;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.ReviewDialogUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field below is injected by ButterKnife.bind in onCreate, so none may be touched
 * before that call.
 */
public class DeliveriesOrderDetailsActivity extends AppCompatActivity {

    /**
     * Log tag shared by every Log.d call in this activity.
     */
    private final static String TAG = "===dsOrderDetails";
    @BindView(R.id.ds_ll_layout_order_status_OD)
    LinearLayout llLayoutOrderStatus;
    @BindView(R.id.ds_iv_order_status_OD)
    ImageView ivOrderStatus;
    @BindView(R.id.ds_tv_order_status_OD)
    TextView tvOrderStatus;
    @BindView(R.id.ds_iv_service_cate_icon_OD)
    ImageView ivServiceCateIcon;
    @BindView(R.id.ds_tv_cate_service_name_OD)
    TextView tvCateServiceName;
    @BindView(R.id.ds_iv_store_img_OD)
    ImageView ivStoreImg;
    @BindView(R.id.ds_tv_booking_id_OD)
    TextView tvBookingId;
    @BindView(R.id.ds_rv_order_items_OD)
    RecyclerView rvOrderItems;

    @BindView(R.id.ds_tv_item_total_value_OD)
    TextView tvItemTotalValue;
    @BindView(R.id.ds_tv_discount_OD)
    TextView tvDiscount;

    /**
     * Refer-discount pair; setAmount hides both views when the referral discount is zero or less.
     */
    @BindView(R.id.tv_ReferDiscount_OD)
    TextView spTvReferDiscountOD;
    @BindView(R.id.tv_ReferDiscount_title_OD)
    TextView spTvReferDiscountTitleOD;

    @BindView(R.id.ds_tv_discount_value_OD)
    TextView tvDiscountValue;
    @BindView(R.id.ds_tv_tax_OD)
    TextView dsTvTax;
    @BindView(R.id.ds_tv_tax_value_OD)
    TextView tvTaxValue;
    @BindView(R.id.ds_packing_charge_OD)
    TextView dsPackingCharge;
    @BindView(R.id.ds_tv_packing_charge_value_OD)
    TextView tvPackingChargeValue;
    @BindView(R.id.ds_tv_delivery_charge_OD)
    TextView dsTvDeliveryCharge;
    @BindView(R.id.ds_tv_delivery_charge_value_OD)
    TextView tvDeliveryChargeValue;
    /**
     * This label shows the used promo code name rather than fixed text; setData sets that name
     * before setAmount decides visibility.
     */
    @BindView(R.id.ds_promo_name)
    TextView dsPromoName;
    @BindView(R.id.ds_promo_name_value_OD)
    TextView dsPromoNameValue;

    @BindView(R.id.ds_tv_store_name_OD)
    TextView tvStoreName;
    @BindView(R.id.ds_tv_store_rating_OD)
    TextView tvStoreRating;
    @BindView(R.id.ds_tv_delivery_address_OD)
    TextView tvDeliveryAddress;

    @BindView(R.id.ds_tv_delivery_prescription_link)
    TextView dsTvDeliveryPrescriptionLink;

    @BindView(R.id.ds_tv_delivery_additional_req)
    TextView dsTvDeliveryAdditionalReq;
    @BindView(R.id.ds_tv_delivery_additional_req_title)
    TextView dsTvDeliveryAdditionalReqTitle;
    @BindView(R.id.ds_tv_total_amount_OD)
    TextView tvTotalAmount;

    @BindView(R.id.ds_tv_payment_type_value_OD)
    TextView tvPaymentTypeValue;

    @BindView(R.id.ds_tv_toolbar_title_OD)
    TextView tvToolbarTitle;

    @BindView(R.id.ds_ns_full_content_DO)
    NestedScrollView nsFullContent;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Shown only for a completed order (status 9) that the user has not rated yet.
     */
    @BindView(R.id.btn_submit_review)
    Button btnSubmitReview;

    @BindView(R.id.ds_ll_reason_OD)
    LinearLayout llReason;
    @BindView(R.id.ds_tv_reason_msg_OD)
    TextView tvReasonMsg;

    @BindView(R.id.ds_ll_track_order_OD)
    LinearLayout llTrackOrder;

    /**
     * Hidden whenever finishChat runs, which happens for completed and cancelled statuses; other
     * statuses leave its layout visibility untouched.
     */
    @BindView(R.id.btn_chat_deliveries)
    Button btnChatDeliveries;

    /**
     * Alias for this, used by the Retrofit callback and by the badge helpers to reach resources.
     */
    private Activity activity;
    /**
     * Created in setProductList once data arrives; it is null until then, which the width listener
     * checks.
     */
    AdapterDSOrderDetailsList adapterDSOrderDetailsList;
    /**
     * Defaults to 0 when the intent lacks the extra; it is sent both to the API and to the
     * tracking screen.
     */
    private int orderId;
    /**
     * When true, the track-order click finishes this screen instead of opening another tracking
     * screen.
     */
    private boolean isFromTrackOrderActivity;
    /**
     * Null until a successful response arrives; the chat, review and finishChat paths read it.
     */
    private DsOrderDetailsPojo orderDetailsPojo;
    /**
     * Created once in intialize; setPrescription loads the image into it and the prescription link
     * shows it.
     */
    private ViewPrescriptionDialog viewPrescriptionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliveries_order_detail);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before initUI, since every helper touches bound views.
        initUI();
    }

    /**
     * The intent is read first because the request needs orderId.
     */
    private void initUI() {
        getIntentData();
        intialize();
        tvToolbarTitle.setText(getString(R.string.order_details));
        callOrderDetailsApi();
    }

    // -----------Initialize-------------
    private void intialize() {
        // Sets up state that must exist before the response arrives: the activity alias, the
        // prescription dialog and a layout listener.
        activity = this;
        viewPrescriptionDialog = new ViewPrescriptionDialog(this);

        // Runs after every layout pass and passes the total amount view's current width to the
        // adapter through setAmountWidth. For example, a 240 px wide total gives
        // setAmountWidth(240). Passes before setProductList creates the adapter are skipped, and
        // later passes keep the adapter updated.
        tvTotalAmount.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (adapterDSOrderDetailsList != null) {
                final int width = tvTotalAmount.getWidth();
                Log.d(TAG, "initialization: " + width);
                adapterDSOrderDetailsList.setAmountWidth(width);
            }
        });

    }

    // -----------calling Order details Api--------------
    private void callOrderDetailsApi() {
        // Without a connection no request is made, and the no-data panel shows the connection-lost
        // text. Otherwise the shimmer shows first, then the request carries the stored user id,
        // the access token and orderId.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            int uId = MyApp.prefUtill.getUserId();
            String aToken = MyApp.prefUtill.getAccessToken();
            Log.d(TAG, "callOrderDetailsApi: uId::" + uId + " oId::" + orderId);
            Call<DsOrderDetailsPojo> call = RetrofitClient.getApiInterface().dsCallOrderDetailsApi(uId, aToken, orderId);
            // Retrofit on Android delivers these callbacks on the main thread, so views are
            // updated directly inside them.
            call.enqueue(new Callback<DsOrderDetailsPojo>() {
                @Override
                public void onResponse(Call<DsOrderDetailsPojo> call, Response<DsOrderDetailsPojo> response) {

                    if (response.isSuccessful()) {
                        // Stored in the field before rendering because finishChat, which setData
                        // can reach, reads orderDetailsPojo.
                        orderDetailsPojo = response.body();
                        // A null body matches neither branch, so the loading state is left as it
                        // was.
                        if (orderDetailsPojo != null) {
                            final String message = CommonUtill.getApiMsg(getApplicationContext(), orderDetailsPojo.getMessageCode());
                            // The order is rendered only when CommonUtill.isApiStatus accepts the
                            // status; otherwise the message mapped from the message code fills the
                            // no-data panel.
                            if (CommonUtill.isApiStatus(activity, orderDetailsPojo.getStatus(), message, true)) {
                                setData(orderDetailsPojo);
                                // The empty message tells loadingVisibility to reveal the content
                                // instead of the no-data panel.
                                loadingVisibility(false, "");
                            } else loadingVisibility(false, message);
                        }
                    } else {
                        // Non-2xx responses and transport failures both end on the same
                        // record-not-found message.
                        loadingVisibility(false, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<DsOrderDetailsPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false, getString(R.string.record_not_found));
                }
            });

        } else loadingVisibility(false, getString(R.string.internet_conn_lost_title));
    }

    // -------------------Prescription Image----------
    private void setPrescription(String prescription) {
        // An empty or null path leaves the link as the layout defines it. Otherwise the image is
        // handed to the dialog first, then the link's current text is rewrapped with one underline
        // across all of it. For example, a 17-character label gets the span from 0 to 17.
        if (!TextUtils.isEmpty(prescription)) {

            viewPrescriptionDialog.setPrescriptionImage(prescription);
            dsTvDeliveryPrescriptionLink.setVisibility(View.VISIBLE);
            String content = dsTvDeliveryPrescriptionLink.getText().toString();
            SpannableString underLindedText = new SpannableString(content);
            underLindedText.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            dsTvDeliveryPrescriptionLink.setText(underLindedText);
        }
    }

    // =================setting Data====================
    private void setData(DsOrderDetailsPojo opj) {
        //----------- Service Category ------------
        Picasso.get().load(opj.getCategoryIcon()).into(ivServiceCateIcon);

        // Fills every section from one response. Order matters for the adapter: it is created in
        // setProductList, and only after that does the width listener start feeding it. Bill lines
        // go through setAmount, so any zero amount hides both its label and its value.
        tvCateServiceName.setText(opj.getCategoryName());

        //---------------order Status and Color--------------
        setOrderStatus(opj);


        //-------------------Store details-------------
        if (!CommonUtill.isStringEmpty(opj.getStoreImage())) {
            Picasso.get().load(opj.getStoreImage()).into(ivStoreImg);
        } else {
            Picasso.get().load(R.drawable.img_store_default).into(ivStoreImg);
        }

        String storeAdd = opj.getDeliveryAddress();
        String landmark = opj.getLandmark();
        String flatNo = opj.getFlatNo();

        // The address is built from landmark, then flat number, then delivery address. Example:
        // landmark "Park", flat "12" and address "Main St" give "Park,12 ,Main St". With both
        // landmark and flat empty, only the address is shown.
        if (TextUtils.isEmpty(landmark)) landmark = "";

        if (!TextUtils.isEmpty(flatNo)) landmark = landmark + "," + flatNo;

        if (!TextUtils.isEmpty(landmark)) landmark = landmark + " ," + storeAdd;
        else landmark = storeAdd;

        tvStoreName.setText(opj.getStoreName());
        // The average rating is shown through String.valueOf, so a rating of 4.5 reads "4.5".
        tvStoreRating.setText(String.valueOf(opj.getStoreAverageRatings()));
        tvDeliveryAddress.setText(landmark);

        //--------order details------------
        tvBookingId.setText(opj.getOrderNo());

        // product list
        setProductList(opj.getProductList());
        tvItemTotalValue.setText(CommonUtill.getAmountWithCurrency(opj.getTotalItemCost()));


        // --------- bill amount and cost-------------------

        double discount = opj.getDiscountCost();
        double referDiscount = opj.getReferDiscount();
        double tax = opj.getTaxCost();
        double packagingCost = opj.getPackagingCost();
        double delivery = opj.getDeliveryCost();
        double promoCodeDiscount = opj.getPromoCodeDiscount();

        // Set before setAmount so that the promo label carries the code name whenever the promo
        // discount is positive.
        dsPromoName.setText(opj.getUsedPromoCodeName());

        setAmount(tvDiscount, tvDiscountValue, discount);

        //-----------------refer nd earn amount
        setAmount(spTvReferDiscountTitleOD, spTvReferDiscountOD, referDiscount);

        setAmount(dsTvTax, tvTaxValue, tax);

        setAmount(dsPackingCharge, tvPackingChargeValue, packagingCost);

        setAmount(dsTvDeliveryCharge, tvDeliveryChargeValue, delivery);

        setAmount(dsPromoName, dsPromoNameValue, promoCodeDiscount);

        // additional Request
        String additionalReq = opj.getAdditionalRequest();

        //-------------------prescription

        setPrescription(opj.getPrescription());

        // Title and text are shown or hidden together, so no empty heading remains.
        if (!TextUtils.isEmpty(additionalReq)) {
            dsTvDeliveryAdditionalReqTitle.setVisibility(View.VISIBLE);
            dsTvDeliveryAdditionalReq.setVisibility(View.VISIBLE);
            dsTvDeliveryAdditionalReq.setText(additionalReq);
        } else {
            dsTvDeliveryAdditionalReqTitle.setVisibility(View.GONE);
            dsTvDeliveryAdditionalReq.setVisibility(View.GONE);
        }

        tvTotalAmount.setText(CommonUtill.getAmountWithCurrency(opj.getTotalPay()));

        setPaymentType(opj.getPaymentType());


    }

    //============set amount=============
    private void setAmount(TextView label, TextView amountValue, double amount) {
        // Only strictly positive amounts are shown; 0 or a negative value hides both views.
        // Example: a delivery cost of 30.0 shows the label and the currency-formatted 30.0, while
        // 0.0 hides the whole row.
        if (amount > 0) {
            label.setVisibility(View.VISIBLE);
            amountValue.setVisibility(View.VISIBLE);
            amountValue.setText(CommonUtill.getAmountWithCurrency(amount));
        } else {
            amountValue.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }
    }

    //============ set Payment type=================
    private void setPaymentType(int paymentType) {
        // Code 1 maps to cash and 2 to card; any other value, including 0, shows wallet.
        if (paymentType == 1) {
            tvPaymentTypeValue.setText(getString(R.string.cash));
        } else if (paymentType == 2) {
            tvPaymentTypeValue.setText(getString(R.string.card));
        } else
            tvPaymentTypeValue.setText(getString(R.string.wallet));
    }

    //--------------------Product List ---------------
    private void setProductList(List<ProductListItem> list) {
        // Each call sets a fresh layout manager and adapter; the new adapter replaces the field
        // that the width listener feeds.
        rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
        adapterDSOrderDetailsList = new AdapterDSOrderDetailsList(this, list);
        rvOrderItems.setAdapter(adapterDSOrderDetailsList);
    }

    //--------------------Order Status ------------------
    private void setOrderStatus(DsOrderDetailsPojo opj) {

        // Statuses 1, 2, 5, 6, 7 and 8 are in progress: yellow badge with tracking shown. Statuses
        // 3, 4 and 10 are cancelled: red badge, cancel reason and chat cleanup, with tracking
        // hidden. Status 9 is complete. Any other code leaves the badge as the layout set it.
        switch (opj.getOrderStatus()) {

            case 1: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_1));
                llTrackOrder.setVisibility(View.VISIBLE);

            }
            break;
            case 2: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_2));
                llTrackOrder.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                setRedLayout(getString(R.string.DS_ORDER_STATUS_3));
                setCancelledReason(opj.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
            }
            break;
            case 4: {
                setRedLayout(getString(R.string.DS_ORDER_STATUS_4));
                setCancelledReason(opj.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
            }
            break;
            case 5: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_5));
                llTrackOrder.setVisibility(View.VISIBLE);
            }
            break;
            case 6: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_6));
                llTrackOrder.setVisibility(View.VISIBLE);
            }
            break;
            case 7: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_7));
                llTrackOrder.setVisibility(View.VISIBLE);
            }
            break;
            case 8: {
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_8));
                llTrackOrder.setVisibility(View.VISIBLE);
            }
            break;
            case 9: {
                // user rating status ::-(1-rated,0-not rate)
                orderStatusComplete(opj.getUserRatingStatus());
            }
            break;
            case 10: {
                setRedLayout(getString(R.string.DS_ORDER_STATUS_10));
                setCancelledReason(opj.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
            }
            break;
        }

        // Padding is applied after the switch for every status, using the 4 sdp dimension for
        // vertical insets and the 7 sdp dimension for horizontal insets.
        final int dp4 = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        final int dp7 = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        llLayoutOrderStatus.setPadding(dp7, dp4, dp7, dp4);
        tvOrderStatus.setIncludeFontPadding(false);
    }

    //==================Order Status Complete==================
    private void orderStatusComplete(int userRatingStatus) {
        // Completion ends the chat with the store and hides tracking. The review button appears
        // only when the rating status is 0 (not yet rated); 1 hides it.
        finishChat();
        btnChatDeliveries.setVisibility(View.GONE);

        setGreenLayout(getString(R.string.DS_ORDER_STATUS_9));

        llTrackOrder.setVisibility(View.GONE);
        if (userRatingStatus == 0) btnSubmitReview.setVisibility(View.VISIBLE);
        else btnSubmitReview.setVisibility(View.GONE);
    }

    //----------------- Cancelled Reason---------------
    private void setCancelledReason(String reason) {
        // Chat is cleared even when no reason is given; an empty reason leaves the reason row as
        // the layout has it.
        finishChat();
        if (!CommonUtill.isStringEmpty(reason)) {
            llReason.setVisibility(View.VISIBLE);
            tvReasonMsg.setText(reason);
        }
    }

    /**
     * The three badge helpers differ only in background, icon and status text; each overwrites all
     * three, so the last call wins.
     */
    private void setYellowLayout(String status) {
        Log.d(TAG, "setYellowLayout: ==============");
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_ongoing);
        tvOrderStatus.setText(status);

    }

    private void setRedLayout(String status) {
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        tvOrderStatus.setText(status);

    }

    private void setGreenLayout(String status) {
        Log.d(TAG, "setGreenLayout: green=======================");
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_successful);
        tvOrderStatus.setText(status);

    }

    //============= Finish chat: remove the messages and the chat list entry for this store================
    private void finishChat() {
        // The button is hidden before the null check, so it disappears even when no data has
        // loaded.
        btnChatDeliveries.setVisibility(View.GONE);

        if (orderDetailsPojo == null) {
            return;
        }

        // Keys follow the form u_<userId>_p_<storeId>; for example, user 42 and store 7 remove the
        // node chat/messages/u_42_p_7.
        final String storeIdCode = "p_" + orderDetailsPojo.getStoreId();
        final String uIdCode = "u_" + MyApp.prefUtill.getUserId();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference().child("chat").child("messages").child(uIdCode + "_" + storeIdCode);
        if (databaseReference != null) {
            databaseReference.removeValue();
        }

        // Reads the user's chat list once and deletes the first child whose receiver_id equals the
        // store key. Children without receiver_id compare as an empty string and never match.
        DatabaseReference databasellrRef = firebaseDatabase.getReference().child("chat").child("users").child(uIdCode);
        if (databasellrRef != null && orderDetailsPojo != null) {
            databasellrRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    for (DataSnapshot obs : snapshot.getChildren()) {
                        Object val = obs.child("receiver_id").getValue();
                        String receriverId = "";
                        if (val != null) {
                            receriverId = val.toString();
                        }
                        if (receriverId.equals(storeIdCode)) {
                            obs.getRef().removeValue();
                            break;
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    //============= Progress visibility=================
    private void loadingVisibility(boolean flag, String msg) {
        // true hides the content and starts the shimmer. false hides the shimmer and shows either
        // the no-data panel with msg, or the content when msg is empty.
        if (flag) {
            nsFullContent.setVisibility(View.GONE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);

            if (!CommonUtill.isStringEmpty(msg)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            } else {
                nsFullContent.setVisibility(View.VISIBLE);
            }
        }
    }
    //============ get intent data ===============

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to order id 0 and false.
            orderId = intent.getIntExtra("dsKeyOrderId", 0);
            isFromTrackOrderActivity = intent.getBooleanExtra("dsKeyIsFromTrackOrder", false);
        }
    }

    /**
     * One handler for five views, dispatched on the view id.
     */
    @OnClick({R.id.ds_iv_back_btn_OD, R.id.ds_tv_delivery_prescription_link, R.id.btn_submit_review, R.id.ds_ll_track_order_OD, R.id.btn_chat_deliveries})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.ds_iv_back_btn_OD: {
                onBackPressed();
            }
            break;
            case R.id.btn_chat_deliveries: {
                openChatActivity();
            }
            break;

            case R.id.ds_ll_track_order_OD: {
                // Finishing returns to the tracking screen already below this one instead of
                // stacking a second one.
                if (isFromTrackOrderActivity) {
                    activity.finish();
                } else {
                    openTrackOrderActivity();
                }
            }
            break;
            case R.id.ds_tv_delivery_prescription_link: {
                viewPrescriptionDialog.showDialog(true);
            }
            break;
            case R.id.btn_submit_review: {
                // Passes the clicked Button to ReviewDialogUtil, together with the delivery
                // person's name, the store name and the order id from the loaded order.
                new ReviewDialogUtil(this, orderDetailsPojo.getDeliveryPeopleName(), orderDetailsPojo.getStoreName(), orderDetailsPojo.getOrderId(), (Button) view).show();
            }
            break;

        }
    }

    // --------------------Open Chatting Activity-----------------------------------
    private void openChatActivity() {
        // Nothing happens until the order details have loaded. The user name is the first and last
        // name joined with no separator. The store id, name, image and category name describe the
        // chat partner.
        if (orderDetailsPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);

            String uName = MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName();
            int uId = MyApp.prefUtill.getUserId();

            intent.putExtra("keyUserName", uName);

            intent.putExtra("keyUserId", uId);

            Log.d(TAG, "openChatActivity: sId===" + orderDetailsPojo.getStoreId());
            intent.putExtra("keyChatWithId", orderDetailsPojo.getStoreId()); // receiver id

            intent.putExtra("keyChatWithName", orderDetailsPojo.getStoreName());

            intent.putExtra("keyChatWithImage", orderDetailsPojo.getStoreImage());

            intent.putExtra("keyChatWithServicesName", orderDetailsPojo.getCategoryName());

            startActivity(intent);
        }
    }

    /**
     * Passes the same orderId to the tracking screen and marks the launch as not coming from order
     * placement.
     */
    private void openTrackOrderActivity() {
        Intent intent = new Intent(this, Ds_TrackOrderActivity.class);
        intent.putExtra("dsKeyOrderId", orderId);
        intent.putExtra("dsKeyIsFromPlacedOrder", false);
        startActivity(intent);
    }

}
