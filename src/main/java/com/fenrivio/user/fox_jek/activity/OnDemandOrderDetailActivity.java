/*
 * Shows the details of one on-demand service order and lets the user pay, rate, tip or chat with
 * the provider. onCreate binds the views and runs initUI, which reads the order id from the
 * intent, builds the rating dialog and requests the order from the API. A successful reply is
 * cached in orderDetailPojo and rendered by setData. The cached order is then read by the click
 * handler, the chat launcher and the payment result, while the tip and rating calls update it and
 * run setData again. During each request, loadingVisibility swaps the content for a shimmer
 * placeholder, then restores it and shows any error message.
 */
package com.fenrivio.user.fox_jek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.fenrivio.user.fox_jek.adapter.AdapterODSDetailsList;
import com.fenrivio.user.fox_jek.customView.DialogRideRatingUtil;
import com.fenrivio.user.fox_jek.pojo.BaseModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.AddTipDialog;
import com.fenrivio.user.service_provider.pojo.orderDetail.ItemListItem;
import com.fenrivio.user.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.fenrivio.user.service_provider.pojo.orderDetail.PackageListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnDemandOrderDetailActivity extends AppCompatActivity {
    private static final String TAG = "===onDemandOrderDetail";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_tv_bookingId_OD)
    TextView spTvBookingIdOD;
    @BindView(R.id.sp_iv_cate_icon_OD)
    ImageView spIvCateIconOD;
    @BindView(R.id.sp_tv_catName_OD)
    TextView spTvCatNameOD;
    @BindView(R.id.sp_iv_order_status_icon_OD)
    ImageView ivOrderStatusIcon;
    @BindView(R.id.sp_tv_order_status_name_OD)
    TextView spTvOrderStatusNameOD;
    @BindView(R.id.sp_tv_reason_OD)
    TextView spTvReasonOD;
    @BindView(R.id.sp_tv_serviceProviderName_OD)
    TextView spTvServiceProviderNameOD;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileOD;
    @BindView(R.id.sp_rating_OD)
    RatingBar spRatingOD;
    @BindView(R.id.sp_tv_deliveryAddress_OD)
    TextView spTvDeliveryAddressOD;
    @BindView(R.id.sp_tv_ReferDiscount_OD)
    TextView spTvReferDiscountOD;
    @BindView(R.id.sp_tv_discount_OD)
    TextView spTvDiscountOD;
    @BindView(R.id.sp_tv_subtotal_OD)
    TextView spTvSubtotalOD;
    @BindView(R.id.sp_tv_tax_OD)
    TextView spTvTaxOD;
    @BindView(R.id.sp_tv_total_OD)
    TextView spTvTotalOD;
    @BindView(R.id.sp_tv_cancelReasonTitle_OD)
    TextView tvCancelReasonTitle;
    @BindView(R.id.sp_tv_discount_title_OD)
    TextView tvDiscountTitle;
    @BindView(R.id.sp_rv_order_OD)
    RecyclerView spRvOrderOD;
    @BindView(R.id.sp_ll_layout_order_status_OD)
    LinearLayout spLlLayoutOrderStatusOD;
    @BindView(R.id.sp_ns_order_detail)
    NestedScrollView spNsOrderDetail;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    /**
     * Server id of the order, read from the keySpOrderId extra and 0 when the intent or extra is
     * absent. It is sent with the detail, tip and rating requests and passed as keyScheduleReqId
     * to the payment screen.
     */
    private int orderId;
    /**
     * When true, back navigation opens HomeActivity and finishes this screen instead of returning
     * to the previous one.
     */
    private boolean isUserFromConfOrderActivity;
    /**
     * Last order received from the detail or tip call; it stays null until the first successful
     * load, which finishChat and openChatActivity check before using it.
     */
    private OrderDetailPojo orderDetailPojo;
    @BindView(R.id.btn_sp_action)
    TextView btnSpAction;
    @BindView(R.id.btn_chat_deliveries)
    Button btnChatDeliveries;
    @BindView(R.id.sp_tv_ReferDiscount_title_OD)
    TextView spTvReferDiscountTitleOD;

    /**
     * Assigned in intialize and read inside the detail callback's status check, so it has to be
     * set before callOrderDetailApi runs.
     */
    private Activity activity;
    DialogRideRatingUtil dialogRideRatingUtil;

    /**
     * Request code that lets onActivityResult recognise the result coming back from
     * SelectPaymentMethodActivity.
     */
    private final int REQ_PAYMENT_PROCESS_CODE = 321;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demand_order_detail);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Order matters: the intent must be read before the API call because the call sends orderId,
     * and activity must be set before the callback's status check runs. The rating dialog is built
     * here so it exists before any click on the action button can call show().
     */
    private void initUI() {
        getIntentData();
        intialize();
        initializeRatingDialog();
        setToolbarData();
        callOrderDetailApi();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.order_details));
    }

    private void intialize() {
        activity = OnDemandOrderDetailActivity.this;
    }

    /**
     * Missing extras fall back to orderId 0 and isUserFromConfOrderActivity false.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("keySpOrderId", 0);
            isUserFromConfOrderActivity = intent.getBooleanExtra("keySpIsUserFromConfOrderActivity", false);
        }
    }

    /**
     * Shows the loading placeholder first, then either enqueues the request or, with no
     * connection, ends loading at once with the connection-lost message. The response is delivered
     * asynchronously through the Retrofit callback.
     */
    private void callOrderDetailApi() {
        Log.d(TAG, "callOrderDetailApi: " + "id::" + MyApp.prefUtill.getUserId() + " orderId::" + orderId);
        loadingVisibility(true, null);

        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId)
                    .enqueue(new Callback<OrderDetailPojo>() {
                        @Override
                        public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                            Log.d(TAG, "onResponse: ");
                            // Starts as the generic failure text and becomes null only when the
                            // body parses and isApiStatus accepts its status. In every other case,
                            // the last message reached is shown when loading ends.
                            String msg = getString(R.string.api_fail_msg);
                            if (response.isSuccessful()) {
                                orderDetailPojo = response.body();
                                if (orderDetailPojo != null) {
                                    msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, orderDetailPojo.getMessageCode());
                                    if (CommonUtill.isApiStatus(activity, orderDetailPojo.getStatus(), msg, true)) {
                                        msg = null;
                                        setData(orderDetailPojo);
                                    }
                                }
                            }
                            loadingVisibility(false, msg);
                        }

                        @Override
                        public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + "::" + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            loadingVisibility(false, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Renders a whole order onto the views. It runs after the first load, after a successful tip,
     * and again after a rating with the cached order.
     */
    private void setData(OrderDetailPojo orderDetailPojo) {
        Picasso.get().load(orderDetailPojo.getCategoryIcon()).into(spIvCateIconOD);
        spTvCatNameOD.setText(orderDetailPojo.getCategoryName());
        int orderStatus = orderDetailPojo.getOrderStatus();

        // setOrderStatus may call finishChat, which reads the orderDetailPojo field. Both API
        // callers assign that field before calling setData, so the provider id is available there.
        setOrderStatus(orderStatus);
        if (!CommonUtill.isStringEmpty(orderDetailPojo.getCancelReason())) {
            // Produces the reason followed by the cancelBy label and getCancelBy() in parentheses,
            // for example reason "Late" becomes "Late(" + label + " " + cancelBy + ")".
            String reason = orderDetailPojo.getCancelReason() + "(" + ((getString(R.string.cancelBy_) + " " + orderDetailPojo.getCancelBy())) + ")";
            spTvReasonOD.setText(reason);
        } else {
            tvCancelReasonTitle.setVisibility(View.GONE);
            spTvReasonOD.setVisibility(View.GONE);
        }

        // An empty image URL falls back to the bundled default provider image. Both paths are
        // resized to 500 by 500 pixels.
        if (!CommonUtill.isStringEmpty(orderDetailPojo.getProviderProfileImage())) {
            Picasso.get().load(orderDetailPojo.getProviderProfileImage()).resize(500, 500).into(spIvServiceProviderProfileOD);
        } else {
            Picasso.get().load(R.drawable.sp_img_provider_default_image).resize(500, 500).into(spIvServiceProviderProfileOD);
        }

        int userRatingStatus = orderDetailPojo.getUserRatingStatus();
        int orderPaymentStatus = orderDetailPojo.getOrderPaymentStatus();
        int paymentType = orderDetailPojo.getOrderPaymentType();

        // Action button rules, checked in this order: status 5 hides it; status 9 and unpaid
        // (payment status 0) shows "proceed to pay"; status 9, paid and unrated shows "give
        // review"; every other case hides it. Payment is therefore offered before review.
        if (orderStatus == 5) {
            btnSpAction.setVisibility(View.GONE);
        } else if (orderStatus == 9 && orderPaymentStatus == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.proceed_to_pay));
        } else if (orderStatus == 9 && userRatingStatus == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.give_review));
        } else {
            btnSpAction.setVisibility(View.GONE);
        }

        String address = orderDetailPojo.getDeliveryAddress();

        String landmark = orderDetailPojo.getLandmark();
        String flatNo = orderDetailPojo.getFlatNo();
        // Prefix is landmark then ",flatNo", and the address is appended after " ,". Example:
        // landmark "Park", flat "4B", address "Main St" gives "Park,4B ,Main St". With an empty
        // landmark and flat "4B" it gives ",4B ,Main St", and with both empty it leaves the
        // address unchanged.
        landmark = android.text.TextUtils.isEmpty(landmark) ? "" : landmark;
        landmark = android.text.TextUtils.isEmpty(flatNo) ? landmark : landmark + "," + flatNo;
        address = android.text.TextUtils.isEmpty(landmark) ? address : landmark + " " + "," + address;

        double tip = orderDetailPojo.getTip();

        spTvServiceProviderNameOD.setText(orderDetailPojo.getProviderName());
        spRatingOD.setRating(orderDetailPojo.getProviderRating());
        spTvDeliveryAddressOD.setText(address);

        spTvBookingIdOD.setText(orderDetailPojo.getOrderNo());

        double referDiscount = orderDetailPojo.getReferDiscount();
        // The referral discount row appears only for positive amounts; zero or negative values
        // hide both the title and the value.
        if (referDiscount > 0) {
            spTvReferDiscountTitleOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setText(CommonUtill.getAmountWithCurrency(referDiscount));
        } else {
            spTvReferDiscountTitleOD.setVisibility(View.GONE);
            spTvReferDiscountOD.setVisibility(View.GONE);
        }

        List<PackageListItem> packageList = orderDetailPojo.getPackageList();
        setOrderDetailList(packageList);

        // The discount row is hidden only when the value is exactly 0, so any non-zero amount is
        // formatted and shown.
        if (orderDetailPojo.getDiscount() == 0) {
            spTvDiscountOD.setVisibility(View.GONE);
            tvDiscountTitle.setVisibility(View.GONE);
        } else {
            spTvDiscountOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getDiscount()));
        }

        // Subtotal is computed on the device as the sum of price for one times item count across
        // every package. Example: items 2.5 x 2 and 10 x 1 give 15.0.
        double subTotal = 0;

        for (PackageListItem packageListItem : packageList) {
            for (ItemListItem itemListItem : packageListItem.getItemList()) {
                subTotal += itemListItem.getPriceForOne() * (double) itemListItem.getNumOfItems();
            }
        }

        spTvSubtotalOD.setText(CommonUtill.getAmountWithCurrency(subTotal));

        // Tax and total are shown as the server sends them and are not derived from the subtotal
        // computed above.
        spTvTaxOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getTax()));
        spTvTotalOD.setText(CommonUtill.getAmountWithCurrency(orderDetailPojo.getTotalPay()));
    }

    /**
     * Builds a new layout manager and adapter on every call, so each setData replaces the previous
     * list contents completely.
     */
    private void setOrderDetailList(List<PackageListItem> itemList) {
        spRvOrderOD.setLayoutManager(new LinearLayoutManager(this));
        AdapterODSDetailsList adapter = new AdapterODSDetailsList(this, itemList, "OnDemandOrderDetailActivity");
        spRvOrderOD.setAdapter(adapter);
    }

    /**
     * Maps the status code to a coloured badge: 4, 5 and 10 are red, 9 is green, and 1, 2, 3, 6, 7
     * and 8 are yellow. Statuses 4, 5, 9 and 10 also end the chat. Any other value leaves the
     * badge as it was.
     */
    private void setOrderStatus(int orderStatus) {
        switch (orderStatus) {
            case 1:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_1), R.drawable.main_ic_ongoing);
                break;
            case 2:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_2), R.drawable.main_ic_successful);
                break;
            case 3:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_3), R.drawable.main_ic_successful);
                break;
            case 4:
                finishChat();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_4), R.drawable.main_ic_cancel_circular);
                break;
            case 5:
                finishChat();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_5), R.drawable.main_ic_cancel_circular);
                break;
            case 6:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_6), R.drawable.main_ic_ongoing);
                break;
            case 7:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_7), R.drawable.main_ic_successful);
                break;
            case 8:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_8), R.drawable.main_ic_ongoing);
                break;
            case 9:
                finishChat();
                setGreenBackground(getString(R.string.SP_ORDER_STATUS_9), R.drawable.main_ic_successful);
                break;
            case 10:
                finishChat();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_10), R.drawable.main_ic_cancel_circular);
                break;
        }

        // Padding and font padding are applied after the switch, so they are set even when the
        // status matched no case.
        int paddVer = getResources().getDimensionPixelSize(R.dimen._4sdp);
        int padHor = getResources().getDimensionPixelSize(R.dimen._7sdp);
        spLlLayoutOrderStatusOD.setPadding(padHor, paddVer, padHor, paddVer);
        spTvOrderStatusNameOD.setIncludeFontPadding(false);
    }

    private void setYellowBackground(String txt, int icon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivOrderStatusIcon.setImageResource(icon);
        spTvOrderStatusNameOD.setText(txt);
    }

    private void setRedBackground(String txt, int icon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivOrderStatusIcon.setImageResource(icon);
        spTvOrderStatusNameOD.setText(txt);
    }

    private void setGreenBackground(String txt, int icon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivOrderStatusIcon.setImageResource(icon);
        spTvOrderStatusNameOD.setText(txt);
    }

    /**
     * Hides the chat button and deletes the chat data between this user and the provider in
     * Firebase Realtime Database. With no cached order, it only hides the button.
     */
    private void finishChat() {
        btnChatDeliveries.setVisibility(View.GONE);
        if (orderDetailPojo == null) {
            return;
        }
        // Chat keys prefix the ids, so user 12 and provider 34 give "u_12" and "p_34", and the
        // message node becomes chat/messages/u_12_p_34.
        String providerId = "p_" + orderDetailPojo.getProviderId();
        String userId = "u_" + MyApp.prefUtill.getUserId();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference mDatabaseReferenceChatMessages = firebaseDatabase.getReference().child("chat").child("messages");
        DatabaseReference chat_table_messages_single_user = mDatabaseReferenceChatMessages.child(userId + "_" + providerId);
        if (chat_table_messages_single_user != null) {
            chat_table_messages_single_user.removeValue();
        }

        // The user's conversation list under chat/users/u_<id> is read once. The first child whose
        // receiver_id equals the provider key is removed, and the loop stops there.
        DatabaseReference mDatabaseReferenceChatUsers = firebaseDatabase.getReference().child("chat").child("users");
        DatabaseReference chat_table_user = mDatabaseReferenceChatUsers.child(userId);

        if (chat_table_user != null && orderDetailPojo != null) {
            chat_table_user.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        Object objId = data.child("receiver_id").getValue();
                        // A missing receiver_id becomes an empty string, so equals never matches
                        // it and no exception is thrown.
                        String id = objId != null ? objId.toString() : "";
                        if (id.equals(providerId)) {
                            DatabaseReference ref = data.getRef();
                            ref.removeValue();
                            break;
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
    }

    /**
     * show=true hides the content and starts the shimmer. show=false hides the shimmer, shows the
     * content and passes msg to showToast, where msg is null after success and holds error text
     * otherwise.
     */
    private void loadingVisibility(boolean show, String msg) {
        if (show) {
            spNsOrderDetail.setVisibility(View.GONE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            spNsOrderDetail.setVisibility(View.VISIBLE);
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        // Anchors the snackbar on the toolbar title view.
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }

    /*=================================================
    * 点击事件以及相关实用功能*/

    @Override
    public void onBackPressed() {
        // Opens HomeActivity and finishes this screen rather than popping back to whatever started
        // it.
        if (isUserFromConfOrderActivity) {
            CommonUtill.openActivity(this, new HomeActivity());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Single handler for the toolbar back button, the chat button, the action button and the tip
     * button.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.btn_chat_deliveries, R.id.btn_sp_action, R.id.sp_tv_orderDetail_tipButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_sp_action:
                 int orderStatus=orderDetailPojo.getOrderStatus();
                 int userRatingStatus=orderDetailPojo.getUserRatingStatus();
                 int orderPaymentStatus=orderDetailPojo.getOrderPaymentStatus();
                 int orderPaymentType=orderDetailPojo.getOrderPaymentType();
                 double totalPay=orderDetailPojo.getTotalPay();

                // An unpaid order opens the payment screen, whatever its status. The screen
                // receives the total, the order id as keyScheduleReqId, the "onDemand" target and
                // the payment type, and its result is handled in onActivityResult.
                if(orderPaymentStatus==0){
                    Intent intent=new Intent(OnDemandOrderDetailActivity.this,SelectPaymentMethodActivity.class);
                    intent.putExtra("keyTotalPayment",totalPay);
                    intent.putExtra("keyScheduleReqId",orderId);
                    intent.putExtra("paymentTo","onDemand");
                    intent.putExtra("keyPaymentType",orderPaymentType);
                    startActivityForResult(intent,REQ_PAYMENT_PROCESS_CODE);
                }else{
                    // Once paid, the rating dialog opens only for a status-9 order that the user
                    // has not yet rated.
                    if (orderStatus==9 && userRatingStatus==0){
                        dialogRideRatingUtil.show();
                    }
                }
                break;

            case R.id.btn_chat_deliveries:
                openChatActivity();
                break;

            case R.id.sp_tv_orderDetail_tipButton:
                // The tip dialog returns the entered tip as a string, which goes to
                // giveTipToProvider.
                AddTipDialog addTipDialog = new AddTipDialog(this);
                addTipDialog.setOnTipBtnClickListener(this::giveTipToProvider);
                addTipDialog.show(true);
                break;
        }
    }

    /**
     * Sends the tip and expects the full updated order in reply. On success that order replaces
     * the cached one and is re-rendered; on failure the generic error is shown.
     */
    private void giveTipToProvider(String tip) {
        loadingVisibility(true, null);
        RetrofitClient.getApiInterface().giveTipToProvider(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId, tip)
                .enqueue(new Callback<OrderDetailPojo>() {
                    @Override
                    public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                        String msg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            OrderDetailPojo tipResponse = response.body();
                            if (tipResponse != null) {
                                msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, tipResponse.getMessageCode());
                                if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, tipResponse.getStatus(), msg, true)) {
                                    msg = null;
                                    orderDetailPojo = tipResponse;
                                    setData(orderDetailPojo);
                                }
                            }
                        }
                        loadingVisibility(false, msg);
                    }

                    @Override
                    public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * The rating listener ignores the view argument and always rates the current orderId.
     */
    private void initializeRatingDialog() {
        dialogRideRatingUtil = new DialogRideRatingUtil(this);
        dialogRideRatingUtil.setOnRideRatingListener((rating, review, view) -> giveRating(orderId, rating, review));
    }

    /**
     * Shows progress inside the rating dialog instead of the page shimmer. With no connection, it
     * shows the connection-lost message and the dialog's progress stays on.
     */
    private void giveRating(int orderId, float rating, String review) {
        dialogRideRatingUtil.showProgress(true);
        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface().giveRatingToProvider(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId, rating, review)
                    .enqueue(new Callback<BaseModel>() {
                        @Override
                        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                            String msg = getString(R.string.api_fail_msg);
                            if (response.isSuccessful()) {
                                BaseModel responsePojo = response.body();
                                if (responsePojo != null) {
                                    msg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, responsePojo.getMessageCode());
                                    if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, responsePojo.getStatus(), msg, false)) {
                                        msg = null;
                                        // On success, the cached order is marked as rated and
                                        // re-rendered. For a paid status-9 order this moves to the
                                        // hidden button branch, so the review cannot be offered
                                        // again.
                                        if (orderDetailPojo != null) {
                                            orderDetailPojo.setUserRatingStatus(1);
                                            setData(orderDetailPojo);
                                        }
                                        dialogRideRatingUtil.dismiss();
                                    }
                                }
                            }
                            // Runs for both outcomes; msg is null after success. Progress is
                            // turned off whether or not the dialog was dismissed.
                            showToast(msg);
                            dialogRideRatingUtil.showProgress(false);
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            dialogRideRatingUtil.showProgress(false);
                        }
                    });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with a non-null data intent for the payment request code marks the
        // order as paid.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == REQ_PAYMENT_PROCESS_CODE) {
            ridePaid();
        }
    }



    /**
     * Marks the cached order as paid locally and switches the button to "give review", so the next
     * click takes the rating branch for an unrated status-9 order.
     */
    private void ridePaid() {
        if (orderDetailPojo != null) {
            orderDetailPojo.setOrderPaymentStatus(1);
        }
        btnSpAction.setVisibility(View.VISIBLE);
        btnSpAction.setText(getString(R.string.give_review));
    }

    //开始聊天--------------------
    private void openChatActivity() {
        // Passes the user's first and last name concatenated, the user id and the provider's id,
        // name, image and category to ChattingActivity. Nothing opens before the order has loaded.
        if (orderDetailPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            intent.putExtra("keyChatWithId", orderDetailPojo.getProviderId());
            intent.putExtra("keyChatWithName", orderDetailPojo.getProviderName());
            intent.putExtra("keyChatWithImage", orderDetailPojo.getProviderProfileImage());
            intent.putExtra("keyChatWithServicesName", orderDetailPojo.getCategoryName());
            startActivity(intent);
        }
    }
}
