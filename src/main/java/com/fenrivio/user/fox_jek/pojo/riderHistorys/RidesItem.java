/*
 * Represents one row of a ride history list, filled by Gson from JSON through the key named on
 * each field. The setters and getters only copy values in and out, with no checks, so every field
 * holds whatever the response sent. Missing keys leave ride_id, ride_status, service_category_id
 * and total_pay at 0 and the strings at null.
 */
package com.fenrivio.user.fox_jek.pojo.riderHistorys;

import com.google.gson.annotations.SerializedName;

public class RidesItem {

	@SerializedName("booking_no")
	private String bookingNo;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("destination_address")
	private String destinationAddress;

	@SerializedName("pickup_address")
	private String pickupAddress;

	/**
	 * Date and time arrive as two separate strings and are kept unparsed, so any formatting or
	 * ordering by pickup moment must parse them first.
	 */
	@SerializedName("pickup_date")
	private String pickupDate;

	@SerializedName("pickup_time")
	private String pickupTime;

	@SerializedName("ride_id")
	private int rideId;

	/**
	 * Raw status code from the response; no mapping to meanings exists here.
	 */
	@SerializedName("ride_status")
	private int rideStatus;

	@SerializedName("service_category_id")
	private int serviceCategoryId;

	/**
	 * Stored as a double, so sums of amounts can carry binary rounding, as 0.1 + 0.2 gives
	 * 0.30000000000000004; round when displaying.
	 */
	@SerializedName("total_pay")
	private double totalPay;


	public void setBookingNo(String bookingNo){this.bookingNo = bookingNo;}

	public void setCategoryIcon(String categoryIcon){this.categoryIcon = categoryIcon;}

	public void setCategoryName(String categoryName){this.categoryName = categoryName;}

	public void setDestinationAddress(String destinationAddress){this.destinationAddress = destinationAddress;}

	public void setPickupAddress(String pickupAddress){this.pickupAddress = pickupAddress;}

	public void setPickupDate(String pickupDate){this.pickupDate = pickupDate;}

	public void setPickupTime(String pickupTime){this.pickupTime = pickupTime;}

	public void setRideId(int rideId){this.rideId = rideId;}

	public void setRideStatus(int rideStatus){this.rideStatus = rideStatus;}

	public void setServiceCategoryId(int serviceCategoryId){this.serviceCategoryId = serviceCategoryId;}

	public void setTotalPay(double totalPay){this.totalPay = totalPay;}

	public int getRideId(){
		return rideId;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getPickupDate(){
		return pickupDate;
	}

	public String getDestinationAddress(){
		return destinationAddress;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public int getServiceCategoryId(){
		return serviceCategoryId;
	}

	public String getBookingNo(){
		return bookingNo;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public String getPickupTime(){
		return pickupTime;
	}

	public int getRideStatus(){
		return rideStatus;
	}

}
