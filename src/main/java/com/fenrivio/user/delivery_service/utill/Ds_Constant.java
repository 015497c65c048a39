/*
 * Gathers shared string keys and one request code for the delivery service code, so the code that
 * stores a value and the code that reads it use the same literal. Lookups match the string values,
 * not the constant names, so each value must stay unique among keys used together.
 */
package com.fenrivio.user.delivery_service.utill;

public class Ds_Constant {

    public static final String DS_KEY_SELECTED_STORE_DETAILS_RES = "dsKeySelectedStoreDetailsRes";
    public static final String DS_KEY_STORE_ID = "dsKeyStoreId";

    public static final String DS_ADAPTER_STORE_PRODUCT_CATEGORY_SD = "dsAdapterStoreProductCategorySD";
    public static final String DS_ADAPTER_STORE_PRODUCT_SD = "dsAdapterStoreProductSD";
    public static final String DS_KEY_SELECTED_PRODUCT_LIST_ITEM = "dsKeySelectedProductListItem";
    /**
     * The only int constant here; all the others are string keys.
     */
    public static final int DS_REQ_CODE_ADD_PRODUCT = 1001;
    public static final String KEY_ORDER_ID = "keyOrderId";
    public static final String KEY_ORDER_STATUS = "keyOrderStatus";
    public static final String DS_KEY_ORDER_NO = "dsKeyOrderNo";
    public static final String KEY_IS_FROM_NOTIFICATION_CLICK = "keyIsFromNotificationClick";
    public static final String KEY_STORE_FILTER_DATA = "keyStoreFilterData";
    public static final String KEY_SERVICE_CATE_ID = "keyServiceCateId";
    public static final String DS_KEY_STRING_LAT_LONG = "dsKeyStringLatLong";
    public static final String DS_KEY_IS_FROM_PLACE_ORDER = "dsKeyIsFromPlacedOrder";
    public static final String DS_KEY_IS_FROM_TRACK_ORDER = "dsKeyIsFromTrackOrder";
    public static final String DS_KEY_ORDER_ID = "dsKeyOrderId";

}
