/*
 * Models the track-order response that Gson parses. It holds the order id and number, the store,
 * pickup and destination addresses with their lat-long text, and the delivery person. It also
 * holds the totals, order time, a current status code, a cancel or reject title, and a timeline of
 * status entries. Gson writes the fields directly, so the setters matter only to code that builds
 * an instance by hand. Keys missing from the JSON leave strings and the list null and numbers at
 * zero.
 */
package com.fenrivio.user.delivery_service.pojo.trackOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsTrackOrderPojo {

	@SerializedName("pickup_address")
	private String pickupAddress;

	@SerializedName("delivery_people_name")
	private String deliveryPeopleName;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("destination_address")
	private String destinationAddress;

	/**
	 * The numeric orderId and the text orderNo come from separate keys, and neither is derived
	 * from the other.
	 */
	@SerializedName("order_id")
	private int orderId;

	/**
	 * Coordinates arrive as a single string and are stored unparsed, so callers must split them to
	 * get latitude and longitude.
	 */
	@SerializedName("destination_lat_long")
	private String destinationLatLong;

	@SerializedName("status")
	private int status;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * Separate from the top-level status field because the two come from different keys, so one
	 * cannot stand in for the other.
	 */
	@SerializedName("order_current_status")
	private int orderCurrentStatus;

	@SerializedName("total_items")
	private int totalItems;

	/**
	 * Parsed as a double, so the amount may carry binary rounding and should be formatted before
	 * display rather than printed raw.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("order_cancel_reject_title")
	private String orderCancelRejectTitle;

	@SerializedName("order_time")
	private String orderTime;

	@SerializedName("pickup_lat_long")
	private String pickupLatLong;

	/**
	 * Entries keep the order of the JSON array, since Gson adds no sorting, so the timeline order
	 * depends on the server.
	 */
	@SerializedName("order_status_list")
	private List<OrderStatusListItem> orderStatusList;

	public void setDeliveryPeopleName(String deliveryPeopleName){
		this.deliveryPeopleName = deliveryPeopleName;
	}

	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	public void setDestinationLatLong(String destinationLatLong){
		this.destinationLatLong = destinationLatLong;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setOrderCancelRejectTitle(String orderCancelRejectTitle){
		this.orderCancelRejectTitle = orderCancelRejectTitle;
	}

	public void setOrderCurrentStatus(int orderCurrentStatus){
		this.orderCurrentStatus = orderCurrentStatus;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public void setOrderStatusList(List<OrderStatusListItem> orderStatusList){
		this.orderStatusList = orderStatusList;
	}

	public void setOrderTime(String orderTime){
		this.orderTime = orderTime;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public void setPickupLatLong(String pickupLatLong){
		this.pickupLatLong = pickupLatLong;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public void setTotalItems(int totalItems){
		this.totalItems = totalItems;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public String getOrderCancelRejectTitle(){
		return orderCancelRejectTitle;
	}

	public int getOrderCurrentStatus(){
		return orderCurrentStatus;
	}

	public String getStoreName(){
		return storeName;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public String getDeliveryPeopleName(){
		return deliveryPeopleName;
	}

	public String getDestinationAddress(){
		return destinationAddress;
	}

	public String getDestinationLatLong(){
		return destinationLatLong;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public String getOrderTime(){
		return orderTime;
	}

	public String getMessage(){
		return message;
	}

	public int getTotalItems(){
		return totalItems;
	}

	public List<OrderStatusListItem> getOrderStatusList(){
		return orderStatusList;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public String getPickupLatLong(){
		return pickupLatLong;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getStatus() {
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
