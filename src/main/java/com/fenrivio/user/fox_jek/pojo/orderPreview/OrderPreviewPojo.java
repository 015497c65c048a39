/*
 * Carries an order preview response: store details, the product_list of ProductListItem entries
 * and a cost breakdown, all filled by Gson from the annotated keys. The class only stores the
 * amounts. It never adds the item, delivery, packaging and tax costs or subtracts the discounts,
 * so total_pay is whatever the response sends and is not checked against the other fields. Missing
 * numeric keys default to 0, 0.0 or 0.0f, and missing strings and the list default to null.
 */
package com.fenrivio.user.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPreviewPojo{

	@SerializedName("store_name")
	private String storeName;

	/**
	 * Stored as an int, with no mapping here to a yes or no.
	 */
	@SerializedName("required_prescription")
	private int requiredPrescription;

	@SerializedName("store_banner")
	private String storeBanner;

	@SerializedName("promocode_discount")
	private double promocodeDiscount;

	@SerializedName("product_list")
	private List<ProductListItem> productList;

	@SerializedName("discount_cost")
	private double discountCost;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("message")
	private String message;

	/**
	 * Held as a float, so a rating of 4.3 prints as 4.3 but compares unequal to the double 4.3.
	 */
	@SerializedName("store_rating")
	private float storeRating;

	/**
	 * Gson fills this field only when the response key matches the annotation character for
	 * character; any other spelling leaves it at 0.0.
	 */
	@SerializedName("apply_promocode_amountt")
	private double applyPromocodeAmount;

	@SerializedName("delivery_cost")
	private double deliveryCost;

	@SerializedName("tax_cost")
	private double taxCost;

	@SerializedName("total_pay")
	private double totalPay;

	/**
	 * Stored for callers to use; this class never compares it with total_item_cost and never
	 * blocks an order on its own.
	 */
	@SerializedName("min_delivery_amount")
	private double minDeliveryAmount;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("total_item_cost")
	private double totalItemCost;

	@SerializedName("status")
	private int status;

	@SerializedName("packaging_cost")
	private double packagingCost;

	/**
	 * A bare int code whose values are not mapped here; a missing key gives 0.
	 */
	@SerializedName("delivery_charge_type")
	private int deliveryChargeType;

	public void setApplyPromocodeAmount(double applyPromocodeAmount){
		this.applyPromocodeAmount = applyPromocodeAmount;
	}

	public void setDeliveryChargeType(int deliveryChargeType) {
		this.deliveryChargeType = deliveryChargeType;
	}

	public void setDeliveryCost(double deliveryCost){
		this.deliveryCost = deliveryCost;
	}

	public void setDiscountCost(double discountCost){
		this.discountCost = discountCost;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setMinDeliveryAmount(double minDeliveryAmount) {
		this.minDeliveryAmount = minDeliveryAmount;
	}

	public void setPackagingCost(double packagingCost){
		this.packagingCost = packagingCost;
	}

	/**
	 * Keeps the caller's list reference itself, so later changes to that list show through
	 * getProductList.
	 */
	public void setProductList(List<ProductListItem> productList){
		this.productList = productList;
	}

	public void setPromocodeDiscount(double promocodeDiscount){
		this.promocodeDiscount = promocodeDiscount;
	}

	public void setRequiredPrescription(int requiredPrescription){
		this.requiredPrescription = requiredPrescription;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setStoreBanner(String storeBanner){
		this.storeBanner = storeBanner;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public void setStoreRating(float storeRating){
		this.storeRating = storeRating;
	}

	public void setTaxCost(double taxCost){
		this.taxCost = taxCost;
	}

	public void setTotalItemCost(double totalItemCost){
		this.totalItemCost = totalItemCost;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public int getStoreId(){
		return storeId;
	}

	public double getPackagingCost(){
		return packagingCost;
	}

	public String getStoreBanner(){
		return storeBanner;
	}

	public double getTotalItemCost(){
		return totalItemCost;
	}

	public double getDiscountCost(){
		return discountCost;
	}

	public float getStoreRating(){
		return storeRating;
	}

	public int getRequiredPrescription(){
		return requiredPrescription;
	}

	public String getMessage(){
		return message;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public double getTaxCost(){
		return taxCost;
	}

	public double getDeliveryCost(){
		return deliveryCost;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public double getPromocodeDiscount(){
		return promocodeDiscount;
	}

	public double getApplyPromocodeAmount(){
		return applyPromocodeAmount;
	}

	public String getStoreName(){
		return storeName;
	}

	/**
	 * Returns the stored list, not a copy, so a caller's edits change this object's list.
	 */
	public List<ProductListItem> getProductList(){
		return productList;
	}

	public int getStatus(){
		return status;
	}

	public int getDeliveryChargeType() {
		return deliveryChargeType;
	}

	public double getMinDeliveryAmount() {
		return minDeliveryAmount;
	}
}
