/*
 * Wraps the store product list response that Gson parses: a list of categories plus the server's
 * message, message code and status. The open-now and offers booleans have no annotation, so Gson
 * maps them by field name and otherwise leaves them false, which lets the app keep on/off states
 * alongside the list. The list stays null when the response has no product_category_list key,
 * because Gson leaves absent fields untouched.
 */
package com.fenrivio.user.delivery_service.pojo.storeProductList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreProductListPojo {

	@SerializedName("product_category_list")
	private List<DsProductCategoryListItem> productCategoryList;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("status")
	private int status;

	private boolean isOpenNowChecked;

	private boolean isOffersChecked;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setProductCategoryList(List<DsProductCategoryListItem> productCategoryList){
		this.productCategoryList = productCategoryList;
	}

	public List<DsProductCategoryListItem> getProductCategoryList(){
		return productCategoryList;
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

	@Override
 	public String toString(){
		// Leaves out message_code and both flags, so logs show only the list, message and status.
		return 
			"StoreProductListPojo{" + 
			"product_category_list = '" + productCategoryList + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	public boolean isOpenNowChecked() {
		return isOpenNowChecked;
	}

	public void setOpenNowChecked(boolean openNowChecked) {
		isOpenNowChecked = openNowChecked;
	}

	public boolean isOffersChecked() {
		return isOffersChecked;
	}

	public void setOffersChecked(boolean offersChecked) {
		isOffersChecked = offersChecked;
	}
}
