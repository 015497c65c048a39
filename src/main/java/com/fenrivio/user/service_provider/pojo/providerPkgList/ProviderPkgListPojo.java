/*
 * Gson-mapped response holding a package_list array together with the response's message, status
 * and message_code. Each field is filled from its @SerializedName key, and the accessors store or
 * return the field unchanged.
 */
package com.fenrivio.user.service_provider.pojo.providerPkgList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderPkgListPojo{

	@SerializedName("message")
	private String message;

	/**
	 * Null if the JSON omits package_list, and an empty list if the array is present but empty.
	 */
	@SerializedName("package_list")
	private List<PackageListItem> packageList;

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

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setPackageList(List<PackageListItem> packageList){
		this.packageList = packageList;
	}

	public List<PackageListItem> getPackageList(){
		return packageList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Prints message, package_list and status, leaving out message_code.
		return 
			"ProviderPkgListPojo{" + 
			"message = '" + message + '\'' + 
			",package_list = '" + packageList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
