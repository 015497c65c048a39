/*
 * Receives a list of saved cards through Gson, where the card_list JSON array becomes a List of
 * CardListItem objects next to the status and message fields. It implements Serializable, so a
 * whole instance can be written out, but that also needs CardListItem to be serializable.
 */
package com.fenrivio.user.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardModel implements Serializable {

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null when the reply has no card_list key.
	 */
	@SerializedName("card_list")
	private List<CardListItem> cardList;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCardList(List<CardListItem> cardList){
		this.cardList = cardList;
	}

	public List<CardListItem> getCardList(){
		return cardList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"CardModel{" + 
			"message_code = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",card_list = '" + cardList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
