/*
 * Maps a card request and the server's reply to and from JSON through Gson, using each
 * @SerializedName key in place of the Java field name. The card fields and the reply fields
 * (message, message_code, status) share one object. Any key absent from a reply leaves its int
 * field at 0 and its String at null.
 */
package com.fenrivio.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class AddCardPojo{

	@SerializedName("card_number")
	private String cardNumber;

	@SerializedName("cvv")
	private int cvv;

	@SerializedName("holder_name")
	private String holderName;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Month and year are plain ints, and nothing in this class checks their range.
	 */
	@SerializedName("month")
	private int month;

	@SerializedName("status")
	private int status;

	@SerializedName("year")
	private int year;

	public void setCvv(int cvv){
		this.cvv = cvv;
	}

	public int getCvv(){
		return cvv;
	}

	public void setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public void setMonth(int month){
		this.month = month;
	}

	public int getMonth(){
		return month;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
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

	public void setHolderName(String holderName){
		this.holderName = holderName;
	}

	public String getHolderName(){
		return holderName;
	}

	/**
	 * Builds a debug string under the JSON key names rather than the field names, with each value
	 * wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"AddCardPojo{" + 
			"cvv = '" + cvv + '\'' + 
			",card_number = '" + cardNumber + '\'' + 
			",month = '" + month + '\'' + 
			",message_code = '" + messageCode + '\'' + 
			",year = '" + year + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",holder_name = '" + holderName + '\'' + 
			"}";
		}
}
