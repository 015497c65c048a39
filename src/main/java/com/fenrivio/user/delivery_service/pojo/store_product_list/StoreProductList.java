/*
 * Store product reply: the BaseModel fields plus product_list, which Gson parses into an ArrayList
 * of the storeDetails ProductListItem, not the orderDetails class with the same simple name.
 */
package com.fenrivio.user.delivery_service.pojo.store_product_list;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.ArrayList;

public class StoreProductList extends BaseModel {

	@SerializedName("product_list")
	private ArrayList<ProductListItem> productList;

	public ArrayList<ProductListItem> getProductList(){
		return productList;
	}
}
