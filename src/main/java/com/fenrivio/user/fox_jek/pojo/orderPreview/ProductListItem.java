/*
 * Holds one product line of an order preview. Gson fills it from the product_ keys, it has plain
 * accessors, and its toString prints every field.
 */
package com.fenrivio.user.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

public class ProductListItem{

	@SerializedName("product_discount")
	private double productDiscount;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("product_name")
	private String productName;

	/**
	 * Quantity and amount are separate fields and nothing here multiplies them, so this class does
	 * not decide whether the amount is per unit or for the whole line.
	 */
	@SerializedName("product_quantity")
	private int productQuantity;

	@SerializedName("product_amount")
	private double productAmount;

	public void setProductDiscount(double productDiscount) {
		this.productDiscount = productDiscount;
	}

	public double getProductDiscount() {
		return productDiscount;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductQuantity(int productQuantity) {
		this.productQuantity = productQuantity;
	}

	public int getProductQuantity() {
		return productQuantity;
	}

	public void setProductAmount(double productAmount) {
		this.productAmount = productAmount;
	}

	public double getProductAmount() {
		return productAmount;
	}

	/**
	 * Labels each value with its JSON key and wraps it in single quotes. For id 7, name "Tea",
	 * quantity 2, amount 3.5 and no discount it gives ProductListItem{product_discount =
	 * '0.0',product_id = '7',product_name = 'Tea',product_quantity = '2',product_amount = '3.5'},
	 * and a null name prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ProductListItem{" + 
			"product_discount = '" + productDiscount + '\'' + 
			",product_id = '" + productId + '\'' + 
			",product_name = '" + productName + '\'' + 
			",product_quantity = '" + productQuantity + '\'' + 
			",product_amount = '" + productAmount + '\'' + 
			"}";
		}
}
