/*
 * A city with an id and a name, filled by Gson from JSON or by hand through its setters.
 */
package com.fenrivio.user.fox_jek.pojo.country_model;

import com.google.gson.annotations.SerializedName;

public class CityItem{

	@SerializedName("city_id")
	private int cityId;

	@SerializedName("city_name")
	private String cityName;

	public void setCityId(int cityId){
		this.cityId = cityId;
	}

	public int getCityId(){
		return cityId;
	}

	public void setCityName(String cityName){
		this.cityName = cityName;
	}

	/**
	 * The spinner's ArrayAdapter shows this text.
	 */
	@Override
	public String toString(){
		// A city without a name gives null here, and so an empty spinner row.
		return cityName;
	}
}
