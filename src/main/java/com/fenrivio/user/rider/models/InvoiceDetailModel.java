/*
 * Holds a ride invoice as read by Gson from a JSON response: addresses and coordinates, fare parts
 * such as base fare, per-kilometre cost, discount, tax, subtotal and total pay, plus status codes
 * and a message. Each field is bound to the key in its SerializedName annotation, and keys missing
 * from the JSON leave defaults of null, 0 or 0.0. Nothing here computes or checks amounts; the
 * getters return exactly what the server sent, and toString serves logging.
 */
package com.fenrivio.user.rider.models;

import com.google.gson.annotations.SerializedName;

public class InvoiceDetailModel {

	@SerializedName("ride_id")
	private int rideId;

	@SerializedName("driver_id")
	private int driverId;

	@SerializedName("destination_address")
	private String destinationAddress;

	/**
	 * Money values are doubles read straight from JSON, so 12.5 stays 12.5; any rounding for
	 * display is up to the caller.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("pickup_address")
	private String pickupAddress;

	/**
	 * Another amount from the server, stored as-is; this class does not apply it to any total.
	 */
	@SerializedName("min_adjustment_amount")
	private double minAdjustmentAmount;

	/**
	 * Stays null when the response carries no promocode_name key.
	 */
	@SerializedName("promocode_name")
	private String promocodeName;
	@SerializedName("ride_fare")
	private double rideFare;

	@SerializedName("discount")
	private double discount;

	@SerializedName("tax")
	private double tax;

	@SerializedName("message")
	private String message;

	/**
	 * Per-kilometre rate as a double; a missing key gives 0.0, which cannot be told apart from a
	 * real zero rate.
	 */
	@SerializedName("cost_per_km")
	private double costPerKm;

	@SerializedName("booking_no")
	private String bookingNo;

	/**
	 * An integer id from the server, 0 when the key is absent; toString does not print it.
	 */
	@SerializedName("driver_selected_service_cat_id")
	private int driverSelectedServiceCatId;

	@SerializedName("base_fare")
	private double baseFare;

	/**
	 * Kept apart from status: message_code and status are two integer fields, each 0 if its key is
	 * missing.
	 */
	@SerializedName("message_code")
	private int messageCode;
	@SerializedName("subtotal")
	private double subtotal;

	@SerializedName("pickup_long")
	private String pickupLong;

	@SerializedName("destination_lat")
	private String destinationLat;

	@SerializedName("destination_long")
	private String destinationLong;

	/**
	 * Distance and estimated time arrive as strings, so units and formatting are whatever the
	 * server sends; numeric use needs parsing first.
	 */
	@SerializedName("total_distance")
	private String totalDistance;

	@SerializedName("pickup_date_time")
	private String pickupDateTime;

	@SerializedName("pickup_lat")
	private String pickupLat;

	@SerializedName("status")
	private int status;

	/**
	 * Declared as a String here, whereas AssignDriverDetailModel reads the same key name into an
	 * int, so comparisons on this value must use text, e.g. equals on the string, not ==.
	 */
	@SerializedName("ride_status")
	private String rideStatus;

	@SerializedName("estimated_time")
	private String estimatedTime;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setRideId(int rideId){
		this.rideId = rideId;
	}

	public int getRideId(){
		return rideId;
	}

	public void setDriverId(int driverId){
		this.driverId = driverId;
	}

	public int getDriverId(){
		return driverId;
	}

	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	public String getDestinationAddress(){
		return destinationAddress;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public double getRideFare() {
		return rideFare;
	}

	public void setRideFare(double rideFare) {
		this.rideFare = rideFare;
	}

	public double getMinAdjustmentAmount() {
		return minAdjustmentAmount;
	}

	public void setMinAdjustmentAmount(double minAdjustmentAmount) {
		this.minAdjustmentAmount = minAdjustmentAmount;
	}

	public String getPromocodeName() {
		return promocodeName;
	}

	public void setPromocodeName(String promocodeName) {
		this.promocodeName = promocodeName;
	}

	public void setDiscount(double discount){
		this.discount = discount;
	}

	public double getDiscount(){
		return discount;
	}

	public void setTax(double tax){
		this.tax = tax;
	}

	public double getTax(){
		return tax;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCostPerKm(double costPerKm){
		this.costPerKm = costPerKm;
	}

	public double getCostPerKm(){
		return costPerKm;
	}

	public int getDriverSelectedServiceCatId() {
		return driverSelectedServiceCatId;
	}

	public void setDriverSelectedServiceCatId(int driverSelectedServiceCatId) {
		this.driverSelectedServiceCatId = driverSelectedServiceCatId;
	}

	public void setBaseFare(double baseFare){
		this.baseFare = baseFare;
	}

	public double getBaseFare(){
		return baseFare;
	}

	public void setBookingNo(String bookingNo){
		this.bookingNo = bookingNo;
	}

	public String getBookingNo(){
		return bookingNo;
	}

	public void setSubtotal(double subtotal){
		this.subtotal = subtotal;
	}

	public double getSubtotal(){
		return subtotal;
	}

	public void setPickupLong(String pickupLong){
		this.pickupLong = pickupLong;
	}

	public String getPickupLong(){
		return pickupLong;
	}

	public void setDestinationLat(String destinationLat){
		this.destinationLat = destinationLat;
	}

	public String getDestinationLat(){
		return destinationLat;
	}

	public void setDestinationLong(String destinationLong){
		this.destinationLong = destinationLong;
	}

	public String getDestinationLong(){
		return destinationLong;
	}

	public void setTotalDistance(String totalDistance){
		this.totalDistance = totalDistance;
	}

	public String getTotalDistance(){
		return totalDistance;
	}

	public void setPickupDateTime(String pickupDateTime){
		this.pickupDateTime = pickupDateTime;
	}

	public String getPickupDateTime(){
		return pickupDateTime;
	}

	public void setPickupLat(String pickupLat){
		this.pickupLat = pickupLat;
	}

	public String getPickupLat(){
		return pickupLat;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setRideStatus(String rideStatus){
		this.rideStatus = rideStatus;
	}

	public String getRideStatus(){
		return rideStatus;
	}

	public void setEstimatedTime(String estimatedTime){
		this.estimatedTime = estimatedTime;
	}

	public String getEstimatedTime(){
		return estimatedTime;
	}

	@Override
	public String toString() {
		// Builds a log string with each value in single quotes. It labels total_pay as
		// estimate_price and uses camelCase for rideFare, minAdjustmentAmount and promocodeName,
		// and it leaves out base_fare, message_code and driver_selected_service_cat_id, so those
		// three never show in logs.
		return "InvoiceDetail{" +
				"ride_id = '" + rideId + '\'' + 
				",driver_id = '" + driverId + '\'' + 
				",destination_address = '" + destinationAddress + '\'' + 
				",estimate_price = '" + totalPay + '\'' + 
				",pickup_address = '" + pickupAddress + '\'' + 
				",rideFare = '" + rideFare + '\'' +
				",minAdjustmentAmount = '" + minAdjustmentAmount + '\'' +
				",promocodeName = '" + promocodeName + '\'' +
				",discount = '" + discount + '\'' + 
				",tax = '" + tax + '\'' + 
				",message = '" + message + '\'' +
				",cost_per_km = '" + costPerKm + '\'' + 
				",booking_no = '" + bookingNo + '\'' + 
				",subtotal = '" + subtotal + '\'' + 
				",pickup_long = '" + pickupLong + '\'' + 
				",destination_lat = '" + destinationLat + '\'' + 
				",destination_long = '" + destinationLong + '\'' + 
				",total_distance = '" + totalDistance + '\'' + 
				",pickup_date_time = '" + pickupDateTime + '\'' + 
				",pickup_lat = '" + pickupLat + '\'' + 
				",status = '" + status + '\'' +
				",ride_status = '" + rideStatus + '\'' + 
				",estimated_time = '" + estimatedTime + '\'' + 
				"}";
	}
}
