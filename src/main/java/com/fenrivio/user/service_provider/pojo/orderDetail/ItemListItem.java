/*
 * Holds one ordered item as Gson reads it from JSON: the package and sub-category names, the price
 * for one unit and the number of items, each mapped from a snake_case key by SerializedName. A key
 * missing from the JSON leaves the Java default, 0 for the numbers and null for the names.
 * toString prints the fields under their JSON key names.
 */
package com.fenrivio.user.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

public class ItemListItem {

    @SerializedName("price_for_one")
    private double priceForOne;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("sub_category_name")
    private String subCategoryName;

    /**
     * An int, so Gson rejects a fractional JSON value here instead of rounding it.
     */
    @SerializedName("num_of_items")
    private int numOfItems;

    public void setPriceForOne(double priceForOne) {
        this.priceForOne = priceForOne;
    }

    public double getPriceForOne() {
        return priceForOne;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setNumOfItems(int numOfItems) {
        this.numOfItems = numOfItems;
    }

    public int getNumOfItems() {
        return numOfItems;
    }

    @Override
    public String toString() {
        return
                "ItemListItem{" +
                        "price_for_one = '" + priceForOne + '\'' +
                        ",package_name = '" + packageName + '\'' +
                        ",sub_category_name = '" + subCategoryName + '\'' +
                        ",num_of_items = '" + numOfItems + '\'' +
                        "}";
    }
}
