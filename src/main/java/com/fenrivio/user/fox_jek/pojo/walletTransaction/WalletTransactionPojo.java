/*
 * Wallet history reply: the shared status fields plus the transactions under the "transactions"
 * key.
 */
package com.fenrivio.user.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.List;

public class WalletTransactionPojo extends BaseModel{

	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	/**
	 * Null, not an empty list, when the reply has no "transactions" key, so check it before
	 * iterating.
	 */
	public List<TransactionsItem> getTransactions(){
		return transactions;
	}

	@Override
 	public String toString(){
		return 
			"WalletTransactionPojo{" + 
			"transactions = '" + transactions + '\'' + 
			"," + super.toString() + 
			"}";
		}
}
