/*
 * Holds one store entry as Gson reads it from JSON, mapping each snake_case key in @SerializedName
 * to a camelCase field. The getters and setters pass values through unchanged, and toString
 * renders most fields as text.
 */
package com.fenrivio.user.delivery_service.pojo.searchStore;

import com.google.gson.annotations.SerializedName;

/**
 * Missing keys leave the ints and doubles at 0 and the strings null, so a store with no
 * average_ratings shows 0.0 rather than no rating.
 */
public class StoreListItem {

    @SerializedName("store_id")
    private int storeId;

    @SerializedName("offer")
    private String offer;

    /**
     * Kept as a raw int code; nothing in this class gives the codes names or checks their range.
     * Both this field and minDeliveryAmount are left out of toString.
     */
    @SerializedName("delivery_charge_type")
    private int deliveryChargeType;

    @SerializedName("min_delivery_amount")
    private double minDeliveryAmount;

    @SerializedName("store_banner")
    private String storeBanner;

    @SerializedName("order_delivery_time")
    private String orderDeliveryTime;

    @SerializedName("order_min_amount")
    private double orderMinAmount;

    @SerializedName("store_status")
    private int storeStatus;

    @SerializedName("store_name")
    private String storeName;

    /**
     * storeProducts is a single String, not a list, and this class does no splitting of it.
     */
    @SerializedName("store_products")
    private String storeProducts;

    @SerializedName("average_ratings")
    private double averageRatings;

    public void setAverageRatings(double averageRatings) {
        this.averageRatings = averageRatings;
    }

    public void setDeliveryChargeType(int deliveryChargeType) {
        this.deliveryChargeType = deliveryChargeType;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOrderDeliveryTime(String orderDeliveryTime) {
        this.orderDeliveryTime = orderDeliveryTime;
    }

    public void setOrderMinAmount(double orderMinAmount) {
        this.orderMinAmount = orderMinAmount;
    }

    public void setStoreBanner(String storeBanner) {
        this.storeBanner = storeBanner;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreProducts(String storeProducts) {
        this.storeProducts = storeProducts;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public double getAverageRatings() {
        return averageRatings;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getOffer() {
        return offer;
    }

    public int getDeliveryChargeType() {
        return deliveryChargeType;
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public String getOrderDeliveryTime() {
        return orderDeliveryTime;
    }

    public double getOrderMinAmount() {
        return orderMinAmount;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreProducts() {
        return storeProducts;
    }

    /**
     * Builds brace-wrapped text from nine of the eleven fields, each named by its JSON key and
     * quoted, with no space after the commas. For example, storeId 7 and offer null give store_id
     * = '7',offer = 'null', and an orderMinAmount of 50 prints as '50.0'.
     */
    @Override
    public String toString() {
        return
                "StoreListItem{" +
                        "store_id = '" + storeId + '\'' +
                        ",offer = '" + offer + '\'' +
                        ",store_banner = '" + storeBanner + '\'' +
                        ",order_delivery_time = '" + orderDeliveryTime + '\'' +
                        ",order_min_amount = '" + orderMinAmount + '\'' +
                        ",store_status = '" + storeStatus + '\'' +
                        ",store_name = '" + storeName + '\'' +
                        ",store_products = '" + storeProducts + '\'' +
                        ",average_ratings = '" + averageRatings + '\'' +
                        "}";
    }
}
