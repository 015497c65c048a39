/*
 * Describes one entry of an order-history order_list. Gson fills it from the keys named in its
 * annotations, and it is read back through plain getters and setters that add no logic.
 */
package com.fenrivio.user.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

public class OrderListItem{

	@SerializedName("delivery_address")
	private String deliveryAddress;

	/**
	 * service_date and service_time stay as separate strings in whatever format the response
	 * sends; nothing here parses them or joins them into one date.
	 */
	@SerializedName("service_time")
	private String serviceTime;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private int categoryId;

	/**
	 * Held as a double, so 149.5 stays 149.5 and an integer such as 150 becomes 150.0; a missing
	 * key leaves 0.0.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("service_date")
	private String serviceDate;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("provider_name")
	private String providerName;

	/**
	 * order_id is the numeric id, while order_no is a separate string, so an order number with
	 * letters or leading zeros, such as "007", keeps them.
	 */
	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * A bare int with no mapping in this class; a missing key reads as 0.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public void setServiceDate(String serviceDate){
		this.serviceDate = serviceDate;
	}

	public void setServiceTime(String serviceTime){
		this.serviceTime = serviceTime;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public String getServiceTime(){
		return serviceTime;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public String getServiceDate(){
		return serviceDate;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public String getProviderName(){
		return providerName;
	}

	public int getOrderId(){
		return orderId;
	}
}
