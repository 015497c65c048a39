/*
 * Wraps an order-history response in which Gson fills the order list, the message and the two int
 * codes from their JSON keys, and callers read them back through the getters.
 */
package com.fenrivio.user.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryPojo{

	/**
	 * null rather than an empty list when the response has no order_list key, so check before
	 * iterating.
	 */
	@SerializedName("order_list")
	private List<OrderListItem> orderList;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderList(List<OrderListItem> orderList){
		this.orderList = orderList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	@SerializedName("message_code")
	private int messageCode;

	public String getMessage(){
		return message;
	}

	public List<OrderListItem> getOrderList(){
		return orderList;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}

}
