/*
 * Holds one entry of an order's status history: an integer status code and its update time as
 * text. Gson fills it, and its toString is nested inside DsOrderCancelPojo's output.
 */
package com.fenrivio.user.delivery_service.pojo.orderCancel;

import com.google.gson.annotations.SerializedName;

public class DsOrderStatusListItem{

	@SerializedName("order_status")
	private int orderStatus;

	/**
	 * The time stays a raw string; no date parsing happens here.
	 */
	@SerializedName("update_status_time")
	private String updateStatusTime;

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public void setUpdateStatusTime(String updateStatusTime){
		this.updateStatusTime = updateStatusTime;
	}

	public String getUpdateStatusTime(){
		return updateStatusTime;
	}

	@Override
 	public String toString(){
		return 
			"DsOrderStatusListItem{" + 
			"order_status = '" + orderStatus + '\'' + 
			",update_status_time = '" + updateStatusTime + '\'' + 
			"}";
		}
}
