/*
 * Store search reply: the BaseModel fields plus the store_list array as StoreListItem objects.
 * getStoreList is null when the key is absent, and toString appends BaseModel's own toString.
 */
package com.fenrivio.user.delivery_service.pojo.searchStore;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.List;

public class SearchStorePojo extends BaseModel {

	@SerializedName("store_list")
	private List<StoreListItem> storeList;

	public List<StoreListItem> getStoreList(){
		return storeList;
	}

	@Override
 	public String toString(){
		return 
			"SearchStorePojo{" + 
			"store_list = '" + storeList + '\'' + 
			"," + super.toString() + 
			"}";
		}
}
