/*
 * A delivery address with its coordinates held as strings, plus a flat number and a landmark. Gson
 * can fill it from JSON, and the setters let it be built by hand for sending. Every field stays
 * null unless it is set or present in the JSON.
 */
package com.fenrivio.user.fox_jek.pojo.deliveryAddress;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddressPojo{

	@SerializedName("address")
	private String address;

	@SerializedName("lat")
	private String lat;

	/**
	 * The JSON key is "long", which is a Java keyword, so the field is named lng.
	 */
	@SerializedName("long")
	private String lng;

	@SerializedName("flat_no")
	private String flatNo;

	@SerializedName("landmark")
	private String landmark;

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setFlatNo(String flatNo){
		this.flatNo = flatNo;
	}

	public String getFlatNo(){
		return flatNo;
	}

	public void setLandmark(String landmark){
		this.landmark = landmark;
	}

	public String getLandmark(){
		return landmark;
	}
}
