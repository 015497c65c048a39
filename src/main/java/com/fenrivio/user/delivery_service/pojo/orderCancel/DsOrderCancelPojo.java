/*
 * Gson target for an order-cancel response. It carries the store name, a reject title, the order's
 * current status code and a list of DsOrderStatusListItem status-change entries, plus status,
 * message and message code. Accessors pass values through unchanged, and toString prints the
 * fields under their JSON key names for logging.
 */
package com.fenrivio.user.delivery_service.pojo.orderCancel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsOrderCancelPojo{

	@SerializedName("order_cancel_reject_title")
	private String orderCancelRejectTitle;
	@SerializedName("order_current_status")
	private int orderCurrentStatus;
	@SerializedName("store_name")
	private String storeName;
	@SerializedName("message")
	private String message;
	@SerializedName("status")
	private int status;
	/**
	 * Null if the key is missing; entries keep the order they have in the response array.
	 */
	@SerializedName("order_status_list")
	private List<DsOrderStatusListItem> orderStatusList;
	@SerializedName("message_code")
	private int messageCode ;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderCancelRejectTitle(String orderCancelRejectTitle){
		this.orderCancelRejectTitle = orderCancelRejectTitle;
	}

	public String getOrderCancelRejectTitle(){
		return orderCancelRejectTitle;
	}

	public void setOrderCurrentStatus(int orderCurrentStatus){
		this.orderCurrentStatus = orderCurrentStatus;
	}

	public int getOrderCurrentStatus(){
		return orderCurrentStatus;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setOrderStatusList(List<DsOrderStatusListItem> orderStatusList){
		this.orderStatusList = orderStatusList;
	}

	public List<DsOrderStatusListItem> getOrderStatusList(){
		return orderStatusList;
	}

	/**
	 * messageCode does not appear in this string. The list is printed through List.toString, which
	 * calls each DsOrderStatusListItem.toString in turn.
	 */
	@Override
	public String toString(){
		return 
			"DsOrderCancelPojo{" + 
			"order_cancel_reject_title = '" + orderCancelRejectTitle + '\'' + 
			",order_current_status = '" + orderCurrentStatus + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",order_status_list = '" + orderStatusList + '\'' + 
			"}";
		}
}
