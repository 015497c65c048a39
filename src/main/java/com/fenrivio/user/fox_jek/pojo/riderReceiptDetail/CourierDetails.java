/*
 * Holds the parcel and recipient details of a courier ride. It sits nested inside the receipt
 * object under courier_details and is filled by Gson when that object is parsed. Each setter and
 * getter copies one field with no checks. When the receipt JSON has no courier_details key, the
 * receipt's field stays null, so this object exists only for responses that send that block.
 */
package com.fenrivio.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

public class CourierDetails {

	@SerializedName("recipient_contact_number")
	private String recipientContactNumber;

	@SerializedName("house_name")
	private String houseName;

	/**
	 * Size and weight are ints, so Gson needs whole numbers for them, and a missing key reads as
	 * 0.
	 */
	@SerializedName("goods_height")
	private int goodsHeight;

	@SerializedName("goods_width")
	private int goodsWidth;

	@SerializedName("description")
	private String description;

	@SerializedName("recipient_name")
	private String recipientName;

	@SerializedName("delivery_instruction")
	private String deliveryInstruction;

	@SerializedName("goods_weight")
	private int goodsWeight;

	public void setDeliveryInstruction(String deliveryInstruction) {
		this.deliveryInstruction = deliveryInstruction;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGoodsHeight(int goodsHeight) {
		this.goodsHeight = goodsHeight;
	}

	public void setGoodsWeight(int goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public void setGoodsWidth(int goodsWidth) {
		this.goodsWidth = goodsWidth;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public void setRecipientContactNumber(String recipientContactNumber) {
		this.recipientContactNumber = recipientContactNumber;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getRecipientContactNumber(){
		return recipientContactNumber;
	}

	public String getHouseName(){
		return houseName;
	}

	public int getGoodsHeight(){
		return goodsHeight;
	}

	public int getGoodsWidth(){
		return goodsWidth;
	}

	public String getDescription(){
		return description;
	}

	public String getRecipientName(){
		return recipientName;
	}

	public String getDeliveryInstruction(){
		return deliveryInstruction;
	}

	public int getGoodsWeight(){
		return goodsWeight;
	}

	/**
	 * Builds its text through the getters rather than the fields, so a subclass that overrides a
	 * getter changes the output. Null strings print as the word null, e.g. description=null.
	 */
	@Override
 	public String toString(){
		return 
			"CourierDetails(recipientContactNumber=" + getRecipientContactNumber() + 
			", houseName=" + getHouseName() + 
			", goodsHeight=" + getGoodsHeight() + 
			", goodsWidth=" + getGoodsWidth() + 
			", description=" + getDescription() + 
			", recipientName=" + getRecipientName() + 
			", deliveryInstruction=" + getDeliveryInstruction() + 
			", goodsWeight=" + getGoodsWeight() + 
			")";
		}

}
