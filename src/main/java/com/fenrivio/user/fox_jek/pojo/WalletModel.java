/*
 * Receives a wallet balance reply through Gson. wallet_balance is read as a double, next to the
 * status, message and message_code fields.
 */
package com.fenrivio.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class WalletModel{

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Stored as a double, so fractional amounts parse directly. A reply without this key leaves it
	 * at 0.0, which looks the same as a zero balance.
	 */
	@SerializedName("wallet_balance")
	private double walletBalance;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setWalletBalance(double walletBalance){
		this.walletBalance = walletBalance;
	}

	public double getWalletBalance(){
		return walletBalance;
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

	@Override
 	public String toString(){
		return 
			"WalletModel{" + 
			"message_code = '" + messageCode + '\'' + 
			",wallet_balance = '" + walletBalance + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
