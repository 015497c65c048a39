/*
 * Receives a server reply about a running order through Gson, mapping snake_case JSON keys onto
 * camelCase fields with @SerializedName. Callers read order_id, order_status and service_cat_id
 * alongside the status and message_code result fields. Any key missing from the JSON leaves its
 * int at 0 and message at null, so a real 0 cannot be told apart from an absent value.
 */
package com.fenrivio.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class GetRunningServicePojo{

	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("message")
	private String message;

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("service_cat_id")
	private int serviceCatId;

	@SerializedName("status")
	private int status;

	@SerializedName("message_code")
	private int messageCode;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setServiceCatId(int serviceCatId){
		this.serviceCatId = serviceCatId;
	}

	public int getServiceCatId(){
		return serviceCatId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Formats the fields under their JSON key names, with each value wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"GetRunningServicePojo{" + 
			"order_status = '" + orderStatus + '\'' + 
			",message = '" + message + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",service_cat_id = '" + serviceCatId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
