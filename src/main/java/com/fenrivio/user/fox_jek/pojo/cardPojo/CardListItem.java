/*
 * One saved payment card read from JSON: its id, its number as given by the server, and the
 * holder's name. It is Serializable, so it can be passed in an Intent extra or a Bundle.
 */
package com.fenrivio.user.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardListItem implements Serializable {

	@SerializedName("card_id")
	private int cardId;

	@SerializedName("card_number")
	private String cardNumber;

	/**
	 * Gson reads either "card_holder_name" or "holder_name"; if both are present the last one read
	 * wins, and serialising writes only "card_holder_name".
	 */
	@SerializedName(value = "card_holder_name", alternate = "holder_name")
	private String cardHolderName;

	public int getCardId(){
		return cardId;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public String getCardHolderName(){
		return cardHolderName;
	}

	@Override
 	public String toString(){
		return 
			"CardListItem{" + 
			"card_id = '" + cardId + '\'' + 
			",card_number = '" + cardNumber + '\'' + 
			",card_holder_name = '" + cardHolderName + '\'' + 
			"}";
		}
}
