/*
 * A country with an id and a name, filled by Gson from JSON or by hand through its setters; it is
 * shown in a spinner through toString.
 */
package com.fenrivio.user.fox_jek.pojo.country_model;

import com.google.gson.annotations.SerializedName;

public class CountryItem{

	@SerializedName("country_id")
	private int countryId;

	@SerializedName("country_name")
	private String countryName;

	public void setCountryId(int countryId){
		this.countryId = countryId;
	}

	public int getCountryId(){
		return countryId;
	}

	public void setCountryName(String countryName){
		this.countryName = countryName;
	}

	public String getCountryName(){
		return countryName;
	}

	/**
	 * The spinner's ArrayAdapter shows this text.
	 */
	@Override
	public String toString(){
		// A country without a name gives null here, and so an empty spinner row.
		return countryName;
	}
}
