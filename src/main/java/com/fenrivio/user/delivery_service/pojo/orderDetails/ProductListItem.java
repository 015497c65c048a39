/*
 * Gson model of one ordered product: name, quantity and unit price, read from the product_name,
 * product_quantity and product_price_for_one keys. Absent keys leave null, 0 or 0.0.
 */
package com.fenrivio.user.delivery_service.pojo.orderDetails;

import com.google.gson.annotations.SerializedName;

public class ProductListItem {

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_quantity")
	private int productQuantity;

	@SerializedName("product_price_for_one")
	private double productPriceForOne;

	public String getProductName(){
		return productName;
	}

	public int getProductQuantity(){
		return productQuantity;
	}

	public double getProductPriceForOne(){
		return productPriceForOne;
	}
}
