/*
 * Carries one product category from a store product list response, with Gson filling the name and
 * id from their JSON keys. The checked flag has no annotation, so Gson maps it by its own field
 * name; otherwise it stays false until the app sets it to mark the category as selected.
 */
package com.fenrivio.user.delivery_service.pojo.storeProductList;

import com.google.gson.annotations.SerializedName;

public class DsProductCategoryListItem{

	@SerializedName("product_category_name")
	private String productCategoryName;

	@SerializedName("product_category_id")
	private int productCategoryId;

	private boolean isStoreProductChecked;

	public void setProductCategoryName(String productCategoryName){
		this.productCategoryName = productCategoryName;
	}

	public String getProductCategoryName(){
		return productCategoryName;
	}

	public void setProductCategoryId(int productCategoryId){
		this.productCategoryId = productCategoryId;
	}

	public int getProductCategoryId(){
		return productCategoryId;
	}

	public boolean isStoreProductChecked() {
		return isStoreProductChecked;
	}

	public void setStoreProductChecked(boolean storeProductChecked) {
		isStoreProductChecked = storeProductChecked;
	}

	@Override
 	public String toString(){
		// Prints only the name and id, leaving the checked flag out.
		return 
			"DsProductCategoryListItem{" + 
			"product_category_name = '" + productCategoryName + '\'' + 
			",product_category_id = '" + productCategoryId + '\'' + 
			"}";
		}
}
