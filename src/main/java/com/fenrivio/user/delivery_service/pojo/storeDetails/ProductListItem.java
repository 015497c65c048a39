/*
 * Holds one product as Gson reads it from JSON, plus three fields with no @SerializedName key:
 * productSize, productTotalAmount and isShowItem. The getters and setters pass values through
 * unchanged, and clone gives a field-by-field copy.
 */
package com.fenrivio.user.delivery_service.pojo.storeDetails;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductListItem implements Serializable,Cloneable {

    @SerializedName("description")
    private String description;

    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("food_type")
    private int foodType;

    @SerializedName("offer_discount")
    private double offerDiscount;

    @SerializedName("product_amount")
    private double productAmount;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("product_name")
    private String productName;

    private int productSize;

    private double productTotalAmount;

    /**
     * Starts true through the field initializer. Gson builds this class with its no-argument
     * constructor, so the initializer runs and the flag stays true after parsing unless the JSON
     * or setShowItem changes it.
     */
    private boolean isShowItem = true;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }

    public void setOfferDiscount(double offerDiscount) {
        this.offerDiscount = offerDiscount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public void setProductTotalAmount(double productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public int getProductSize() {
        return productSize;
    }

    public double getProductTotalAmount() {
        return productTotalAmount;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }

    public String getProductImage() {
        return productImage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getProductId() {
        return productId;
    }

    public double getOfferDiscount() {
        return offerDiscount;
    }

    public String getDescription() {
        return description;
    }

    public int getFoodType() {
        return foodType;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductAmount() {
        return productAmount;
    }

    /**
     * Returns a field-by-field copy through Object.clone, cast to ProductListItem; it is
     * protected, so only this package and subclasses can call it. The copy holds its own primitive
     * fields and shares its String references, which can't change since Strings are immutable.
     */
    @Override
    protected @NonNull ProductListItem clone() throws CloneNotSupportedException {
        return (ProductListItem) super.clone();
    }
}
