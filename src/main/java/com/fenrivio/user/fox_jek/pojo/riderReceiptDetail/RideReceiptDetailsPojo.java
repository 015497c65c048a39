/*
 * Carries the full receipt for one ride as Gson reads it from JSON. It holds the booking and ride
 * identity, driver and vehicle details, fare figures, payment and cancellation data, the route as
 * a list of AddressListItem stops and an optional CourierDetails block. Gson builds the nested
 * CourierDetails and the list elements itself from the courier_details and address_list keys,
 * binding each key named in @SerializedName to its field. The call's outcome also travels here in
 * status, message_code and message. No code here computes any amount: every fare value is stored
 * exactly as sent, and the setters and getters copy values without checks.
 */
package com.fenrivio.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideReceiptDetailsPojo {

	@SerializedName("driver_contact_number")
	private String driverContactNumber;

	@SerializedName("driver_id")
	private int driverId;

	/**
	 * Like the other amounts below, this is a double read as sent. No relation between base fare,
	 * ride fare, discounts, tax, tip, subtotal and total is enforced here, so each must be read
	 * from the response, not derived from the others.
	 */
	@SerializedName("min_adjustment_amount")
	private double minAdjustmentAmount;

	/**
	 * driver_selected_service_cat_id and driver_selected_service_string arrive as separate int and
	 * string fields; nothing here keeps them in step.
	 */
	@SerializedName("driver_selected_service_cat_id")
	private int driverSelectedServiceCatId;

	@SerializedName("discount")
	private double discount;

	@SerializedName("refer_discount")
	private double referDiscount;

	@SerializedName("cost_per_km")
	private double costPerKm;

	/**
	 * The distance is a string while cost_per_km is a double, so any arithmetic between them needs
	 * the distance parsed first.
	 */
	@SerializedName("total_distance")
	private String totalDistance;

	@SerializedName("tip")
	private double tip;

	/**
	 * payment and payment_status are raw ints; no code here names what their values mean.
	 */
	@SerializedName("payment")
	private int payment;

	@SerializedName("payment_status")
	private int paymentStatus;

	/**
	 * The cancellation fields are strings and stay null when the response omits them.
	 */
	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("vehicle_manufacture_name")
	private String vehicleManufactureName;

	@SerializedName("vehicle_plat_no")
	private String vehiclePlatNo;

	@SerializedName("vehicle_model_year")
	private String vehicleModelYear;

	@SerializedName("vehicle_model_name")
	private String vehicleModelName;

	@SerializedName("vehicle_color")
	private String vehicleColor;

	/**
	 * Null unless the response contains a courier_details object, so callers must check it before
	 * reading parcel fields.
	 */
	@SerializedName("courier_details")
	private CourierDetails courierDetails;

	@SerializedName("ride_fare")
	private double rideFare;

	@SerializedName("promocode_name")
	private String promocodeName;

	@SerializedName("driver_image")
	private String driverImage;

	@SerializedName("ride_status")
	private int rideStatus;

	/**
	 * ride_id and booking_no both identify the ride: the first is an int that reads 0 when absent,
	 * the second a string that reads null.
	 */
	@SerializedName("ride_id")
	private int rideId;

	@SerializedName("base_fare")
	private double baseFare;

	/**
	 * A float, unlike the other decimals, so widening it to double shows float rounding, e.g. 4.7f
	 * becomes 4.699999809265137.
	 */
	@SerializedName("driver_rating")
	private float driverRating;

	@SerializedName("tax")
	private double tax;

	@SerializedName("message")
	private String message;

	@SerializedName("driver_name")
	private String driverName;

	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("service_type_icon")
	private String serviceTypeIcon;

	/**
	 * Gson creates the list and one AddressListItem per array element, in the JSON's order. A
	 * missing key leaves it null, not empty, so check for null before iterating.
	 */
	@SerializedName("address_list")
	private List<AddressListItem> addressList;

	/**
	 * message_code, status and message hold the call's outcome beside the receipt data; their
	 * values are not interpreted here.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("booking_no")
	private String bookingNo;

	@SerializedName("subtotal")
	private double subtotal;

	/**
	 * pickup_date_time and estimated_time are strings kept unparsed.
	 */
	@SerializedName("pickup_date_time")
	private String pickupDateTime;

	@SerializedName("driver_selected_service_string")
	private String driverSelectedServiceString;

	/**
	 * A token string that is stored and returned unchanged; nothing here uses it.
	 */
	@SerializedName("driver_fcm_token")
	private String driverFcmToken;

	@SerializedName("status")
	private int status;

	@SerializedName("estimated_time")
	private String estimatedTime;


	/**
	 * Stores the list reference it is given, so later changes to that list show through
	 * getAddressList.
	 */
	public void setAddressList(List<AddressListItem> addressList){this.addressList = addressList;}

	public void setBaseFare(double baseFare){this.baseFare = baseFare;}

	public void setBookingNo(String bookingNo){this.bookingNo = bookingNo;}

	public void setCancelBy(String cancelBy){this.cancelBy = cancelBy;}

	public void setCancelReason(String cancelReason){this.cancelReason = cancelReason;}

	public void setCostPerKm(double costPerKm){this.costPerKm = costPerKm;}

	public void setCourierDetails(CourierDetails courierDetails){this.courierDetails = courierDetails;}

	public void setDiscount(double discount){this.discount = discount;}

	public void setDriverContactNumber(String driverContactNumber){this.driverContactNumber = driverContactNumber;}

	public void setDriverFcmToken(String driverFcmToken){this.driverFcmToken = driverFcmToken;}

	public void setDriverId(int driverId){this.driverId = driverId;}

	public void setDriverImage(String driverImage){this.driverImage = driverImage;}

	public void setDriverName(String driverName){this.driverName = driverName;}

	public void setDriverRating(float driverRating){this.driverRating = driverRating;}

	public void setDriverSelectedServiceCatId(int driverSelectedServiceCatId){this.driverSelectedServiceCatId = driverSelectedServiceCatId;}

	public void setDriverSelectedServiceString(String driverSelectedServiceString){this.driverSelectedServiceString = driverSelectedServiceString;}

	public void setEstimatedTime(String estimatedTime){this.estimatedTime = estimatedTime;}

	public void setMessage(String message){this.message = message;}

	public void setMessageCode(int messageCode){this.messageCode = messageCode;}

	public void setMinAdjustmentAmount(double minAdjustmentAmount){this.minAdjustmentAmount = minAdjustmentAmount;}

	public void setPayment(int payment){this.payment = payment;}

	public void setPaymentStatus(int paymentStatus){this.paymentStatus = paymentStatus;}

	public void setPickupDateTime(String pickupDateTime){this.pickupDateTime = pickupDateTime;}

	public void setPromocodeName(String promocodeName){this.promocodeName = promocodeName;}

	public void setReferDiscount(double referDiscount){this.referDiscount = referDiscount;}

	public void setRideFare(double rideFare){this.rideFare = rideFare;}

	public void setRideId(int rideId){this.rideId = rideId;}

	public void setRideStatus(int rideStatus){this.rideStatus = rideStatus;}

	public void setServiceType(String serviceType){this.serviceType = serviceType;}

	public void setServiceTypeIcon(String serviceTypeIcon){this.serviceTypeIcon = serviceTypeIcon;}

	public void setStatus(int status){this.status = status;}

	public void setSubtotal(double subtotal){this.subtotal = subtotal;}

	public void setTax(double tax){this.tax = tax;}

	public void setTip(double tip){this.tip = tip;}

	public void setTotalDistance(String totalDistance){this.totalDistance = totalDistance;}

	public void setTotalPay(double totalPay){this.totalPay = totalPay;}

	public void setVehicleColor(String vehicleColor){this.vehicleColor = vehicleColor;}

	public void setVehicleManufactureName(String vehicleManufactureName){this.vehicleManufactureName = vehicleManufactureName;}

	public void setVehicleModelName(String vehicleModelName){this.vehicleModelName = vehicleModelName;}

	public void setVehicleModelYear(String vehicleModelYear){this.vehicleModelYear = vehicleModelYear;}

	public void setVehiclePlatNo(String vehiclePlatNo){this.vehiclePlatNo = vehiclePlatNo;}

	public String getDriverContactNumber(){
		return driverContactNumber;
	}

	public int getDriverId(){
		return driverId;
	}

	public double getMinAdjustmentAmount(){
		return minAdjustmentAmount;
	}

	public int getDriverSelectedServiceCatId(){
		return driverSelectedServiceCatId;
	}

	public double getDiscount(){
		return discount;
	}

	public double getReferDiscount(){
		return referDiscount;
	}

	public double getCostPerKm(){
		return costPerKm;
	}

	public String getTotalDistance(){
		return totalDistance;
	}

	public double getTip(){
		return tip;
	}

	public int getPayment(){
		return payment;
	}

	public int getPaymentStatus(){
		return paymentStatus;
	}

	public String getCancelBy(){
		return cancelBy;
	}

	public String getVehicleManufactureName(){
		return vehicleManufactureName;
	}

	public String getVehiclePlatNo(){
		return vehiclePlatNo;
	}

	public String getVehicleModelYear(){
		return vehicleModelYear;
	}

	public String getVehicleModelName(){
		return vehicleModelName;
	}

	public String getVehicleColor(){
		return vehicleColor;
	}

	public CourierDetails getCourierDetails(){
		return courierDetails;
	}

	public double getRideFare(){
		return rideFare;
	}

	public String getPromocodeName(){
		return promocodeName;
	}

	public String getDriverImage(){
		return driverImage;
	}

	public int getRideStatus(){
		return rideStatus;
	}

	public int getRideId(){
		return rideId;
	}

	public double getBaseFare(){
		return baseFare;
	}

	public float getDriverRating(){
		return driverRating;
	}

	public double getTax(){
		return tax;
	}

	public String getMessage(){
		return message;
	}

	public String getDriverName(){
		return driverName;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public String getServiceType(){
		return serviceType;
	}

	public String getServiceTypeIcon(){
		return serviceTypeIcon;
	}

	/**
	 * Returns the same list instance held in the field, so changes a caller makes to it alter this
	 * receipt's list too.
	 */
	public List<AddressListItem> getAddressList(){
		return addressList;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public String getBookingNo(){
		return bookingNo;
	}

	public double getSubtotal(){
		return subtotal;
	}

	public String getPickupDateTime(){
		return pickupDateTime;
	}

	public String getDriverSelectedServiceString(){
		return driverSelectedServiceString;
	}

	public String getDriverFcmToken(){
		return driverFcmToken;
	}

	public int getStatus(){
		return status;
	}

	public String getEstimatedTime(){
		return estimatedTime;
	}

}
