/*
 * Holds the server's reply to a ride booking request, read by Gson through the SerializedName
 * keys: ride and booking identifiers, pickup and destination, the pickup time, an accept timeout
 * and status fields. Keys absent from the JSON leave null or 0 in their fields. The class only
 * stores values and does not check them.
 */
package com.fenrivio.user.rider.models;

import com.google.gson.annotations.SerializedName;

public class RideBookingModel {

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * ride_status is a String here, unlike the integer status and message_code fields.
	 */
	@SerializedName("ride_status")
	private String rideStatus;

	@SerializedName("ride_id")
	private int rideId;

	@SerializedName("destination_address")
	private String destinationAddress;

	/**
	 * An integer stored as-is; the class gives no unit for it, and 0 is also what a missing key
	 * yields.
	 */
	@SerializedName("accept_time_out")
	private int acceptTimeOut;

	@SerializedName("booking_no")
	private String bookingNo;

	@SerializedName("pickup_date_time")
	private String pickupDateTime;

	@SerializedName("pickup_address")
	private String pickupAddress;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setRideStatus(String rideStatus){
		this.rideStatus = rideStatus;
	}

	public String getRideStatus(){
		return rideStatus;
	}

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

	public void setAcceptTimeOut(int acceptTimeOut){
		this.acceptTimeOut = acceptTimeOut;
	}

	public int getAcceptTimeOut(){
		return acceptTimeOut;
	}

	public void setBookingNo(String bookingNo){
		this.bookingNo = bookingNo;
	}

	public String getBookingNo(){
		return bookingNo;
	}

	public void setPickupDateTime(String pickupDateTime){
		this.pickupDateTime = pickupDateTime;
	}

	public String getPickupDateTime(){
		return pickupDateTime;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
	public String toString() {
		// Labels rideStatus as request_status and leaves message_code out of the output; every
		// value is quoted, with nulls printed as null.
		return "RideBookingModel{" +
				"request_status = '" + rideStatus + '\'' + 
				",ride_id = '" + rideId + '\'' + 
				",destination_address = '" + destinationAddress + '\'' + 
				",accept_time_out = '" + acceptTimeOut + '\'' + 
				",booking_no = '" + bookingNo + '\'' + 
				",pickup_date_time = '" + pickupDateTime + '\'' + 
				",pickup_address = '" + pickupAddress + '\'' + 
				",message = '" + message + '\'' + 
				",status = '" + status + '\'' + 
				"}";
	}
}
