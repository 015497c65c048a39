/*
 * Holds one promo code entry that Gson fills from JSON, binding each snake_case key named in
 * @SerializedName to its private field, after which callers read it through the getters. Every
 * field carries @Expose, so the object is also picked up by a Gson instance built to handle only
 * exposed fields. Keys absent from the JSON leave the numeric fields at 0 and the strings at null.
 */
package com.fenrivio.user.fox_jek.pojo.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeList {
    @SerializedName("promocode_id")
    @Expose
    private int promocodeId;

    @SerializedName("promocode_description")
    @Expose
    private String promocodeDescription;

    @SerializedName("min_order_amount")
    @Expose
    private double minOrderAmount;

    /**
     * Kept as the raw int the response sends; no code here gives its values a meaning.
     */
    @SerializedName("discount_type")
    @Expose
    private int discountType;

    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;

    @SerializedName("promocode_name")
    @Expose
    private String promocodeName;

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public String getPromocodeDescription() {
        return promocodeDescription;
    }

    public void setPromocodeDescription(String promocodeDescription) {
        this.promocodeDescription = promocodeDescription;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    /**
     * Joins every field into one string with no separator between entries, so an id of 3 with a
     * null description prints as "{'promocodeId' :3'promocodeDescription' :null...}".
     */
    @Override
    public String toString() {
        return "{" +
                "'promocodeId' :" + promocodeId +
                "'promocodeDescription' :" + promocodeDescription +
                "'minOrderAmount' :" + minOrderAmount +
                "'discountType' :" + discountType +
                "'discountAmount' :" + discountAmount +
                "'promocodeName' :" + promocodeName +
                "}";
    }
}
