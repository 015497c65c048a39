/*
 * Receives the home screen reply through Gson: a list of service categories, the counts of ongoing
 * orders and unread messages, and an android_version_code, beside status, message and
 * message_code. Each @SerializedName key maps a snake_case JSON name to its field. The class has
 * no toString, so logging it prints only the default class name and hash.
 */
package com.fenrivio.user.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCatePojo{

	public void setAndroidVersionCode(int androidVersionCode) {
		this.androidVersionCode = androidVersionCode;
	}

	@SerializedName("message")
	private String message;

	@SerializedName("services")
	private List<ServicesItem> services;

	@SerializedName("status")
	private int status;

	/**
	 * Both counts default to 0 when the reply omits them, which reads the same as no ongoing
	 * orders or unread messages.
	 */
	@SerializedName("total_ongoing_order")
	private int totalOngoingOrder;

	@SerializedName("total_unread_message")
	private int totalUnreadMessage;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("android_version_code")
	private int androidVersionCode;


	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setServices(List<ServicesItem> services){
		this.services = services;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setTotalOngoingOrder(int totalOngoingOrder){
		this.totalOngoingOrder = totalOngoingOrder;
	}

	public void setTotalUnreadMessage(int totalUnreadMessage){
		this.totalUnreadMessage = totalUnreadMessage;
	}

	public int getTotalOngoingOrder(){
		return totalOngoingOrder;
	}

	public List<ServicesItem> getServices(){
		return services;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}

	public int getTotalUnreadMessage(){
		return totalUnreadMessage;
	}


	public int getMessageCode() {
		return messageCode;
	}

	public int getAndroidVersionCode() {
		return androidVersionCode;
	}
}
