/*
 * Holds one order's details as Gson reads them from a JSON object. Each annotated field takes the
 * value of the key named in its @SerializedName, and the getters and setters read and write those
 * fields with no checks or conversion. The same object also carries the status, message_code and
 * message keys, so one parse gives both those and the order data. The order's items sit in
 * productList. That list is typed by the ProductListItem class of this package, since no import
 * names another one.
 */
package com.fenrivio.user.delivery_service.pojo.orderDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key missing from the JSON leaves its field at the Java default: 0 or 0.0 for the numbers, and
 * null for the strings and the list. Readers therefore can't tell an absent key from a real zero.
 */
public class DsOrderDetailsPojo {

        /**
         * The money fields of this class are doubles, so arithmetic on them rounds in binary. For
         * example, 0.1 + 0.2 gives 0.30000000000000004, and a sum of parts may differ in its last
         * digits from a stored total.
         */
        @SerializedName("delivery_cost")
        private double deliveryCost;

        @SerializedName("store_average_ratings")
        private double storeAverageRatings;

        @SerializedName("order_no")
        private String orderNo;

        @SerializedName("prescription")
        private String prescription;

        @SerializedName("promo_code_discount")
        private double promoCodeDiscount;

        /**
         * status and orderStatus come from different keys, status and order_status, and are kept
         * apart; nothing in this class ties one to the other.
         */
        @SerializedName("status")
        private int status;

        @SerializedName("used_promo_code_name")
        private String usedPromoCodeName;

        @SerializedName("message_code")
        private int messageCode;

        @SerializedName("delivery_address")
        private String deliveryAddress;

        @SerializedName("category_name")
        private String categoryName;

        @SerializedName("flat_no")
        private String flatNo;

        @SerializedName("category_icon")
        private String categoryIcon;

        /**
         * cancelBy is a String, not an int code like the status fields, so it holds whatever text
         * the cancel_by key carries.
         */
        @SerializedName("cancel_by")
        private String cancelBy;

        @SerializedName("landmark")
        private String landmark;

        /**
         * Ids here are Java ints, so an id beyond 2147483647 can't be held in storeId or orderId.
         */
        @SerializedName("store_id")
        private int storeId;

        @SerializedName("message")
        private String message;

        @SerializedName("delivery_people_name")
        private String deliveryPeopleName;

        @SerializedName("cancel_reason")
        private String cancelReason;

        @SerializedName("order_status")
        private int orderStatus;

        @SerializedName("tax_cost")
        private double taxCost;

        @SerializedName("discount_cost")
        private double discountCost;

        /**
         * paymentType, orderStatus and userRatingStatus are bare ints with no named constants
         * here; the class passes on whatever code the JSON holds.
         */
        @SerializedName("payment_type")
        private int paymentType;

        /**
         * This is null rather than an empty list when product_list is absent or JSON null, so
         * callers that iterate it have to check for null first.
         */
        @SerializedName("product_list")
        private List<ProductListItem> productList;

        @SerializedName("additional_request")
        private String additionalRequest;

        @SerializedName("total_item_cost")
        private double totalItemCost;

        @SerializedName("packaging_cost")
        private double packagingCost;

        @SerializedName("store_image")
        private String storeImage;

        @SerializedName("refer_discount")
        private double referDiscount;

        @SerializedName("total_pay")
        private double totalPay;

        @SerializedName("order_id")
        private int orderId;

        @SerializedName("user_rating_status")
        private int userRatingStatus;

        @SerializedName("store_name")
        private String storeName;

    /**
     * The setters assign without validation: negative costs, empty strings and null are all stored
     * as given.
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDeliveryPeopleName(String deliveryPeopleName) {
        this.deliveryPeopleName = deliveryPeopleName;
    }

    public void setDiscountCost(double discountCost) {
        this.discountCost = discountCost;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPackagingCost(double packagingCost) {
        this.packagingCost = packagingCost;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getProductList.
     */
    public void setProductList(List<ProductListItem> productList) {
        this.productList = productList;
    }

    public void setPromoCodeDiscount(double promoCodeDiscount) {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    public void setReferDiscount(double referDiscount) {
        this.referDiscount = referDiscount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreAverageRatings(double storeAverageRatings) {
        this.storeAverageRatings = storeAverageRatings;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaxCost(double taxCost) {
        this.taxCost = taxCost;
    }

    public void setTotalItemCost(double totalItemCost) {
        this.totalItemCost = totalItemCost;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public void setUsedPromoCodeName(String usedPromoCodeName) {
        this.usedPromoCodeName = usedPromoCodeName;
    }

    public void setUserRatingStatus(int userRatingStatus) {
        this.userRatingStatus = userRatingStatus;
    }

    /**
     * The getters return the fields as last set by Gson or a setter and do no formatting; rounding
     * amounts for display is left to callers.
     */
    public double getPackagingCost() {
        return packagingCost;
    }

    public double getDiscountCost() {
            return discountCost;
    }

    public double getTotalItemCost() {
            return totalItemCost;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getDeliveryPeopleName() {
        return deliveryPeopleName;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public String getUsedPromoCodeName() {
        return usedPromoCodeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getReferDiscount() {
        return referDiscount;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLandmark() {
        return landmark;
    }

    public double getPromoCodeDiscount() {
        return promoCodeDiscount;
    }

    public String getMessage() {
        return message;
    }

    public double getStoreAverageRatings() {
        return storeAverageRatings;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public void setAdditionalRequest(String additionalRequest) {
        this.additionalRequest = additionalRequest;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object's order contents.
     */
    public List<ProductListItem> getProductList() {
        return productList;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserRatingStatus() {
        return userRatingStatus;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getAdditionalRequest() {
        return additionalRequest;
    }
}
