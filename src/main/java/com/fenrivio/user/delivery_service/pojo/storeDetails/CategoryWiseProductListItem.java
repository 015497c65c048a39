/*
 * Holds one product category of a store as Gson reads it: its name, id, product count, a show-more
 * flag and the category's products, with plain getters and setters and a shallow clone.
 */
package com.fenrivio.user.delivery_service.pojo.storeDetails;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryWiseProductListItem implements Serializable, Cloneable {

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("product_count")
    private int productCount;

    /**
     * The field is read by isShowMore() and written by setShowMore(). Its JSON key is
     * is_show_more, and a missing key leaves it false.
     */
    @SerializedName("is_show_more")
    private boolean isShowMore;

    @SerializedName("product_list")
    private ArrayList<ProductListItem> productList;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getProductCount() {
        return productCount;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public ArrayList<ProductListItem> getProductList() {
        return productList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductList(ArrayList<ProductListItem> productList) {
        this.productList = productList;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the same productList ArrayList and its
     * items with the original, so edits to that list show in both.
     */
    @Override
    public @NonNull Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
