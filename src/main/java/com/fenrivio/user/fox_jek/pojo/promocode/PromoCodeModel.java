/*
 * Promo code reply: the shared status fields plus a list of promo code entries.
 */
package com.fenrivio.user.fox_jek.pojo.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

import java.util.List;

public class PromoCodeModel extends BaseModel {
    @SerializedName("promocode_list")
    @Expose
    private List<PromoCodeList> promocodeList;

    public List<PromoCodeList> getPromocodeList() {
        return promocodeList;
    }

    @Override
    public String toString() {
        // Prints each entry through the list's own toString.
        return "PromoCodeModel{" +
                "promocode_list=" + promocodeList +
                "," + super.toString() +
                '}';
    }
}
