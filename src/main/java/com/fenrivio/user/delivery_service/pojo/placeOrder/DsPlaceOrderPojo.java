/*
 * Place-order reply: the BaseModel fields plus the placed order's numeric id and its order number
 * string, read by Gson from order_id and order_no.
 */
package com.fenrivio.user.delivery_service.pojo.placeOrder;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

public class DsPlaceOrderPojo extends BaseModel {

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_no")
	private String orderNo;

	public int getOrderId(){
		return orderId;
	}

	public String getOrderNo(){
		return orderNo;
	}
}
