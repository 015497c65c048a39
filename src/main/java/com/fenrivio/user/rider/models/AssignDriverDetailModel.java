/*
 * Holds the details of a ride and its assigned driver as read by Gson from a JSON response,
 * matching each field to the key in its SerializedName annotation rather than to the Java name.
 * The class has no explicit constructor, so a key absent from the JSON leaves its field at the
 * Java default: null for strings, 0 for ints and 0.0 for the rating. Getters and setters only copy
 * values, and toString builds a readable dump for logs.
 */
package com.fenrivio.user.rider.models;

import com.google.gson.annotations.SerializedName;

public class AssignDriverDetailModel {

	/**
	 * A field can be renamed without affecting Gson as long as its SerializedName value stays the
	 * same; changing the annotation string cuts the link to the server key.
	 */
	@SerializedName("ride_id")
	private int rideId;

	@SerializedName("destination_address")
	private String destinationAddress;

	@SerializedName("pickup_address")
	private String pickupAddress;

	/**
	 * Read as a float, so a JSON number such as 4.5 keeps its fraction; a missing rating becomes
	 * 0.0.
	 */
	@SerializedName("driver_rating")
	private float driverRating;

	@SerializedName("message")
	private String message;

	@SerializedName("driver_name")
	private String driverName;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("service_type_icon")
	private String serviceTypeIcon;

	@SerializedName("booking_no")
	private String bookingNo;

	/**
	 * Coordinates are kept as strings, not numbers, so turning them into a map position needs
	 * parsing by the reader, and an absent key gives null rather than 0.
	 */
	@SerializedName("pickup_long")
	private String pickupLong;

	@SerializedName("destination_lat")
	private String destinationLat;

	@SerializedName("destination_long")
	private String destinationLong;

	@SerializedName("pickup_date_time")
	private String pickupDateTime;

	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("pickup_lat")
	private String pickupLat;

	@SerializedName("driver_image")
	private String driverImage;

	/**
	 * Two separate integer codes come from the response, status and ride_status; neither is
	 * interpreted in this class, and both default to 0 when missing.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("ride_status")
	private int rideStatus;

	@SerializedName("driver_contact_number")
	private String driverContactNumber;

	public void setRideId(int rideId){
		this.rideId = rideId;
	}

	public int getRideId(){
		return rideId;
	}

	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	public String getDestinationAddress(){
		return destinationAddress;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public void setDriverRating(float driverRating){
		this.driverRating = driverRating;
	}

	public float getDriverRating(){
		return driverRating;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setDriverName(String driverName){
		this.driverName = driverName;
	}

	public String getDriverName(){
		return driverName;
	}

	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}

	public String getServiceType(){
		return serviceType;
	}

	public void setServiceTypeIcon(String serviceTypeIcon){
		this.serviceTypeIcon = serviceTypeIcon;
	}

	public String getServiceTypeIcon(){
		return serviceTypeIcon;
	}

	public void setBookingNo(String bookingNo){
		this.bookingNo = bookingNo;
	}

	public String getBookingNo(){
		return bookingNo;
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

	public void setPickupDateTime(String pickupDateTime){
		this.pickupDateTime = pickupDateTime;
	}

	public String getPickupDateTime(){
		return pickupDateTime;
	}

	public void setCancelBy(String cancelBy){
		this.cancelBy = cancelBy;
	}

	public String getCancelBy(){
		return cancelBy;
	}

	public void setPickupLat(String pickupLat){
		this.pickupLat = pickupLat;
	}

	public String getPickupLat(){
		return pickupLat;
	}

	public void setDriverImage(String driverImage){
		this.driverImage = driverImage;
	}

	public String getDriverImage(){
		return driverImage;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setRideStatus(int rideStatus){
		this.rideStatus = rideStatus;
	}

	public int getRideStatus(){
		return rideStatus;
	}

	public void setDriverContactNumber(String driverContactNumber){
		this.driverContactNumber = driverContactNumber;
	}

	public String getDriverContactNumber(){
		return driverContactNumber;
	}



	@Override
	public String toString() {
		// Prints every field once in declaration order, numbers included, each wrapped in single
		// quotes, with null strings shown as the text null. Labels mostly reuse the JSON key
		// names, but the contact number is labelled driver_contect_number, so log searches must
		// use that exact label.
		return "AssignDriverDetailModel{" +
				"ride_id = '" + rideId + '\'' + 
				",destination_address = '" + destinationAddress + '\'' + 
				",pickup_address = '" + pickupAddress + '\'' + 
				",driver_rating = '" + driverRating + '\'' + 
				",message = '" + message + '\'' + 
				",driver_name = '" + driverName + '\'' + 
				",cancel_reason = '" + cancelReason + '\'' + 
				",service_type = '" + serviceType + '\'' + 
				",service_type_icon = '" + serviceTypeIcon + '\'' + 
				",booking_no = '" + bookingNo + '\'' + 
				",pickup_long = '" + pickupLong + '\'' + 
				",destination_lat = '" + destinationLat + '\'' + 
				",destination_long = '" + destinationLong + '\'' + 
				",pickup_date_time = '" + pickupDateTime + '\'' + 
				",cancel_by = '" + cancelBy + '\'' + 
				",pickup_lat = '" + pickupLat + '\'' + 
				",driver_image = '" + driverImage + '\'' + 
				",status = '" + status + '\'' +
				",ride_status = '" + rideStatus + '\'' + 
				",driver_contect_number = '" + driverContactNumber + '\'' + 
				"}";
	}
}
