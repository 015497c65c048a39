/*
 * Adds a city list and a country list to BaseModel. Gson fills them as ArrayLists from the
 * city_list and country_list JSON arrays.
 */
package com.fenrivio.user.fox_jek.pojo.country_model;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.ArrayList;

public class CountryCityModel extends BaseModel {

	/**
	 * Package-private, so other classes in this package can also set it directly. It stays null
	 * when the key is absent.
	 */
	@SerializedName("city_list")
	ArrayList<CityItem> cityList;

	@SerializedName("country_list")
	ArrayList<CountryItem> countryList;

	public void setCityList(ArrayList<CityItem> cityList){
		this.cityList = cityList;
	}

	public void setCountryList(ArrayList<CountryItem> countryList){
		this.countryList = countryList;
	}

	public ArrayList<CountryItem> getCountryList(){
		return countryList;
	}

	public ArrayList<CityItem> getCityList(){
		return cityList;
	}


}
