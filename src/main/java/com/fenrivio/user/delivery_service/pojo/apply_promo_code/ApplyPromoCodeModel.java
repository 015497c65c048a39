/*
 * Gson maps a promo-code response onto these fields by their SerializedName keys. Keys missing
 * from the JSON leave numbers at zero and strings null. The getters and setters pass values
 * through unchanged, and toString prints all seven fields for logging.
 */
package com.fenrivio.user.delivery_service.pojo.apply_promo_code;

import com.google.gson.annotations.SerializedName;

public class ApplyPromoCodeModel {
    /**
     * Parsing depends on the annotation strings matching the response keys. Renaming a Java field
     * does not affect parsing, but editing an annotation does.
     */
    @SerializedName("promocode_name")
    private String promocodeName ;
    @SerializedName("promocode_id")
    private int promocodeId ;
    @SerializedName("discount_amount")
    private double discountAmount ;
    @SerializedName("message_code")
    private int messageCode ;
    @SerializedName("message")
    private String message ;
    @SerializedName("status")
    private int status ;

    /**
     * totalPay and discountAmount are both read straight from the response; nothing here derives
     * one from the other.
     */
    @SerializedName("total_pay")
    private double totalPay ;

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    @Override
    public String toString() {
        // The output only looks like JSON: pairs have no commas and values are unquoted, e.g. {
        // 'promocodeName' : X 'promocodeId' : 3 ... }. totalPay is printed before discountAmount.
        return "{ 'promocodeName' : " + this.promocodeName + " 'promocodeId' : " +this.promocodeId
                + " 'totalPay' : " + this.totalPay + " 'discountAmount' : " +this.discountAmount +
                " 'messageCode' : " + this.messageCode + " 'message' : " + this.message + " 'status' : " + this.status +"}";
    }
}
