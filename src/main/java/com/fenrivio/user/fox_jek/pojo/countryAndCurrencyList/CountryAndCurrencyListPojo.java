/*
 * Receives one reply that carries both a country list and a currency list through Gson, with each
 * JSON array becoming a List of its item type. The two lists are independent: either stays null if
 * its key is absent, while status and message_code default to 0.
 */
package com.fenrivio.user.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryAndCurrencyListPojo{

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("currency_list")
	private List<CurrencyListItem> currencyList;

	@SerializedName("message")
	private String message;

	@SerializedName("country_list")
	private List<CountryListItem> countryList;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setCurrencyList(List<CurrencyListItem> currencyList){
		this.currencyList = currencyList;
	}

	public List<CurrencyListItem> getCurrencyList(){
		return currencyList;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCountryList(List<CountryListItem> countryList){
		this.countryList = countryList;
	}

	public List<CountryListItem> getCountryList(){
		return countryList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Embeds each list through that list's own toString, so how the items print depends on
	 * CurrencyListItem and CountryListItem.
	 */
	@Override
 	public String toString(){
		return 
			"CountryAndCurrencyList{" + 
			"message_code = '" + messageCode + '\'' + 
			",currency_list = '" + currencyList + '\'' + 
			",message = '" + message + '\'' + 
			",country_list = '" + countryList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
