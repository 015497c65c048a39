/*
 * Gson target for a home store-list response. It holds a store count, status, message, message
 * code and the list of StoreListItem entries, all exposed through plain accessors.
 */
package com.fenrivio.user.delivery_service.pojo.homeStoreList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsHomeStoreListPojo {

	@SerializedName("no_of_store")
	private int noOfStore;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	/**
	 * Null when the key is absent. noOfStore is parsed separately, and nothing here ties it to
	 * this list's size.
	 */
	@SerializedName("store_list")
	private List<StoreListItem> storeList;

	@SerializedName("message_code")
	private int messageCode ;

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setNoOfStore(int noOfStore){
		this.noOfStore = noOfStore;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setStoreList(List<StoreListItem> storeList){
		this.storeList = storeList;
	}

	public int getNoOfStore(){
		return noOfStore;
	}

	public List<StoreListItem> getStoreList(){
		return storeList;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
