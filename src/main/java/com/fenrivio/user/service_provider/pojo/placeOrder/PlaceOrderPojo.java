/*
 * Gson-mapped response for a single order: identifiers, schedule, address, category, provider
 * details, money amounts, cancellation data and the list of ordered packages. It also carries the
 * response's status, message and message_code. Gson writes each field from the JSON key named in
 * its @SerializedName. Every accessor only stores or returns its field, so any consistency between
 * the amounts, or between status and the cancel fields, must come from the server or the caller.
 * Keys missing from the JSON leave numeric fields at 0 and object fields at null.
 */
package com.fenrivio.user.service_provider.pojo.placeOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceOrderPojo {

	@SerializedName("order_no")
	private String orderNo;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("category_name")
	private String categoryName;

	/**
	 * Kept as text rather than a number, so no unit or numeric parsing happens here; a caller that
	 * needs arithmetic must parse it.
	 */
	@SerializedName("distance")
	private String distance;

	/**
	 * discount, tax, total_pay and sub_total are independent doubles; this class never computes
	 * one from the others. A missing key reads as 0.0, which looks the same as a real zero amount.
	 */
	@SerializedName("discount")
	private double discount;

	@SerializedName("tax")
	private double tax;

	@SerializedName("message")
	private String message;

	/**
	 * Null when the JSON has no package_list key, so callers must check for null before iterating.
	 */
	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	@SerializedName("total_pay")
	private double totalPay;

	/**
	 * cancel_reason and cancel_by are plain strings that stay null unless the JSON supplies them.
	 */
	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("service_date_time")
	private String serviceDateTime;

	/**
	 * A float, so a rating such as 4.3 is held only to float precision.
	 */
	@SerializedName("provider_rating")
	private float providerRating;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("sub_total")
	private double subTotal;

	@SerializedName("provider_profile_image")
	private String providerProfileImage;

	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("provider_name")
	private String providerName;

	/**
	 * order_id is a numeric key, while order_no above is a separate string; the two are stored
	 * independently.
	 */
	@SerializedName("order_id")
	private int orderId;

	/**
	 * Raw integer code from the response; this class attaches no label to it.
	 */
	@SerializedName("status")
	private int status;

	/**
	 * message_code is a separate integer from status, with its own getter and setter.
	 */
	@SerializedName("message_code")
	private int messageCode;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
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

	public void setPackageList(List<PackageListItem> packageList){
		this.packageList = packageList;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are visible through this
	 * object.
	 */
	public List<PackageListItem> getPackageList(){
		return packageList;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public void setServiceDateTime(String serviceDateTime){
		this.serviceDateTime = serviceDateTime;
	}

	public String getServiceDateTime(){
		return serviceDateTime;
	}

	public void setProviderRating(float providerRating){
		this.providerRating = providerRating;
	}

	public float getProviderRating(){
		return providerRating;
	}

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public void setSubTotal(double subTotal){
		this.subTotal = subTotal;
	}

	public double getSubTotal(){
		return subTotal;
	}

	public void setProviderProfileImage(String providerProfileImage){
		this.providerProfileImage = providerProfileImage;
	}

	public String getProviderProfileImage(){
		return providerProfileImage;
	}

	public void setCancelBy(String cancelBy){
		this.cancelBy = cancelBy;
	}

	public String getCancelBy(){
		return cancelBy;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public String getProviderName(){
		return providerName;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Lists every serialized field except message_code, using the JSON key names. It calls
		// toString on packageList, so that text depends on the package item's own toString.
		return 
			"PlaceOrderPojo{" + 
			"order_no = '" + orderNo + '\'' + 
			",delivery_address = '" + deliveryAddress + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",distance = '" + distance + '\'' + 
			",discount = '" + discount + '\'' + 
			",tax = '" + tax + '\'' + 
			",message = '" + message + '\'' + 
			",package_list = '" + packageList + '\'' + 
			",total_pay = '" + totalPay + '\'' + 
			",cancel_reason = '" + cancelReason + '\'' + 
			",service_date_time = '" + serviceDateTime + '\'' + 
			",provider_rating = '" + providerRating + '\'' + 
			",category_icon = '" + categoryIcon + '\'' + 
			",sub_total = '" + subTotal + '\'' + 
			",provider_profile_image = '" + providerProfileImage + '\'' + 
			",cancel_by = '" + cancelBy + '\'' + 
			",provider_name = '" + providerName + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
