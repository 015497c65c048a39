/*
 * One store entry in the home store list, filled by Gson from snake_case keys. It holds rating,
 * charge and minimum amounts, offer and delivery-time text, banner, id, name, product text and
 * status. Each field has a plain setter and getter with no validation, and absent keys leave
 * numbers at zero and strings null.
 */
package com.fenrivio.user.delivery_service.pojo.homeStoreList;

import com.google.gson.annotations.SerializedName;

public class StoreListItem {

	@SerializedName("average_ratings")
	private double averageRatings;

	/**
	 * deliveryChargeType and storeStatus are raw integer codes passed through from the response;
	 * their meanings are not defined in this class.
	 */
	@SerializedName("delivery_charge_type")
	private int deliveryChargeType;

	/**
	 * Amounts are doubles, so fractional values may carry binary rounding when summed or compared.
	 */
	@SerializedName("min_delivery_amount")
	private double minDeliveryAmount;

	@SerializedName("offer")
	private String offer;

	/**
	 * Kept as text, not a number, so any formatting is whatever the response supplied.
	 */
	@SerializedName("order_delivery_time")
	private String orderDeliveryTime;

	@SerializedName("order_min_amount")
	private double orderMinAmount;

	/**
	 * Stored exactly as received; no URL check happens here.
	 */
	@SerializedName("store_banner")
	private String storeBanner;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("store_products")
	private String storeProducts;

	@SerializedName("store_status")
	private int storeStatus;


	public void setAverageRatings(double averageRatings){
		this.averageRatings = averageRatings;
	}

	public void setDeliveryChargeType(int deliveryChargeType){
		this.deliveryChargeType = deliveryChargeType;
	}

	public void setMinDeliveryAmount(double minDeliveryAmount){
		this.minDeliveryAmount = minDeliveryAmount;
	}

	public void setOffer(String offer){
		this.offer = offer;
	}

	public void setOrderDeliveryTime(String orderDeliveryTime){
		this.orderDeliveryTime = orderDeliveryTime;
	}

	public void setOrderMinAmount(double orderMinAmount){
		this.orderMinAmount = orderMinAmount;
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

	public void setStoreProducts(String storeProducts){
		this.storeProducts = storeProducts;
	}

	public void setStoreStatus(int storeStatus){
		this.storeStatus = storeStatus;
	}

	public int getStoreId(){
		return storeId;
	}

	public int getDeliveryChargeType(){
		return deliveryChargeType;
	}

	public double getMinDeliveryAmount(){
		return minDeliveryAmount;
	}

	public String getStoreProducts(){
		return storeProducts;
	}

	public String getOffer(){
		return offer;
	}

	public String getStoreBanner(){
		return storeBanner;
	}

	public String getOrderDeliveryTime(){
		return orderDeliveryTime;
	}

	public double getOrderMinAmount(){
		return orderMinAmount;
	}

	public int getStoreStatus(){
		return storeStatus;
	}

	public String getStoreName(){
		return storeName;
	}

	public double getAverageRatings(){
		return averageRatings;
	}
}
