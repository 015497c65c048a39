/*
 * Describes one service category from the home reply. Gson fills it from service_category_id,
 * service_category_name and service_category_icon.
 */
package com.fenrivio.user.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

public class ServicesItem{

	@SerializedName("service_category_id")
	private int serviceCategoryId;

	@SerializedName("service_category_name")
	private String serviceCategoryName;

	/**
	 * Held as a String, unlike the int id, and null if the key is missing.
	 */
	@SerializedName("service_category_icon")
	private String serviceCategoryIcon;


	public void setServiceCategoryId(int serviceCategoryId){
		this.serviceCategoryId = serviceCategoryId;
	}

	public int getServiceCategoryId(){
		return serviceCategoryId;
	}

	public void setServiceCategoryName(String serviceCategoryName){
		this.serviceCategoryName = serviceCategoryName;
	}

	public String getServiceCategoryName(){
		return serviceCategoryName;
	}

	public String getServiceCategoryIcon() {
		return serviceCategoryIcon;
	}

	public void setServiceCategoryIcon(String serviceCategoryIcon) {
		this.serviceCategoryIcon = serviceCategoryIcon;
	}

	/**
	 * Prints the three fields under their JSON key names for debugging.
	 */
	@Override
 	public String toString(){
		return 
			"ServicesItem{" + 
			"service_category_id = '" + serviceCategoryId + '\'' + 
			",service_category_name = '" + serviceCategoryName + '\'' +
			",service_category_icon = '" + serviceCategoryIcon + '\'' +
			"}";
		}
}
