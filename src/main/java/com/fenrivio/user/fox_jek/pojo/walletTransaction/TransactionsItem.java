/*
 * Gson-mapped record of one wallet transaction, binding amount, date_time, remaining_balance,
 * subject, id and transaction_type from JSON to fields. The accessors only read and write them,
 * and toString lists each one under its JSON key.
 */
package com.fenrivio.user.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem{

	/**
	 * Amounts are doubles, so decimal money values carry binary floating-point rounding. toString
	 * prints them in Double's default format, for example 10.5, or 1.0E7 for ten million.
	 */
	@SerializedName("amount")
	private double amount;

	/**
	 * Kept as the raw string from the JSON; nothing here parses it into a date.
	 */
	@SerializedName("date_time")
	private String dateTime;

	@SerializedName("remaining_balance")
	private double remainingBalance;

	@SerializedName("subject")
	private String subject;

	@SerializedName("id")
	private int id;

	@SerializedName("transaction_type")
	private int transactionType;

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}

	public String getDateTime(){
		return dateTime;
	}

	public void setRemainingBalance(double remainingBalance){
		this.remainingBalance = remainingBalance;
	}

	public double getRemainingBalance(){
		return remainingBalance;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}

	public String getSubject(){
		return subject;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTransactionType(int transactionType){
		this.transactionType = transactionType;
	}

	public int getTransactionType(){
		return transactionType;
	}

	@Override
 	public String toString(){
		return 
			"TransactionsItem{" + 
			"amount = '" + amount + '\'' + 
			",date_time = '" + dateTime + '\'' + 
			",remaining_balance = '" + remainingBalance + '\'' + 
			",subject = '" + subject + '\'' + 
			",id = '" + id + '\'' + 
			",transaction_type = '" + transactionType + '\'' + 
			"}";
		}
}
