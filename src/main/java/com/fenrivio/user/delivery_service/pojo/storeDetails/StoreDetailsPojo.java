/*
 * Holds a store's full details as Gson reads them: charges, times, location, offers, ratings, and
 * the store's products grouped by category in categoryWiseProductList. Two fields,
 * cartsSelectedStoreCateName and cartsSelectedStoreCateIcon, carry no JSON key, while
 * cartsSelectedStoreCateId does. The setters store values as given, the getters return them, and
 * toString prints every field through its getter.
 */
package com.fenrivio.user.delivery_service.pojo.storeDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * As in the other classes here, a missing key leaves a number at 0 and a String or the list at
 * null. A missing category_wise_product_list therefore gives null, not an empty list.
 */
public class StoreDetailsPojo{

	/**
	 * The charge and amount fields are doubles, and no currency or rounding is handled here. Since
	 * 0.1 + 0.2 as doubles gives 0.30000000000000004, sums of these fields can show long tails.
	 */
	@SerializedName("delivery_charges")
	private double deliveryCharges;

	@SerializedName("packaging_charges")
	private double packagingCharges;

	@SerializedName("store_banner")
	private String storeBanner;

	@SerializedName("address")
	private String address;

	@SerializedName("category_wise_product_list")
	private List<CategoryWiseProductListItem> categoryWiseProductList;

	@SerializedName("min_purchase_amt")
	private double minPurchaseAmt;

	/**
	 * storeStatus and status are separate int codes from the store_status and status keys, kept
	 * apart with no named constants.
	 */
	@SerializedName("store_status")
	private int storeStatus;

	/**
	 * Kept exactly as the JSON gives it; this class applies it to no amount.
	 */
	@SerializedName("tax_in_percentage")
	private double taxInPercentage;

	/**
	 * latitude and longitude are plain doubles with no range check, and a missing key gives 0.0
	 * for each.
	 */
	@SerializedName("latitude")
	private double latitude;

	/**
	 * openTime, closeTime and deliveryTime are Strings, so this class neither parses them nor
	 * compares them as times.
	 */
	@SerializedName("open_time")
	private String openTime;

	@SerializedName("description")
	private String description;

	/**
	 * offerPercentage, offerMinAmount and offer come from separate keys; nothing here combines
	 * them into a discount.
	 */
	@SerializedName("offer_percentage")
	private double offerPercentage;

	/**
	 * A float, unlike the doubles around it, so average_rating is kept to about seven significant
	 * digits, and 4.35 is stored as the nearest float.
	 */
	@SerializedName("average_rating")
	private float averageRating;

	@SerializedName("close_time")
	private String closeTime;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("delivery_time")
	private String deliveryTime;

	@SerializedName("product_category")
	private String productCategory;

	@SerializedName("message")
	private String message;

	@SerializedName("offer")
	private String offer;

	@SerializedName("order_min_amount")
	private double orderMinAmount;

	@SerializedName("status")
	private int status;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("offer_min_amount")
	private double offerMinAmount;

	@SerializedName("longitude")
	private double longitude;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Unlike the name and icon fields below it, this id comes from the
	 * carts_selected_store_cate_id key.
	 */
	@SerializedName("carts_selected_store_cate_id")
	private int cartsSelectedStoreCateId;

	private String cartsSelectedStoreCateName;

	private String cartsSelectedStoreCateIcon;

	public void setAddress(String address){
		this.address = address;
	}

	public void setAverageRating(float averageRating){
		this.averageRating = averageRating;
	}

	public void setCartsSelectedStoreCateIcon(String cartsSelectedStoreCateIcon) {
		this.cartsSelectedStoreCateIcon = cartsSelectedStoreCateIcon;
	}

	public void setCartsSelectedStoreCateId(int cartsSelectedStoreCateId){
		this.cartsSelectedStoreCateId = cartsSelectedStoreCateId;
	}

	public void setCartsSelectedStoreCateName(String cartsSelectedStoreCateName) {
		this.cartsSelectedStoreCateName = cartsSelectedStoreCateName;
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public void setCategoryWiseProductList(List<CategoryWiseProductListItem> categoryWiseProductList){
		this.categoryWiseProductList = categoryWiseProductList;
	}

	public void setCloseTime(String closeTime){
		this.closeTime = closeTime;
	}

	public void setDeliveryCharges(double deliveryCharges){
		this.deliveryCharges = deliveryCharges;
	}

	public void setDeliveryTime(String deliveryTime){
		this.deliveryTime = deliveryTime;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setLatitude(double latitude){
		this.latitude = latitude;
	}

	public void setLongitude(double longitude){
		this.longitude = longitude;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setMinPurchaseAmt(double minPurchaseAmt){
		this.minPurchaseAmt = minPurchaseAmt;
	}

	public void setOffer(String offer){
		this.offer = offer;
	}

	public void setOfferMinAmount(double offerMinAmount){
		this.offerMinAmount = offerMinAmount;
	}

	public void setOfferPercentage(double offerPercentage){
		this.offerPercentage = offerPercentage;
	}

	public void setOpenTime(String openTime){
		this.openTime = openTime;
	}

	public void setOrderMinAmount(double orderMinAmount){
		this.orderMinAmount = orderMinAmount;
	}

	public void setPackagingCharges(double packagingCharges){
		this.packagingCharges = packagingCharges;
	}

	public void setProductCategory(String productCategory){
		this.productCategory = productCategory;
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

	public void setStoreStatus(int storeStatus){
		this.storeStatus = storeStatus;
	}

	public void setTaxInPercentage(double taxInPercentage){
		this.taxInPercentage = taxInPercentage;
	}

	/**
	 * Lists all 28 fields in parentheses, reading each one through its getter. The category list
	 * prints through its own toString, so each CategoryWiseProductListItem shows in Object's
	 * default class-and-hash form, since that class has no override.
	 */
	@Override
 	public String toString(){
		return 
			"StoreDetailsPojo(" +
 			"cartsSelectedStoreCateName=" + getCartsSelectedStoreCateName() + ", " +
			"cartsSelectedStoreCateIcon=" + getCartsSelectedStoreCateIcon() + ", " +
			"cartsSelectedStoreCateId=" + getCartsSelectedStoreCateId() + ", " +
			"storeId=" + getStoreId() + ", " +
			"packagingCharges=" + getPackagingCharges() + ", " +
			"storeBanner=" + getStoreBanner() + ", " +
			"address=" + getAddress() + ", " +
			"categoryWiseProductList=" + getCategoryWiseProductList() + ", " +
			"storeStatus=" + getStoreStatus() + ", " +
			"taxInPercentage=" + getTaxInPercentage() + ", " +
			"latitude=" + getLatitude() + ", " +
			"openTime=" + getOpenTime() + ", " +
			"description=" + getDescription() + ", " +
			"averageRating=" + getAverageRating() + ", " +
			"closeTime=" + getCloseTime() + ", " +
            "deliveryTime=" + getDeliveryTime() + ", " +
			"message=" + getMessage() + ", " +
			"offer=" + getOffer() + ", " +
			"orderMinAmount=" + getOrderMinAmount() + ", " +
			"deliveryCharges=" + getDeliveryCharges() + ", " +
			"storeName=" + getStoreName() + ", " +
			"offerPercentage=" + getOfferPercentage() + ", " +
			"minPurchaseAmt=" + getMinPurchaseAmt() + ", " +
			"productCategory=" + getProductCategory() + ", " +
			"status=" + getStatus() + ", " +
			"offerMinAmount=" + getOfferMinAmount() + ", " +
			"longitude=" + getLongitude() + ", " +
			"messageCode=" + getMessageCode() + ")";
		}

	public String getCartsSelectedStoreCateName() {
		return cartsSelectedStoreCateName;
	}

	public String getCartsSelectedStoreCateIcon() {
		return cartsSelectedStoreCateIcon;
	}

	public int getCartsSelectedStoreCateId(){
		return cartsSelectedStoreCateId;
	}

	public int getStoreId(){
		return storeId;
	}

	public double getPackagingCharges(){
		return packagingCharges;
	}

	public String getStoreBanner(){
		return storeBanner;
	}

	public String getAddress(){
		return address;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this object's categories.
	 */
	public List<CategoryWiseProductListItem> getCategoryWiseProductList(){
		return categoryWiseProductList;
	}

	public int getStoreStatus(){
		return storeStatus;
	}

	public double getTaxInPercentage(){
		return taxInPercentage;
	}

	public double getLatitude(){
		return latitude;
	}

	public String getOpenTime(){
		return openTime;
	}

	public String getDescription(){
		return description;
	}

	public float getAverageRating(){
		return averageRating;
	}

	public String getCloseTime(){
		return closeTime;
	}

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getMessage(){
		return message;
	}

	public String getOffer(){
		return offer;
	}

	public double getOrderMinAmount(){
		return orderMinAmount;
	}

	public double getDeliveryCharges(){
		return deliveryCharges;
	}

	public String getStoreName(){
		return storeName;
	}

	public double getOfferPercentage(){
		return offerPercentage;
	}

	public double getMinPurchaseAmt(){
		return minPurchaseAmt;
	}

	public String getProductCategory(){
		return productCategory;
	}

	public int getStatus(){
		return status;
	}

	public double getOfferMinAmount(){
		return offerMinAmount;
	}

	public double getLongitude(){
		return longitude;
	}

	public int getMessageCode(){
		return messageCode;
	}
}
