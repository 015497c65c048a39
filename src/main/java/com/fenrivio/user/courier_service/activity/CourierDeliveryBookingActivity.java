/*
 * Collects a courier parcel's recipient and package details for a route handed over by the
 * launching screen, checks them against size and weight limits, and sends a booking request to the
 * server. The Book Now button either books at once or first opens a date-time picker, whose
 * listener books only when the chosen time is more than an hour ahead. A successful response
 * stores the returned ride id and starts a waiting animation with a timer. Once the timer expires,
 * tapping the user icon resends the request with that id. The screen closes with a result when a
 * local broadcast reports status "2" for the stored ride id, or when a cancellation is confirmed
 * by the server.
 */
package com.fenrivio.user.courier_service.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.CustomView.RiderCommonDialog;
import com.fenrivio.user.rider.CustomView.RippleBackground;
import com.fenrivio.user.rider.models.Address;
import com.fenrivio.user.rider.models.MultiStopModel;
import com.fenrivio.user.rider.models.RideBookingModel;
import com.fenrivio.user.rider.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourierDeliveryBookingActivity extends AppCompatActivity {
	
	private static final String TAG = "CourierDeliveryDetailAc";
	
	/**
	 * Ordered stops from the intent: the first is the pickup and the last is the destination.
	 * Every entry is sent with each booking request.
	 */
	ArrayList<MultiStopModel> addressList;
	
	@BindView (R.id.iv_requestRide_user)
	ImageView ivRequestRideUser;
	@BindView (R.id.ripple_requestDriver)
	RippleBackground rippleRequestDriver;

	/**
	 * Set to true only when the accept timer expires, and reset to false on each successful
	 * booking; it gates the retry tap.
	 */
	boolean isRequestTimeOut = false;
	
	@BindView (R.id.btn_toolbar_back)
	ImageView btnToolbarBack;
	@BindView (R.id.tv_toolbar_title)
	TextView tvToolbarTitle;
	
	@BindView (R.id.edt_main_courierDeliveryInstruction)
	EditText edtMainCourierDeliveryInstruction;
	@BindView (R.id.edt_main_courier_desc)
	EditText edtMainCourierDesc;
	@BindView (R.id.edt_main_courier_weight)
	EditText edtMainCourierWeight;
	@BindView (R.id.edt_main_courier_width)
	EditText edtMainCourierWidth;
	@BindView (R.id.edt_main_courier_height)
	EditText edtMainCourierHeight;
	@BindView (R.id.edt_main_courier_houseLandmark)
	EditText edtMainCourierHouseLandmark;
	@BindView (R.id.edt_main_courier_recipientName)
	EditText edtMainCourierRecipientName;
	@BindView (R.id.edt_main_courier_recipientContact)
	EditText edtMainCourierRecipientContact;

	@BindView (R.id.btn_courierBookNow)
	Button btnCourierBookNow;

	private SimpleDateFormat mFormatter;
	/**
	 * Stays 0 until a booking succeeds. After that it is sent with retries, matched against
	 * incoming broadcasts, and required before a cancel can reach the server.
	 */
	private int rideId;
	private int paymentType;
	private String rideEst;
	private String rideDistance;
	private int serviceTypeId;
	private MultiStopModel pickUpLatLng;
	private MultiStopModel destinationLatLng;
	/**
	 * Read from the intent with a default of 0; with a limit of 0, any positive entry for that
	 * dimension fails validation.
	 */
	private int widthLimit;
	private int weightLimit;
	private int heightLimit;
	/**
	 * When true, Book Now goes through the date-time picker instead of booking immediately.
	 */
	private boolean scheduleLater;
	private RiderCommonDialog riderCommonDialog;
	/**
	 * Main-thread handler that holds the delayed timeout callback; it is cleared in onDestroy.
	 */
	private final Handler requestHandler = new Handler();
	
	@BindView (R.id.rl_progressbar_full)
	RelativeLayout rlProgressbarFull;
	
	private SlideDateTimeListener listener = new SlideDateTimeListener() {
		
		@Override
		public void onDateTimeSet(Date date) {
			
			// cal to get date next 1 hour from current time
			Calendar calendar = Calendar.getInstance();
			// Adds one hour to the current time. Because after is strict, at 10:15 a pick of 11:15
			// is rejected while 11:20 is accepted.
			calendar.add(Calendar.HOUR, 1);
			
			Date useTime = calendar.getTime();
			
			// check selected time is later than 1 hour from now or not
			if (date.after(useTime)) {
				// Uses mFormatter, so initialization must have run before the picker can deliver a
				// time.
				String scheduleTripTime = mFormatter.format(date);
				Log.d(TAG, "onDateTimeSet: " + scheduleTripTime);
				CommonUtill.snackbarToast(btnToolbarBack, "" + scheduleTripTime);
				
				bookCourier(scheduleTripTime);
				
			} else {
				Toast.makeText(CourierDeliveryBookingActivity.this, getString(R.string.invalidPickupTime), Toast.LENGTH_SHORT).show();
			}
			
			Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(useTime));
			Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));
		}
		
		@Override
		public void onDateTimeCancel() {
			Log.d(TAG, "onDateTimeCancel: Cancelled");
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_courier_booking_detail);
		// Views are bound before initialization because it writes the toolbar title.
		ButterKnife.bind(this);
		getIntentData();
		initialization();
		
	}
	
	private void getIntentData() {
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			// If the list has fewer than two entries, pickUpLatLng and destinationLatLng stay
			// null, but the whole list is still read when booking.
			addressList = bundle.getParcelableArrayList("wayPoints");
			
			if (addressList != null && addressList.size() > 1) {
				int pickDropSize = addressList.size();
				pickUpLatLng = addressList.get(0);// First index always start
				destinationLatLng = addressList.get(pickDropSize - 1); // The end of the list is destinationLatLng always
			}
			
			// Payment type defaults to 1 when the extra is missing. The limits and service type
			// default to 0, the strings to null and scheduling to false.
			paymentType = bundle.getInt("CourierPaymentType", 1);
			rideEst = bundle.getString("CourierEstimateTime");
			rideDistance = bundle.getString("CourierDistance");
			serviceTypeId = bundle.getInt("CourierServiceTypeID", 0);
			widthLimit = bundle.getInt("CourierTypeWidth", 0);
			weightLimit = bundle.getInt("CourierTypeWeight", 0);
			heightLimit = bundle.getInt("CourierTypeHeight", 0);
			scheduleLater = bundle.getBoolean("CourierScheduleLater", false);
			
			Log.d(TAG, "getIntentData: \n" +
					(MyApp.prefUtill.getSelectedServiceTypeWidth()) + "\n" +
					(MyApp.prefUtill.getSelectedServiceTypeWeight()) + "\n" +
					(MyApp.prefUtill.getSelectedServiceTypeHeight()) + "\n" +
					serviceTypeId);
			
		}
	}
	
	private void initialization() {
		tvToolbarTitle.setText(getString(R.string.courierDeliveryBookingActivity));
		
		// The 24-hour pattern and English locale fix the text form of the scheduled time that is
		// sent to the server.
		mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		
		// A single dialog instance is reused by the cancel flow and closed from its callback.
		riderCommonDialog = new RiderCommonDialog(this);
	}

	@OnClick ({R.id.btn_toolbar_back, R.id.btn_courierBookNow, R.id.iv_requestRide_user, R.id.btn_cancel_driver_req})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_toolbar_back:
				onBackPressed();
				break;
			
			case R.id.btn_courierBookNow:
				// On the scheduling path, the booking is made later by the picker listener, and
				// only for an accepted time.
				if (scheduleLater) showDateTimePicker();
				else bookCourier(null);
				break;
			
			case R.id.iv_requestRide_user://Click to again request driver if timeout of completed.
				// A retry needs both an expired timer and a form that still validates. It passes
				// the stored rideId, so the server receives the existing booking id.
				if (isRequestTimeOut && checkValidation()) {
					rideBookingApiCall(rideId);
				}
				break;
			case R.id.btn_cancel_driver_req:
				cancelRideDialog();
				break;
		}
	}
	
	private void bookCourier(String scheduleTripTime) {
		if (checkValidation()) {
			// A ride id of 0 marks a new booking; the promo code is always 0 from here.
			rideBookingApiCall(0, paymentType, rideEst, rideDistance, serviceTypeId, scheduleTripTime, 0);
		}
	}
	
	/**
	 * Checks run in a fixed order (name, landmark, contact, height, width, weight, description)
	 * and stop at the first failure. The delivery instruction is never checked.
	 */
	private boolean checkValidation() {
		if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierRecipientName, getString(R.string.enterRecipientName), true))) {
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierHouseLandmark, getString(R.string.enterHouseOrLandmarkName), true))) {
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierRecipientContact, getString(R.string.enterRecipientContact), true))) {
			return false;
		} else if (AppUtil.getText(edtMainCourierRecipientContact).length() <= 6) {
			edtMainCourierRecipientContact.setError(getString(R.string.invalidContactNumber));
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierHeight, getString(R.string.enterGoodsHeight), true))) {
			return false;
		} else if (Integer.parseInt(edtMainCourierHeight.getText().toString()) > heightLimit) {
			edtMainCourierHeight.setError(getString(R.string.heightLimitMsg) + " " + heightLimit + " cm");
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierWidth, getString(R.string.enterGoodsWidth), true))) {
			return false;
		} else if (Integer.parseInt(edtMainCourierWidth.getText().toString()) > widthLimit) {
			edtMainCourierWidth.setError(getString(R.string.widthLimitMsg) + " " + widthLimit + " cm");
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierWeight, getString(R.string.enterGoodsWeight), true))) {
			return false;
		} else if (Integer.parseInt(edtMainCourierWeight.getText().toString()) > weightLimit) {
			edtMainCourierWeight.setError(getString(R.string.weightLimitMsg) + " " + weightLimit + " kg");
			return false;
		} else if (TextUtils.isEmpty(AppUtil.getText(edtMainCourierDesc, getString(R.string.enterCourierDescription), true))) {
			return false;
		} else {
			return true;
		}
	}
	
	private void showDateTimePicker() {
		// Init min and max date range
		Calendar minCal = Calendar.getInstance();
		Date minDate = minCal.getTime();
		
		//get date next 4 days
		Calendar maxCal = Calendar.getInstance();
		// The picker allows dates from now to four days ahead. The one-hour minimum is enforced
		// only in the listener.
		maxCal.add(Calendar.DATE, 4);
		Date maxDate = maxCal.getTime();
		
		new SlideDateTimePicker.Builder(getSupportFragmentManager())
				.setListener(listener)
				.setInitialDate(new Date())
				.setMinDate(minDate)
				.setMaxDate(maxDate)
				.setIs24HourTime(false)
				.build()
				.show();
	}
	
	private void rideBookingApiCall(int rideId) {
		// The retry form passes zeros and nulls for the trip parameters. The request still reads
		// the paymentType field, so the payment type from the intent is sent in both cases.
		rideBookingApiCall(rideId, 0, null, null, 0, null, 0);
	}
	
	//Called for first time call api or try to again
	private void rideBookingApiCall(int rideId, int paymentType, String rideEst, String rideDistance, int serviceTypeId, String scheduleTripTime, int promoCode) {
		
		int uId = MyApp.prefUtill.getUserId();
		String aToken = MyApp.prefUtill.getAccessToken();
		// The full-screen progress overlay stays up until a response or failure path hides it.
		showProgress(true, null);
		
		Log.d(TAG, "rideBookingApiCall: rId::" + this.rideId +
				"\nuId::" + uId +
				"\nsCateId::" + 4 +
				"\npayType::" + paymentType + "\nest::" + rideEst + "\ndistance::" + rideDistance +
				"\nsTypeId::" + serviceTypeId + "\ndateTime::" + scheduleTripTime +
				"\npCode::" + promoCode + "\nhandicap::" + MyApp.prefUtill.getHandicap());
		
		String recipientName = AppUtil.getText(edtMainCourierRecipientName);
		String houseLandmark = AppUtil.getText(edtMainCourierHouseLandmark);
		String recipientContact = AppUtil.getText(edtMainCourierRecipientContact);
		String goodsHeight = AppUtil.getText(edtMainCourierHeight);
		String goodsWidth = AppUtil.getText(edtMainCourierWidth);
		String goodsWeight = AppUtil.getText(edtMainCourierWeight);
		String courierDesc = AppUtil.getText(edtMainCourierDesc);
		String courierDeliveryInstruction = AppUtil.getText(edtMainCourierDeliveryInstruction);
		int goodsHeightInt = Integer.parseInt(goodsHeight);
		int goodsWidthInt = Integer.parseInt(goodsWidth);
		
		Log.d(TAG, "rideBookingApiCall: " +
				"Courier Detail:\n" +
				"recipientName ::" + recipientName + "\n" +
				"houseLandmark ::" + houseLandmark + "\n" +
				"recipientContact ::" + recipientContact + "\n" +
				"goodsHeight ::" + goodsHeight + "\n" +
				"goodsWidth ::" + goodsWidth + "\n" +
				"goodsWeight ::" + goodsWeight + "\n" +
				"courierDesc ::" + courierDesc);
		
		// Converts each stop, in order, into an Address with its name and coordinates, then
		// serialises the whole list into one JSON string for the request.
		ArrayList<Address> addresses = new ArrayList<>();
		for (MultiStopModel address : addressList) {
			String addressPointName = address.getName();
			LatLng addressLatLng = address.getStopLatLng();
			addresses.add(new Address(addressPointName, addressLatLng.latitude, addressLatLng.longitude));
		}
		
		String addressListJson = new Gson().toJson(addresses);
		
		// A new booking sends no ride id at all. A nonzero id is sent as its decimal text, for
		// example 57 becomes "57".
		String rideIdString = rideId == 0 ? null : "" + rideId;
		
		Call<RideBookingModel> rideBookingModelCall = RetrofitClient.getApiInterface().rideBooking(
				rideIdString,
				uId,
				aToken,
				4,
				addressListJson,
				this.paymentType,
				rideEst,
				rideDistance,
				serviceTypeId,
				scheduleTripTime,
				promoCode,
				MyApp.prefUtill.getHandicap(),
				recipientName,
				houseLandmark,
				recipientContact,
				goodsHeight,
				goodsWidth,
				goodsWeight,
				courierDesc,
				courierDeliveryInstruction);
		
		rideBookingModelCall.enqueue(new Callback<RideBookingModel>() {
			@Override
			public void onResponse(@NonNull Call<RideBookingModel> call, @NonNull Response<RideBookingModel> response) {
				// Only a non-null body from a successful HTTP response continues to
				// rideBookingResponse. Other HTTP codes hide the overlay and show a server error
				// message.
				if (response.isSuccessful()) {
					RideBookingModel rideBookingModel = response.body();
					if (rideBookingModel != null) {
						rideBookingResponse(rideBookingModel);
					}
				} else {
					Log.d(TAG, "onResponse: " + response);
					showProgress(false, "Server Error");
				}
			}
			
			
			@Override
			public void onFailure(@NonNull Call<RideBookingModel> call, @NonNull Throwable t) {
				// Network or conversion failures hide the overlay and prompt the user to retry.
				Log.d(TAG, "onFailure: " + t.toString());
				showProgress(false, "Please Retry");
			}
		});
	}
	
	
	/**
	 * Clears the timeout flag, shows the request icon and ripple, and schedules retryRequest after
	 * accTimeOut seconds. For example, 30 gives a delay of 30000 ms.
	 */
	private void bookingRequested(int accTimeOut) {
		isRequestTimeOut = false;
		ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_driver);
		
		rippleRequestDriver.setVisibility(View.VISIBLE);
		rippleRequestDriver.startRippleAnimation();
		requestHandler.postDelayed(this::retryRequest, accTimeOut * 1000);
	}
	
	/**
	 * Runs from the handler when no acceptance broadcast closed the screen in time. It switches to
	 * the reload icon, stops the ripple, and enables the retry tap.
	 */
	private void retryRequest() {
		ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_reload_green);
		rippleRequestDriver.stopRippleAnimation();
		isRequestTimeOut = true;
	}
	
	/**
	 * When hiding with a non-null message, the message appears as a snackbar anchored on the
	 * toolbar title; a null message hides the overlay silently.
	 */
	private void showProgress(boolean show, String message) {
		if (show) {
			rlProgressbarFull.setVisibility(View.VISIBLE);
		} else {
			rlProgressbarFull.setVisibility(View.GONE);
			if (message != null) {
				CommonUtill.snackbarToast(tvToolbarTitle, message);
			}
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Register to receive messages.
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("FoxIntent"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes any pending timeout so retryRequest cannot touch views after the screen is
		// destroyed.
		requestHandler.removeCallbacksAndMessages(null);
		// Unregister from messages.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
	}
	
	// handler for received ride status broadcasts
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Extract data included in the Intent
			Log.d(TAG, "onReceive: " + intent);
			
			// Ignores the broadcast unless both the status and ride id extras are present, the
			// status is "2", and the id matches the stored rideId.
			if (intent != null && intent.getExtras() != null) {
				String rideStatus = intent.getExtras().getString("ride_status");
				String rideIdString = intent.getExtras().getString("ride_id");
				String message = intent.getExtras().getString("message");
				
				Log.d(TAG, "onReceive: " + rideStatus);
				Log.d(TAG, "onReceive: " + rideIdString);
				
				if (rideStatus == null || rideIdString == null) {
					return;
				}
				
				if (!rideStatus.equals("2")) {
					return;
				}
				
				// The match is done on text: a stored rideId of 57 matches only the string "57".
				if (!rideIdString.equalsIgnoreCase(rideId + "")) {
					return;
				}
				
				// The same received intent, with the values put back, becomes the RESULT_OK data
				// returned to the caller before the screen finishes.
				intent.putExtra("ride_id", rideIdString);
				intent.putExtra("ride_status", rideStatus);
				CourierDeliveryBookingActivity.this.setResult(RESULT_OK, intent);
				finish();
			}
			
		}
	};
	
	private void rideBookingResponse(RideBookingModel rideBookingModel) {
		Log.d(TAG, "rideBookingApiCall onResponse: " + rideBookingModel.toString());
		// Turns the message code into text. isApiStatus decides whether the booking succeeded; on
		// failure the overlay hides and that text is shown.
		String message = CommonUtill.getApiMsg(this, rideBookingModel.getMessageCode());
		boolean status = CommonUtill.isApiStatus(this, rideBookingModel.getStatus(), message, true);
		if (!status) {
			showProgress(false, message);
			return;
		}
		
		int acceptTimeOut = rideBookingModel.getAcceptTimeOut();
		Log.d(TAG, "onResponse: accTimeOut===" + acceptTimeOut);
		// Stores the id before the timer starts, so retries, broadcast matching and cancelling all
		// use it.
		rideId = rideBookingModel.getRideId();
		
		bookingRequested(acceptTimeOut);
		showProgress(false, null);
	}
	
	private void cancelRideDialog() {
		riderCommonDialog
				.setSpinnerData(null)
				.setIvDialogImage(R.drawable.dialog_cancel_img)
				.setTitle(getString(R.string.cancel_request))
				.setMessage(getString(R.string.cancelCourierRequestMsg))
				.setNegativeButton(getString(R.string.no))
				.setPositiveButton(getString(R.string.yes))
				.setDialogActionListener((spinnerItem, message, isPositiveClick) -> {
					if (isPositiveClick) {
						// Choosing yes contacts the server only once a ride id exists. Before any
						// booking succeeds, the confirmation does nothing further.
						if (rideId != 0) {
							cancelRideBookingApiCall(rideId, riderCommonDialog);
						}
					}
				}).showDialog(true);
	}
	
	private void cancelRideBookingApiCall(int rideIdVal, RiderCommonDialog riderCommonDialog) {
		int uId = MyApp.prefUtill.getUserId();
		rlProgressbarFull.setVisibility(View.VISIBLE);
		
		String accessToken = MyApp.prefUtill.getAccessToken();
		// Sends the ride id as a string, with null as the final argument.
		Call<JsonObject> cancelRideModelCall = RetrofitClient.getApiInterface().cancelRideBooking(uId, accessToken, rideIdVal + "", null);
		cancelRideModelCall.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				Log.d(TAG, "onResponse: " + response);
				JsonObject responseBody = response.body();
				// A missing body hides the overlay but leaves the dialog open and the screen
				// running.
				if (responseBody == null) {
					rlProgressbarFull.setVisibility(View.GONE);
					return;
				}
				
				// Reads "status" and "message_code" from the raw JSON as ints. A failing status
				// shows the mapped message as a toast and keeps the screen open.
				int status = responseBody.get("status").getAsInt();
				int messageCode = responseBody.get("message_code").getAsInt();
				String message = CommonUtill.getApiMsg(CourierDeliveryBookingActivity.this, messageCode);
				if (!CommonUtill.isApiStatus(CourierDeliveryBookingActivity.this, status, message, true)) {
					CommonUtill.showToast(CourierDeliveryBookingActivity.this, message);
					rlProgressbarFull.setVisibility(View.GONE);
					return;
				}
				
				Log.d(TAG, "onResponse:body " + responseBody);
				// A confirmed cancel hides the ripple, closes the dialog and overlay, then returns
				// RESULT_CANCELED with the launching intent.
				cancelRequest();
				riderCommonDialog.showDialog(false);//Cancel after request close
				rlProgressbarFull.setVisibility(View.GONE);
				riderCommonDialog.showDialog(false);
				setResult(RESULT_CANCELED, CourierDeliveryBookingActivity.this.getIntent());
				finish();
			}
			
			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				// On a failed cancel call, the overlay and dialog close, but the booking screen
				// and its timer keep running.
				rlProgressbarFull.setVisibility(View.GONE);
				riderCommonDialog.showDialog(false);
			}
		});
	}

	private void cancelRequest() {
		// Hides the ripple and stops its animation; the retry timer and icon are left as they are.
		rippleRequestDriver.setVisibility(View.GONE);
		rippleRequestDriver.stopRippleAnimation();
	}
}
