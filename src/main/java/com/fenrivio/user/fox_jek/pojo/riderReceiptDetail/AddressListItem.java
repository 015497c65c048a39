/*
 * One stop in a ride's address list, holding the address text and its coordinates as Gson reads
 * them from JSON.
 */
package com.fenrivio.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

public class AddressListItem {

	@SerializedName("address")
	private String address;

	/**
	 * Latitude and longitude are kept as strings, so callers must parse them before any numeric
	 * use.
	 */
	@SerializedName("address_lat")
	private String addressLat;

	@SerializedName("address_long")
	private String addressLong;


	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setAddressLat(String addressLat){
		this.addressLat = addressLat;
	}

	public String getAddressLat(){
		return addressLat;
	}

	public void setAddressLong(String addressLong){
		this.addressLong = addressLong;
	}

	public String getAddressLong(){
		return addressLong;
	}

	/**
	 * Prints as AddressListItem{address = 'x',address_lat = '1',address_long = '2'}.
	 */
	@Override
	public String toString(){
		return 
			"AddressListItem{" + 
			"address = '" + address + '\'' + 
			",address_lat = '" + addressLat + '\'' + 
			",address_long = '" + addressLong + '\'' + 
			"}";
		}
}
