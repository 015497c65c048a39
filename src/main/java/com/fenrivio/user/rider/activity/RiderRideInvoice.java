/*
 * Loads the receipt of one finished ride from the server by the ride id passed in the launching
 * intent, shows its fares and stops, and lets the rider add a tip, pay and rate the driver.
 * onCreate binds the views, builds the address adapter and dialog, then reads the extras and
 * requests the receipt. rideReceiptDetailsResponse fills the views and stores driverId,
 * paymentType and estimatePrice, which the pay button and the rating call read later. Once the
 * ride is known to be paid, either from the receipt or from the payment screen's result, ridePaid
 * shows the rating panel. A successful rating clears the Firebase chat with the driver and opens a
 * finished dialog whose Done button restarts the home screen. Every network call shows a
 * full-screen overlay and hides it again with a snackbar message.
 */
package com.fenrivio.user.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.google.gson.JsonObject;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.SelectPaymentMethodActivity;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.AddTipDialog;
import com.fenrivio.user.rider.CustomView.RiderCommonDialog;
import com.fenrivio.user.rider.adapter.RiderRidesAddressAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The system back press is swallowed by onBackPressed, so the rider leaves this screen only
 * through the finished dialog's Done button, which opens the home screen.
 */
@SuppressWarnings({"SpellCheckingInspection", "Convert2Lambda"})
public class RiderRideInvoice extends AppCompatActivity {
    // Created once in initialization and reused by rideSuccessfullyDialog, so it must exist before
    // any rating can succeed.
    private RiderCommonDialog riderCommonDialog;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_rideInvoice_BookingID)
    TextView tvRideInvoiceBookingID;
    @BindView(R.id.tv_rideInvoice_Date)
    TextView tvRideInvoiceDate;
    @BindView(R.id.tv_rideInvoice_rideFare)
    TextView tvRideInvoiceRideFare;
    @BindView(R.id.tv_rideInvoice_rideFareValue)
    TextView tvRideInvoiceRideFareValue;
    @BindView(R.id.tv_rideInvoice_distanceFareValue)
    TextView tvRideInvoiceDistanceFareValue;
    @BindView(R.id.tv_rideInvoice_cost_per_kmValue)
    TextView tvRideInvoiceCostPerKmValue;
    @BindView(R.id.tv_rideInvoice_timeTakenValue)
    TextView tvRideInvoiceTimeTakenValue;
    @BindView(R.id.tv_rideInvoice_baseFareValue)
    TextView tvRideInvoiceBaseFareValue;

    @BindView(R.id.tv_rideInvoice_discount)
    TextView tvRideInvoiceDiscount;
    @BindView(R.id.tv_rideInvoice_discountValue)
    TextView tvRideInvoiceDiscountValue;

    @BindView(R.id.tv_rideInvoice_MinAdjustmentAmt)
    TextView tvRideInvoiceMinAdjustmentAmt;
    @BindView(R.id.tv_rideInvoice_MinAdjustmentAmtValue)
    TextView tvRideInvoiceMinAdjustmentAmtValue;

    @BindView(R.id.tv_rideInvoice_taxValue)
    TextView tvRideInvoiceTaxValue;
    @BindView(R.id.tv_rideInvoice_totalValue)
    TextView tvRideInvoiceTotalValue;
    @BindView(R.id.tv_rideInvoice_subTotalValue)
    TextView tvRideInvoiceSubTotalValue;
    @BindView(R.id.tv_rideInvoice_amount)
    TextView tvRideInvoiceAmount;

    @BindView(R.id.ratingBar_rideInvoice)
    RatingBar ratingBarRideInvoice;
    @BindView(R.id.edt_rideInvoice_comment)
    EditText edtRideInvoiceComment;

    @BindView(R.id.cl_main_rideInvoice)
    ConstraintLayout clMain;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    // Built in initialization and given the receipt's address list on each successful receipt
    // load.
    RiderRidesAddressAdapter riderRidesAddressAdapter;
    @BindView(R.id.rv_locations)
    RecyclerView rvLocations;
    @BindView(R.id.btn_pay_btn_RI)
    Button btnPayBtnRI;
    // Made visible only through ridePaid, once the ride is known to be paid.
    @BindView(R.id.cl_rating_review_dialog)
    ConstraintLayout clRatingReviewDialog;

    // rideId and serviceCateId come from intent extras and are 0 when a key is absent. driverId
    // and paymentType are copied from each accepted receipt, and driverId stays 0 until one
    // arrives.
    private int rideId = 0, driverId = 0, paymentType = 0, serviceCateId;
    // Matched in onActivityResult to recognise the payment screen's result.
    private static final int REQ_PAYMENT_PROCESS_CODE = 654;
    // totalPay of the latest accepted receipt. It is shown as the total and sent to the payment
    // screen, and it is 0.0 until a receipt loads.
    private double estimatePrice;
    private static final String TAG = "===riderRideInvoice";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider_ride_invoice);
        // Binding must come before initialization and the first request, both of which touch the
        // bound views.
        ButterKnife.bind(this);

        // The adapter and dialog are set up before the receipt request starts, because its
        // callback fills the adapter and the bound views.
        initialization();
        getIntentData();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.rideInvoice));
        // With the back arrow hidden and onBackPressed empty, the toolbar offers no way out.
        btnToolbarBack.setVisibility(View.GONE);

        riderRidesAddressAdapter = new RiderRidesAddressAdapter();
        rvLocations.setLayoutManager(new LinearLayoutManager(this));
        rvLocations.setAdapter(riderRidesAddressAdapter);

        riderCommonDialog = new RiderCommonDialog(this);
    }

    /*-------------------------- add tip api calling section -------------------*/
    private void callTipApi(String tip) {
        // The tip text is passed through exactly as AddTipDialog hands it over. The reply has the
        // receipt type and goes through the same renderer as the first load, so every fare field
        // is redrawn.
        showProgress(true, null);

        RetrofitClient.getApiInterface()
                .addTip(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), rideId, tip)
                .enqueue(new Callback<RideReceiptDetailsPojo>() {
                    @Override
                    public void onResponse(Call<RideReceiptDetailsPojo> call, Response<RideReceiptDetailsPojo> response) {
                        String msg;

                        // Only a 2xx reply with a body clears msg to "". A non-2xx reply or an
                        // empty body falls through to the generic failure text.
                        if (response.isSuccessful()) {
                            RideReceiptDetailsPojo serverResponse = response.body();
                            if (serverResponse != null) {
                                rideReceiptDetailsResponse(serverResponse);
                                msg = "";
                            } else {
                                msg = getString((R.string.api_fail_msg));
                            }
                        } else {
                            msg = getString((R.string.api_fail_msg));
                        }

                        showProgress(false, msg);
                    }

                    @Override
                    public void onFailure(Call<RideReceiptDetailsPojo> call, Throwable t) {
                        // Reached on network errors or when the reply can't be converted; the
                        // overlay is still hidden.
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        showProgress(false, getString((R.string.api_fail_msg)));
                    }
                });
    }

    private void getIntentData() {
        // With no extras, nothing is requested and rideId stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            rideId = extras.getInt("ride_id");
            serviceCateId = extras.getInt("keyServiceCateId");
            getRideInvoiceData(rideId);
        }
    }

    @OnClick({R.id.btn_rideInvoice_ratingSubmit, R.id.btn_pay_btn_RI, R.id.tv_rideInvoice_tipButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rideInvoice_tipButton:
                // The dialog's tip button hands the entered string to callTipApi through the
                // method reference.
                new AddTipDialog(this).show(true).setOnTipBtnClickListener(this::callTipApi);
                break;
            case R.id.btn_rideInvoice_ratingSubmit:
                // The rating request carries driverId, which only an accepted receipt sets.
                if (driverId != 0) {
                    giveRating();
                } else {
                    // no driver known yet, reload the invoice instead of rating
                    getRideInvoiceData(rideId);
                }
                break;
            case R.id.btn_pay_btn_RI:
                // The payment screen gets the current total, the ride id under the
                // schedule-request key, the payment type and the "rides" target. Its result
                // returns to onActivityResult under REQ_PAYMENT_PROCESS_CODE.
                startActivityForResult(new Intent(this, SelectPaymentMethodActivity.class)
                                .putExtra("keyTotalPayment", estimatePrice)
                                .putExtra("keyScheduleReqId", rideId)
                                .putExtra("keyPaymentType", paymentType)
                                .putExtra("paymentTo", "rides")
                        , REQ_PAYMENT_PROCESS_CODE);
                break;
        }
    }

    /*-------------------------- ride rating api calling section -------------------*/
    private void giveRating() {
        // Local copy of the field, passed on to rideRatingApiCall.
        int rideId = this.rideId;
        float rating = ratingBarRideInvoice.getRating();
        String comment = edtRideInvoiceComment.getText().toString();

        // The RatingBar reports 0 when no star is chosen, so zero stops the call and prompts the
        // rider instead. The comment is sent even when empty.
        if (rating > 0) {
            rideRatingApiCall(rideId, rating, comment);
        } else {
            CommonUtill.snackbarToast(clMain, getString(R.string.give_rating_msg));
        }
    }

    private void rideRatingApiCall(final int rideId, final float rating, String comment) {
        // Every branch of both callbacks below hides this overlay again.
        showProgress(true, null);

        String aToken = MyApp.prefUtill.getAccessToken();
        int uId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "rideRatingApiCall: uId::" + uId + " rideId::" + rideId + " dId::" + driverId);

        RetrofitClient.getApiInterface()
                .rideRating(uId, aToken, rideId, driverId, rating, comment)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        String msg = null;
                        if (response.isSuccessful()) {
                            JsonObject serverResponse = response.body();
                            Log.d(TAG, "onResponse: rating::" + response);
                            if (serverResponse != null) {
                                Log.d(TAG, "onResponse: " + serverResponse.toString());
                                // message_code is mapped to local text. That text becomes msg
                                // unless isApiStatus accepts the status.
                                int status = serverResponse.get("status").getAsInt();
                                int msgCode = serverResponse.get("message_code").getAsInt();
                                String message = CommonUtill.getApiMsg(getApplicationContext(), msgCode);
                                msg = message;

                                if (CommonUtill.isApiStatus(RiderRideInvoice.this, status, message, true)) {
                                    Log.d(TAG, "onResponse: rating" + serverResponse);

                                    // On an accepted status the chat is cleared and the finished
                                    // dialog opens, and msg is reset so no error snackbar follows.
                                    rideSuccessfullyDialog();
                                    msg = "";
                                }

                            } else {
                                msg = getString((R.string.api_fail_msg));
                            }

                        } else {
                            msg = getString((R.string.api_fail_msg));
                        }

                        showProgress(false, msg);
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        showProgress(false, getString((R.string.api_fail_msg)));
                    }
                });
    }

    /*-------------------------- get ride details  api calling section -------------------*/
    private void getRideInvoiceData(final int rideId) {
        // Called once from getIntentData, and again from the rating button while driverId is still
        // 0.
        showProgress(true, null);

        String aToken = MyApp.prefUtill.getAccessToken();
        int uId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "getRideInvoiceData: uId:::" + uId + " rideId::" + rideId);

        RetrofitClient.getApiInterface()
                .getRideReceiptDetail(uId, aToken, rideId)
                .enqueue(new Callback<RideReceiptDetailsPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Response<RideReceiptDetailsPojo> response) {
                        String msg = null;

                        if (response.isSuccessful()) {
                            RideReceiptDetailsPojo serverResponse = response.body();
                            if (serverResponse != null) {
                                // Same renderer as the tip reply, so both paths leave the screen
                                // in the same state.
                                rideReceiptDetailsResponse(serverResponse);
                                msg = "";
                            } else {
                                msg = getString((R.string.api_fail_msg));
                            }
                        } else {
                            msg = getString((R.string.api_fail_msg));
                        }

                        showProgress(false, msg);
                    }

                    @Override
                    public void onFailure(@NonNull Call<RideReceiptDetailsPojo> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        showProgress(false, getString((R.string.api_fail_msg)));
                    }
                });
    }

    // Renders a receipt only when isApiStatus accepts its status. It also stores driverId,
    // paymentType and estimatePrice for the rating and payment paths. A rejected status only shows
    // the mapped message, so views and stored values keep whatever the previous load set.
    private void rideReceiptDetailsResponse(final RideReceiptDetailsPojo serverResponse) {
        Log.d(TAG, "onResponse: " + serverResponse.toString());

        String message = CommonUtill.getApiMsg(getApplicationContext(), serverResponse.getMessageCode());
        if (CommonUtill.isApiStatus(RiderRideInvoice.this, serverResponse.getStatus(), message, true)) {
            Log.d(TAG, "onResponse: " + serverResponse);
            List<AddressListItem> addressList = serverResponse.getAddressList();
            // Replaces the list of ride addresses shown in rvLocations.
            riderRidesAddressAdapter.updateData(addressList);

            // A nonzero value here lets the rating button send a rating instead of reloading.
            driverId = serverResponse.getDriverId();
            paymentType = serverResponse.getPayment();
            String bookingnumber = serverResponse.getBookingNo();
            String datetime = serverResponse.getPickupDateTime();
            String distanceTravel = serverResponse.getTotalDistance();
            String timeTaken = serverResponse.getEstimatedTime();
            double discount = serverResponse.getDiscount();
            double rideFare = serverResponse.getRideFare();
            double baseFare = serverResponse.getBaseFare();
            double costPerKm = serverResponse.getCostPerKm();
            String promcodeName = serverResponse.getPromocodeName();
            double minAdjustment = serverResponse.getMinAdjustmentAmount();
            serverResponse.getTip();

            // reformat the pickup date for display in the user's language
            Locale locale = new Locale(MyApp.prefUtill.getLanguageCode());
            // Parsing uses Locale.US so the fixed numeric pattern reads the same on any device,
            // while output uses the app's language code. A "yyyy-MM-dd HH:mm:ss" value becomes
            // weekday, day, month name and year. On ParseException, datetime keeps the raw server
            // string.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat inputFormat = new SimpleDateFormat("E, dd MMM yyyy", locale);
            try {
                datetime = inputFormat.format(sdf.parse(datetime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            double tax = serverResponse.getTax();
            double subTotal = serverResponse.getSubtotal();
            // One value feeds both total labels and the amount sent to the payment screen.
            estimatePrice = serverResponse.getTotalPay();

            tvRideInvoiceBookingID.setText(bookingnumber);
            tvRideInvoiceDate.setText(datetime);
            tvRideInvoiceDistanceFareValue.setText(distanceTravel);
            tvRideInvoiceTimeTakenValue.setText(timeTaken);
            // Passes the promo code name, which becomes the discount row's label.
            setRideDiscount(discount, promcodeName);
            setMinAdjustAmount(minAdjustment);
            tvRideInvoiceRideFareValue.setText(CommonUtill.getAmountWithCurrency(rideFare));
            tvRideInvoiceCostPerKmValue.setText(CommonUtill.getAmountWithCurrency(costPerKm));
            tvRideInvoiceBaseFareValue.setText(CommonUtill.getAmountWithCurrency(baseFare));
            tvRideInvoiceTaxValue.setText(CommonUtill.getAmountWithCurrency(tax));
            tvRideInvoiceSubTotalValue.setText(CommonUtill.getAmountWithCurrency(subTotal));
            tvRideInvoiceTotalValue.setText(CommonUtill.getAmountWithCurrency(estimatePrice));
            tvRideInvoiceAmount.setText(CommonUtill.getAmountWithCurrency(estimatePrice));

            // A paymentStatus of 1 hides the pay button and shows the rating panel, the same
            // switch a successful payment result makes.
            if (serverResponse.getPaymentStatus() == 1) {
                ridePaid();
            }

        } else {
            showToast(message);
        }
    }

    // Removes this user's chat with the driver from Firebase. It first deletes
    // chat/messages/u_<userId>_p_<driverId>. It then reads chat/users/u_<userId> once and deletes
    // the first child whose receiver_id equals p_<driverId>. For user 12 and driver 7 it deletes
    // messages node "u_12_p_7" and matches "p_7". Neither removal is awaited, so the caller goes
    // on at once.
    private void finishChat(int driverId) {
        final String driverRef = "p_" + driverId;
        String userRef = "u_" + MyApp.prefUtill.getUserId();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        final DatabaseReference deleteMessageRef = firebaseDatabase.getReference();

        String child = userRef + "_" + driverRef;
        DatabaseReference messageRef = deleteMessageRef.child("chat").child("messages").child(child);
        if (messageRef != null)
            messageRef.removeValue();

        final DatabaseReference databaseReference = deleteMessageRef.child("chat").child("users").child(userRef);
        if (databaseReference != null) {
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                        Object obj = ds.child("receiver_id").getValue();
                        // A missing receiver_id becomes "", which never equals the driver key and
                        // avoids calling toString on null.
                        String objectToString = (obj == null) ? "" : obj.toString();

                        if (objectToString.equals(driverRef)) {
                            DatabaseReference userConnectionRef = ds.getRef();
                            userConnectionRef.removeValue();
                            // Stops after the first match, so at most one user entry is removed
                            // per call.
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

    // The value is compared with exactly 0, so any nonzero amount, negative included, shows the
    // row with discountName as its label.
    private void setRideDiscount(double discount, String discountName) {
        if (discount != 0) {
            tvRideInvoiceDiscountValue.setText(CommonUtill.getAmountWithCurrency(discount));
            tvRideInvoiceDiscount.setText(discountName);
            tvRideInvoiceDiscountValue.setVisibility(View.VISIBLE);
            tvRideInvoiceDiscount.setVisibility(View.VISIBLE);
        } else {
            tvRideInvoiceDiscountValue.setVisibility(View.GONE);
            tvRideInvoiceDiscount.setVisibility(View.GONE);
        }
    }

    // A nonzero amount only sets the value text, while zero hides both the label and the value.
    private void setMinAdjustAmount(double minAdjustmentAmt) {
        if (minAdjustmentAmt != 0) {
            tvRideInvoiceMinAdjustmentAmtValue.setText(CommonUtill.getAmountWithCurrency(minAdjustmentAmt));
        } else {
            tvRideInvoiceMinAdjustmentAmtValue.setVisibility(View.GONE);
            tvRideInvoiceMinAdjustmentAmt.setVisibility(View.GONE);
        }
    }

    // Clears the driver chat before the dialog opens. The general finished image and text are the
    // default; serviceCateId 1 or 4 swaps in its own image and text, and any other value keeps the
    // defaults.
    private void rideSuccessfullyDialog() {
        finishChat(driverId);

        int image = R.drawable.dialog_successful_finished_img;
        String str_head = getString(R.string.ride_successfully_finished);
        String str_body = getString(R.string.ride_successfully_finished_msg);
        //bike cate. img and msg
        if (serviceCateId == 1) {
            image = R.drawable.dialog_bike_successful_finished_img;
            str_head = getString(R.string.ride_successfully_finished);
            str_body = getString(R.string.bike_ride_successfully_finished_msg);
        }
        //courier cate. img and msg
        if (serviceCateId == 4) {
            image = R.drawable.dialog_courier_dilivery_successful_finished_img;
            str_head = getString(R.string.courier_ride_successfully_finished);
            str_body = getString(R.string.courier_ride_successfully_finished_msg);
        }

        // The same dialog instance is refilled on each call, so every field it shows is set here.
        riderCommonDialog.setDialogIcon();
        riderCommonDialog.setSpinnerData(null).setIvDialogImage(image)
                .setTitle(str_head)
                .setMessage(str_body)
                .setPositiveButton(getString(R.string.done))
                .setDialogActionListener((isEdt1Value, isEdt2Value, isPositive) -> {
                    // Only the positive button is handled: the dialog closes, then the home screen
                    // opens.
                    if (isPositive) {
                        riderCommonDialog.showDialog(false);
                        openRiderHomeActivity();
                    }
                })
                .showDialog(true);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent is ignored even when it is RESULT_OK. Only an OK result
        // with data for the payment request code marks the ride paid.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_PAYMENT_PROCESS_CODE:
                    ridePaid();
                    break;
            }
        }
    }

    // Left empty so that the system back press does nothing on this screen.
    @Override
    public void onBackPressed() {
    }

    // The flags clear the whole task, so this invoice and every screen below it are removed. The
    // home screen receives keyIsCompleteRide set to true.
    private void openRiderHomeActivity() {
        Intent intent = new Intent(RiderRideInvoice.this, Rider_HomeActivity.class);
        intent.putExtra("keyIsCompleteRide", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    // Only toggles visibility, so the calls from the receipt load and the payment result leave the
    // same state.
    private void ridePaid() {
        clRatingReviewDialog.setVisibility(View.VISIBLE);
        btnPayBtnRI.setVisibility(View.GONE);
        Log.d(TAG, "onActivityResult: ===");
    }

    // Every call also posts a message: null when the overlay opens, "" on success and the failure
    // text otherwise.
    private void showProgress(boolean flag, String message) {
        rlProgressbarFull.setVisibility(flag ? View.VISIBLE : View.GONE);
        showToast(message);
    }

    private void showToast(String message) {
        // The snackbar is anchored to the toolbar title view, which exists for the whole life of
        // the screen.
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }

}
