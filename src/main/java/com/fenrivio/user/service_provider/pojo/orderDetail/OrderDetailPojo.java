/*
 * Holds an order's full detail as Gson reads it from one JSON response. It covers the status and
 * message fields, cancellation data, the provider's id, name, image and rating, the address parts,
 * the service time, the package list, and the amounts from sub-total through tax, tip and
 * discounts to total pay. Each field is private with a plain getter and setter, with no checks or
 * derived values. Missing numeric keys read as 0, and missing string or list keys as null, so
 * callers must check packageList and text fields before use.
 */
package com.fenrivio.user.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailPojo{

	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	/**
	 * Declared int while the other amounts are double, so Gson rejects a fractional JSON discount
	 * instead of rounding it.
	 */
	@SerializedName("discount")
	private int discount;

	/**
	 * Kept as a string; any unit or formatting arrives as sent and nothing here parses it.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("flat_no")
	private String flatNo;

	@SerializedName("landmark")
	private String landmark;

	/**
	 * message and messageCode describe the response itself rather than the order; messageCode is
	 * left out of toString.
	 */
	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_no")
	private String orderNo;

	@SerializedName("order_payment_status")
	private int orderPaymentStatus;

	@SerializedName("order_payment_type")
	private int orderPaymentType;

	@SerializedName("order_status")
	private int orderStatus;

	/**
	 * PackageListItem is in this same package; the field is null, not an empty list, when the key
	 * is missing.
	 */
	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	@SerializedName("provider_id")
	private int providerId;

	@SerializedName("provider_name")
	private String providerName;

	@SerializedName("provider_profile_image")
	private String providerProfileImage;

	/**
	 * float, so a rating like 4.5 keeps its fraction; an integer JSON number is accepted too.
	 */
	@SerializedName("provider_rating")
	private float providerRating;

	/**
	 * Kept separate from discount, stored as double unlike discount, and left out of toString.
	 */
	@SerializedName("refer_discount")
	private double referDiscount;

	/**
	 * Raw string from the server; no date parsing happens here.
	 */
	@SerializedName("service_date_time")
	private String serviceDateTime;

	@SerializedName("status")
	private int status;

	@SerializedName("sub_total")
	private double subTotal;

	@SerializedName("tax")
	private double tax;

	@SerializedName("tip")
	private double tip;

	/**
	 * Taken as sent; nothing here computes it from subTotal, tax, tip or the discounts.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("user_rating_status")
	private int userRatingStatus;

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

	public double getReferDiscount() {
		return referDiscount;
	}

	public void setReferDiscount(double referDiscount) {
		this.referDiscount = referDiscount;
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

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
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

	public List<PackageListItem> getPackageList(){
		return packageList;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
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

	public float getProviderRating() {
		return this.providerRating;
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

	public int getProviderId() {
		return this.providerId;
	}

	public void setProviderId(int providerId) {
		this.providerId = providerId;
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

	public int getOrderPaymentType() {
		return orderPaymentType;
	}

	public void setOrderPaymentType(int orderPaymentType) {
		this.orderPaymentType = orderPaymentType;
	}

	public int getOrderPaymentStatus() {
		return orderPaymentStatus;
	}

	public void setOrderPaymentStatus(int orderPaymentStatus) {
		this.orderPaymentStatus = orderPaymentStatus;
	}

	public int getUserRatingStatus() {
		return userRatingStatus;
	}

	public void setUserRatingStatus(int userRatingStatus) {
		this.userRatingStatus = userRatingStatus;
	}

	public String getFlatNo() {
		return flatNo;
	}

	public void setFlatNo(String flatNo) {
		this.flatNo = flatNo;
	}

	public String getLandmark() {
		return landmark;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public double getTip() {
		return tip;
	}

	public void setTip(double tip) {
		this.tip = tip;
	}

	/**
	 * Labels use JSON key names, with a few spelled differently, such as order_paymentType for
	 * order_payment_type. packageList prints through each element's own toString, and messageCode
	 * and referDiscount are omitted.
	 */
	@Override
	public String toString() {
		return
				"OrderDetailPojo{" +
						"order_no = '" + orderNo + '\'' +
						",delivery_address = '" + deliveryAddress + '\'' +
						",flat_no= '" + flatNo + '\'' +
						",landmark= '" + landmark + '\'' +
						",category_name = '" + categoryName + '\'' +
						",distance = '" + distance + '\'' +
						",discount = '" + discount + '\'' +
						",tax = '" + tax + '\'' +
						",message = '" + message + '\'' +
						",package_list = '" + packageList + '\'' +
						",total_pay = '" + totalPay + '\'' +
						",order_status = '" + orderStatus + '\'' +
						",cancel_reason = '" + cancelReason + '\'' +
						",service_date_time = '" + serviceDateTime + '\'' +
						",provider_rating = '" + providerRating + '\'' +
						",category_icon = '" + categoryIcon + '\'' +
						",sub_total = '" + subTotal + '\'' +
						",provider_profile_image = '" + providerProfileImage + '\'' +
						",cancel_by = '" + cancelBy + '\'' +
						",provider_name = '" + providerName + '\'' +
						",order_paymentType = '" + orderPaymentType + '\'' +
						",order_paymentStatus = '" + orderPaymentStatus + '\'' +
						",user_ratingStatus = '" + userRatingStatus + '\'' +
						",provider_id = '" + providerId + '\'' +
						",order_id = '" + orderId + '\'' +
						",tip = '" + tip + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
