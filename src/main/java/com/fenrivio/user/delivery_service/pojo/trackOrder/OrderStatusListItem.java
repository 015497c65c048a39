/*
 * Holds one entry of the track-order timeline: a status label and the time it was set, both kept
 * as the raw strings from order_status and update_status_time.
 */
package com.fenrivio.user.delivery_service.pojo.trackOrder;

import com.google.gson.annotations.SerializedName;

public class OrderStatusListItem {

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("update_status_time")
	private String updateStatusTime;

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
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
		// The printed label reads DsOrderStatusListItem, not this class's own name.
		return 
			"DsOrderStatusListItem{" + 
			"order_status = '" + orderStatus + '\'' + 
			",update_status_time = '" + updateStatusTime + '\'' + 
			"}";
		}
}
