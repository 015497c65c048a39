/*
 * Shows the receipt for one ride. It reads the ride id and ride type from the launching intent,
 * fetches the receipt from the server through Retrofit, and fills the fare, driver, address-list,
 * courier and status views from the response. The response is kept in rideDetailsPojo, which both
 * the chat button and the Firebase chat cleanup read, so neither does anything until a successful
 * fetch has stored it. For ride status 4, 9 or 10, the stored conversation with the driver is
 * removed from the Firebase Realtime Database. Without a network connection, a dialog offers a
 * retry that repeats the fetch with the same ride id.
 */
package com.fenrivio.user.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.ChattingActivity;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.CourierDetails;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.rider.adapter.RiderRidesAddressAdapter;
import com.fenrivio.user.rider.util.AppUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiderRideDetailsActivity extends AppCompatActivity {

    private static final String TAG = "RideDetailsActivity";


    @BindView(R.id.iv_rideDetail_DriverPic)
    ImageView ivRideDetailDriverPic;
    @BindView(R.id.iv_rideDetailServiceImg)
    ImageView ivRideDetailServiceImg;
    @BindView(R.id.tv_rideDetailDiscount)
    TextView tvRideDetailDiscount;
    @BindView(R.id.tv_rideDetailDiscountValue)
    TextView tvRideDetailDiscountValue;
    @BindView(R.id.tv_rideDetailMinAdjustmentAmt)
    TextView tvRideDetailMinAdjustmentAmt;
    @BindView(R.id.tv_rideDetailMinAdjustmentAmtValue)
    TextView tvRideDetailMinAdjustmentAmtValue;
    @BindView(R.id.tv_rideDetailBaseRideValue)
    TextView tvRideDetailBaseRideValue;
    @BindView(R.id.tv_rideDetailDriveName)
    TextView tvRideDetailDriveName;
    @BindView(R.id.rating_rideDetailDriverRate)
    RatingBar ratingRideDetailDriverRate;
    @BindView(R.id.tv_rideDetailServiceName)
    TextView tvRideDetailServiceName;
    @BindView(R.id.tv_rideDetailBookingId)
    TextView tvRideDetailBookingId;
    @BindView(R.id.tv_rideDetailDateAndTimeValue)
    TextView tvRideDetailDateAndTimeValue;
    @BindView(R.id.tv_rideDetailTimeTakenValue)
    TextView tvRideDetailTimeTakenValue;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_rideDetailStatus)
    TextView tvRideDetailStatus;
    @BindView(R.id.tv_rideDetail_cancelReason)
    TextView tvRideDetailCancelReason;
    @BindView(R.id.ll_rideDetailStatus)
    LinearLayout ll_rideDetailStatus;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_rideDetailDistanceValue)
    TextView tvRideDetailDistanceValue;
    @BindView(R.id.iv_rideDetailStatus)
    ImageView ivRideDetailStatus;

    @BindView(R.id.l_layout_rideDetailCancelReason)
    LinearLayout l_layout_rideDetailCancelReason;


    @BindView(R.id.tv_rideDetail_cost_per_kmValue)
    TextView tvRideDetailCostPerKmValue;
    @BindView(R.id.tv_rideDetailBaseFareValue)
    TextView tvRideDetailBaseFareValue;
    @BindView(R.id.tv_rideDetailTaxValue)
    TextView tvRideDetailTaxValue;
    @BindView(R.id.tv_rideDetailRideFare)
    TextView tvRideDetailRideFare;
    @BindView(R.id.tv_rideDetailTotalValue)
    TextView tvRideDetailTotalValue;
    @BindView(R.id.tv_rideDetailPaymentTypeValue)
    TextView tvRideDetailPaymentTypeValue;
    @BindView(R.id.tv_rideDetailReferDiscount)
    TextView tvRideDetailReferDiscount;
    @BindView(R.id.tv_rideDetailReferDiscountValue)
    TextView tvRideDetailReferDiscountValue;


    @BindView(R.id.tv_courierDetailRecipientName)
    TextView tvCourierDetailRecipientName;
    @BindView(R.id.tv_courierDetailRecipientCoNo)
    TextView tvCourierDetailRecipientCoNo;
    @BindView(R.id.tv_courierDetailHouseLandmark)
    TextView tvCourierDetailHouseLandmark;
    @BindView(R.id.tv_courierDetailGoodsDimension)
    TextView tvCourierDetailGoodsDimension;
    @BindView(R.id.tv_courierDetailGoodsWeight)
    TextView tvCourierDetailGoodsWeight;
    @BindView(R.id.tv_courierDetailGoodsItem)
    TextView tvCourierDetailGoodsItem;
    @BindView(R.id.tv_courierDetailGoodsIInstruction)
    TextView tvCourierDetailInstruction;
    @BindView(R.id.card_courierDetail)
    CardView cardCourierDetail;

    @BindView(R.id.tv_rideDetailTip)
    TextView tvRideDetailTip;
    @BindView(R.id.tv_rideDetailTipValue)
    TextView tvRideDetailTipValue;


    /**
     * Built once in initialization before the first fetch, and reused by checkInternetConn every
     * time the connection check fails.
     */
    private SimpleDialogUtil internetConnDialog;
    private String rideTypeTitle;
    /**
     * Must be attached to rvLocations before the fetch completes, because setRideDetails pushes
     * the address list into it.
     */
    RiderRidesAddressAdapter riderRidesAddressAdapter;
    /**
     * Ride id taken from the intent. It is kept so the retry button in the connection dialog can
     * repeat the same request.
     */
    private int intExtra;
    /**
     * Null until a successful HTTP response arrives. It is assigned before the API status check,
     * so a body with a failing status is still stored and the chat button can use it.
     */
    private RideReceiptDetailsPojo rideDetailsPojo;

    @BindView(R.id.rv_locations)
    RecyclerView rvLocations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider_ride_details);
        // Binding has to happen before initialization, which writes to the toolbar title and the
        // recycler view.
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.rideDetail));
        // Runs before the fetch so that intExtra holds the ride id when getRideDetail is called.
        // It also replaces the generic title set on the line above.
        getIntentData();
        internetConnDialog = new SimpleDialogUtil(this);
        riderRidesAddressAdapter=new RiderRidesAddressAdapter();
        rvLocations.setLayoutManager(new LinearLayoutManager(this));
        // The order matters here: the dialog and the adapter both exist before getRideDetail,
        // which may use the dialog at once and later fill the adapter.
        rvLocations.setAdapter(riderRidesAddressAdapter);

        getRideDetail(intExtra); // call api to fetch details
    }

    private void getIntentData() {
        Intent intent = getIntent(); // get intent
        // When the extra is missing, the id defaults to 0 and the request is still sent with that
        // id.
        intExtra = intent.getIntExtra("rideId", 0); // get rideId
        rideTypeTitle = intent.getStringExtra("rideType"); // get rideType
        tvToolbarTitle.setText(rideTypeTitle + " " + getString(R.string.detail)); // set toolbar title
    }

    /**
     * Handles the toolbar back button and the chat button. Any other id reaching this method does
     * nothing.
     */
    @OnClick({R.id.btn_chat_RD, R.id.btn_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.btn_chat_RD:
                openChatActivity();
                break;
        }
    }

    /**
     * open chatting activity
     */
    private void openChatActivity() {
        // Tapping chat before the receipt has loaded does nothing.
        if (rideDetailsPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            /*the user name*/
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());

            /*user id of the sender*/
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());

            /*id of the driver to chat with, the receiver*/
            intent.putExtra("keyChatWithId", rideDetailsPojo.getDriverId());

            /*driver name to chat with*/
            intent.putExtra("keyChatWithName", rideDetailsPojo.getDriverName());

            /*driver image to chat with*/
            intent.putExtra("keyChatWithImage", rideDetailsPojo.getDriverImage());

            /*driver selected service type*/
            intent.putExtra("keyChatWithServicesName", rideDetailsPojo.getDriverSelectedServiceString());

            startActivity(intent);
        }
    }

    /**
     * Get the Ride Detail from server and set the value to the UI
     *
     * @param rideId id of the ride
     */
    private void getRideDetail(int rideId) {
        // With no connection, no request is made. checkInternetConn shows the retry dialog
        // instead, so the screen stays empty until the retry succeeds.
        if (checkInternetConn()) {
            int userId = MyApp.prefUtill.getUserId();
            String accessToken = MyApp.prefUtill.getAccessToken();
            // show Loader
            rlProgressbarFull.setVisibility(View.VISIBLE);

            // The call is asynchronous. Both callbacks run later on the main thread, and each one
            // hides the full-screen loader.
            RetrofitClient.getApiInterface().getRideReceiptDetail(userId, accessToken, rideId).enqueue(new Callback<RideReceiptDetailsPojo>() {
                @Override
                public void onResponse(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Response<RideReceiptDetailsPojo> response) {
                    if (response.isSuccessful()) { // check success response from server
                        // A successful HTTP code with an empty body leaves rideDetailsPojo null,
                        // and no views are filled.
                        rideDetailsPojo = response.body();

                        if (rideDetailsPojo != null) {
                            // get status and error msg from the response and pass it to CommonUtill to parsing
                            int status = rideDetailsPojo.getStatus();
                            String errorMsg = CommonUtill.getApiMsg(getApplicationContext(), rideDetailsPojo.getMessageCode());

                            // The screen is populated only when CommonUtill accepts the API
                            // status. Otherwise the mapped message is shown as a toast.
                            if (CommonUtill.isApiStatus(RiderRideDetailsActivity.this, status, errorMsg, true)) { // check status code
                                setRideDetails(rideDetailsPojo);
                            } else {
                                CommonUtill.showToast(RiderRideDetailsActivity.this, errorMsg);
                            }
                        }
                    } else { // if error in server side.
                        // For non-2xx responses, only a log entry is written, so the user sees the
                        // loader disappear with no data.
                        Log.d(TAG, "onResponse: " + response);
                    }
                    // Runs for every response branch, so the loader never stays visible after a
                    // reply.
                    rlProgressbarFull.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Throwable t) {
                    // Network or parsing failures also clear the loader. The cause is only logged.
                    rlProgressbarFull.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure: " + t.toString());
                }
            });
        }
    }

    /**
     * Copies every receipt field into its view. Optional rows are shown or hidden by value: tip
     * and refer discount only when positive, promo discount and minimum adjustment when non-zero,
     * and the courier card when courier details are present.
     */
    private void setRideDetails(RideReceiptDetailsPojo rideDetail) {
        Log.d(TAG, "setRideDetails:==> " + rideDetail.toString());

        int status = rideDetail.getRideStatus();             //rideStatus
        List<AddressListItem> addressList = rideDetail.getAddressList();
        // The address list is handed to the adapter before anything else, so the route appears
        // even if a later field is empty.
        riderRidesAddressAdapter.updateData(addressList);
        String driverImage = rideDetail.getDriverImage();                     //driverImage
        String driverName = rideDetail.getDriverName();                       //driverName
        float driverRating = rideDetail.getDriverRating();                     //driverRating
        String serviceType = rideDetail.getServiceType();                     //serviceType
        String serviceTypeIcon = rideDetail.getServiceTypeIcon();             //serviceTypeIcon
        double tip = rideDetail.getTip();                     //tip
        // Only a positive tip shows the tip row; zero or negative hides the label and value.
        if (tip > 0) {
            tvRideDetailTip.setVisibility(View.VISIBLE);
            tvRideDetailTipValue.setVisibility(View.VISIBLE);
            tvRideDetailTipValue.setText(CommonUtill.getAmountWithCurrency(tip));             //tip
        } else {
            tvRideDetailTip.setVisibility(View.GONE);
            tvRideDetailTipValue.setVisibility(View.GONE);
        }
        String bookingNo = rideDetail.getBookingNo();                         //bookingNo
        String pickupDateTime = rideDetail.getPickupDateTime();               //pickupDateTime
        String totalDistance = rideDetail.getTotalDistance();                 //totalDistance
        String estimatedTime = rideDetail.getEstimatedTime();                 //estimatedTime
        double costPerKm = rideDetail.getCostPerKm();                         //costPerKm
        double baseFare = rideDetail.getBaseFare();                           //baseFare
        double tax = rideDetail.getTax();                                     //tax
        double discount = rideDetail.getDiscount();                           //discount
        String promocodeName = rideDetail.getPromocodeName();
        double referDiscount = rideDetail.getReferDiscount();                           //referDiscount
        // The refer-discount row follows the same rule as the tip: a positive value shows the
        // formatted amount, and zero or a negative value hides both the label and the value.
        if (referDiscount > 0) {
            String currency = CommonUtill.getAmountWithCurrency(referDiscount);
            tvRideDetailReferDiscount.setVisibility(View.VISIBLE);
            tvRideDetailReferDiscountValue.setVisibility(View.VISIBLE);
            tvRideDetailReferDiscountValue.setText(currency);
        } else {
            tvRideDetailReferDiscount.setVisibility(View.GONE);
            tvRideDetailReferDiscountValue.setVisibility(View.GONE);
        }
        double minAdjustmentAmount = rideDetail.getMinAdjustmentAmount();                     //minAdjustmentAmount
        double rideFare = rideDetail.getRideFare();                           //rideFare
        double totalPay = rideDetail.getTotalPay();                           //totalPay

        // get paymentType string from the AppUtil
        String paymentType = AppUtil.getPaymentTypeString(this, rideDetail.getPayment());

        // Only courier rides carry these details. For any other ride the whole card is hidden.
        CourierDetails courierDetails = rideDetail.getCourierDetails();
        if (courierDetails != null) {
            cardCourierDetail.setVisibility(View.VISIBLE);
            int goodsHeight = courierDetails.getGoodsHeight();
            // Width and height are joined with the unit appended, so width 30 and height 20
            // display "30 x 20 cm". Depth is not part of the string.
            String goodsDimension = courierDetails.getGoodsWidth() + " x " + goodsHeight + " cm";
            tvCourierDetailRecipientName.setText(courierDetails.getRecipientName());
            tvCourierDetailRecipientCoNo.setText(courierDetails.getRecipientContactNumber());
            tvCourierDetailHouseLandmark.setText(courierDetails.getHouseName());
            tvCourierDetailGoodsDimension.setText(goodsDimension);
            // The weight is shown as returned with " kg" appended, for example 2.5 becomes "2.5
            // kg".
            tvCourierDetailGoodsWeight.setText(courierDetails.getGoodsWeight() + " kg");
            tvCourierDetailGoodsItem.setText(courierDetails.getDescription());
            tvCourierDetailInstruction.setText(courierDetails.getDeliveryInstruction());
        } else {
            cardCourierDetail.setVisibility(View.GONE);
        }

        Log.d(TAG, "setRideDetails:status " + status);

        //set the different view of ride status
        setStatus(status);

        //check for driverImageurl not blank
        if (driverImage.trim().length() > 0) {
            // set the driver image using the Picasso
            Picasso.get()
                    .load(driverImage)
                    .resize(500, 0)
                    .error(R.drawable.main_ic_user)
                    .into(ivRideDetailDriverPic);
        }

        //check for serviceTypeIcon url not blank
        if (serviceTypeIcon.trim().length() > 0) {
            // set the driver service Icon using to the Picasso
            Picasso.get()
                    .load(serviceTypeIcon)
                    .error(R.drawable.test_rider_car)
                    .into(ivRideDetailServiceImg);
        }

        // The promo row uses non-zero instead of positive, so a negative discount would still be
        // displayed.
        setRideDiscount(discount, promocodeName);

        // Formatting of these money values is handled by CommonUtill.getAmountWithCurrency.
        setMinAdjustAmount(minAdjustmentAmount);

        //set base ride fare
        tvRideDetailBaseRideValue.setText(CommonUtill.getAmountWithCurrency(rideFare));

        tvRideDetailDriveName.setText(driverName);
        ratingRideDetailDriverRate.setRating(driverRating);
        tvRideDetailServiceName.setText(serviceType);
        // The booking label resource and the booking number are concatenated directly, so any
        // spacing must come from the resource text.
        tvRideDetailBookingId.setText(getString(R.string.booking_id) + bookingNo);
        tvRideDetailDateAndTimeValue.setText(pickupDateTime);
        tvRideDetailDistanceValue.setText(totalDistance);
        tvRideDetailTimeTakenValue.setText(estimatedTime);
        // Per-km cost, base fare, tax and total are all formatted the same way.
        tvRideDetailCostPerKmValue.setText(CommonUtill.getAmountWithCurrency(costPerKm));
        tvRideDetailBaseFareValue.setText(CommonUtill.getAmountWithCurrency(baseFare));
        tvRideDetailTaxValue.setText(CommonUtill.getAmountWithCurrency(tax));
        tvRideDetailTotalValue.setText(CommonUtill.getAmountWithCurrency(totalPay));
        tvRideDetailPaymentTypeValue.setText(paymentType);
    }

    /**
     * The discount amount and the promo code name appear or disappear together.
     */
    private void setRideDiscount(double discount, String promocodeName) {
        // Any non-zero value, positive or negative, shows the row.
        if (discount != 0) {
            //set promo code discount
            tvRideDetailDiscountValue.setText(CommonUtill.getAmountWithCurrency(discount));

            //set promo code name
            tvRideDetailDiscount.setText(promocodeName);
            tvRideDetailDiscountValue.setVisibility(View.VISIBLE);
            tvRideDetailDiscount.setVisibility(View.VISIBLE);
        } else {
            tvRideDetailDiscountValue.setVisibility(View.GONE);
            tvRideDetailDiscount.setVisibility(View.GONE);
        }

    }

    /**
     * A non-zero amount only sets the value text and leaves the row's visibility as defined in the
     * layout. Zero hides both the title and the value.
     */
    private void setMinAdjustAmount(double minAdjustmentAmount) {
        if (minAdjustmentAmount != 0) {
            //set minimum adjustment amount
            tvRideDetailMinAdjustmentAmtValue.setText(CommonUtill.getAmountWithCurrency(minAdjustmentAmount));
        } else {
            //set visibility to gone of the minimum adjustment title and value
            tvRideDetailMinAdjustmentAmtValue.setVisibility(View.GONE);
            tvRideDetailMinAdjustmentAmt.setVisibility(View.GONE);
        }
    }


    /**
     * Here getting the ride status for set the different-different layout of ride status
     *
     * @param status the ride status
     */
    private void setStatus(int status) {

        // Statuses 9 (green), 4 and 10 (red) are terminal and also clear the chat. The other
        // listed codes use the yellow ongoing style. An unlisted status leaves the status banner
        // as the layout defines it.
        switch (status) {

            case 0:
                setYellowLayout(getString(R.string.RIDE_STATUS_0));
                break;

            case 1:
                setYellowLayout(getString(R.string.RIDE_STATUS_1));
                break;

            case 2:
                setYellowLayout(getString(R.string.RIDE_STATUS_2));
                break;

            case 3:
                setYellowLayout(getString(R.string.RIDE_STATUS_3));
                break;

            case 4:
                // The chat is cleared before the banner changes. finishChat relies on
                // rideDetailsPojo, which was stored before setRideDetails was called.
                finishChat();
                setRedLayout(getString(R.string.RIDE_STATUS_4));
                break;

            case 5:
                setYellowLayout(getString(R.string.RIDE_STATUS_5));
                break;

            case 6:
                setYellowLayout(getString(R.string.RIDE_STATUS_6));
                break;

            case 7:
                setYellowLayout(getString(R.string.RIDE_STATUS_7));
                break;

            case 8:
                setYellowLayout(getString(R.string.RIDE_STATUS_8));
                break;

            case 9:
                // This branch also clears the chat, then shows the green success banner.
                String rideStatus = getString(R.string.RIDE_STATUS_9);
                finishChat();
                setGreenLayout(rideStatus);
                break;
            case 10:
                finishChat();
                setRedLayout(getString(R.string.RIDE_STATUS_10));
                break;

        }

    }

    /**
     * Deletes the message thread between this user and the ride's driver, and removes the driver's
     * entry from the user's chat list. Both use Firebase Realtime Database paths built from
     * prefixed ids.
     */
    private void finishChat() {
        if (rideDetailsPojo == null) return;
        // Driver ids carry the "p_" prefix and user ids the "u_" prefix, matching the keys used
        // under the chat node.
        String chatWithId = "p_" + rideDetailsPojo.getDriverId();
        String currentUserId = "u_" + MyApp.prefUtill.getUserId();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The thread key is the user key, an underscore, then the driver key. For user 12 and
        // driver 34, this removes chat/messages/u_12_p_34.
        DatabaseReference deleteMessageRef = database.getReference().child("chat").child("messages").child(currentUserId + "_" + chatWithId);
        if (deleteMessageRef != null) {
            deleteMessageRef.removeValue();
        }
        DatabaseReference deleteUserRef = database.getReference().child("chat").child("users").child(currentUserId);
        if (deleteUserRef != null) {
            if (rideDetailsPojo != null) {
                // The user's chat list is read once rather than observed, so later changes to it
                // do not trigger more deletions.
                deleteUserRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Entries are scanned in snapshot order. The first one whose receiver_id
                        // equals the driver key is deleted and the loop stops, so any further
                        // matching entries stay. A missing receiver_id is treated as an empty
                        // string and never matches.
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            Object sender_id = dataSnapshot1.child("receiver_id").getValue();
                            String senderId = sender_id != null ? sender_id.toString() : "";
                            if (senderId.equals(chatWithId)) {
                                dataSnapshot1.getRef().removeValue();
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
    }

    /**
     * Success style: green background, success icon and the given status text.
     */
    private void setGreenLayout(String rideStatus) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_successful);
        tvRideDetailStatus.setText(rideStatus);
    }

    /**
     * Cancelled style for statuses 4 and 10: red background and cancel icon.
     */
    private void setRedLayout(String rideStatus) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        tvRideDetailStatus.setText(rideStatus);
    }

    /**
     * Ongoing style used for the remaining listed statuses: yellow background and ongoing icon.
     */
    private void setYellowLayout(String rideStatus) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_ongoing);
        tvRideDetailStatus.setText(rideStatus);
    }

    /**
     * check internet
     *
     * @return true if connected, otherwise shows the connection lost dialog and returns false
     */
    private boolean checkInternetConn() {
        // When connected, the method returns true at once and the shared dialog is left untouched.
        if (CommonUtill.isInternetConnected(this)) {
            return true;
        } else {
            // show internet connection lost dialog
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                    .setRightBtn(true, getString(R.string.retry))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setCancelable(false)
                    .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                        @Override
                        public void onDialogConnBtnClick(boolean isRightBtnClick, AlertDialog dialog) {
                            // Retry calls getRideDetail again with the stored ride id. That call
                            // runs this check again, so the dialog can reappear if the connection
                            // is still down.
                            if (isRightBtnClick) {
                                getRideDetail(intExtra); // call api again to fetch ride details
                                internetConnDialog.dismiss();
                            } else {
                                // Cancel only closes the dialog. No request is made and the screen
                                // stays without data.
                                internetConnDialog.dismiss();
                            }
                        }
                    })
                    .show();
            // Returning false tells getRideDetail to skip the request.
            return false;
        }
    }

}
