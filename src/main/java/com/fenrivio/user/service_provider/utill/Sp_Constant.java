/*
 * Shared string constants: keys under which screens store and read provider, order, package,
 * schedule and category values, followed by display labels for order statuses 1 to 10. The writer
 * and the reader must use the same key constant for a value to be found.
 */
package com.fenrivio.user.service_provider.utill;

public class Sp_Constant {

    /*-----------------SP Key-----------------*/
    //For identify user is from conf order screen
    public static final String  KEY_SP_IS_USER_FROM_CONF_ORDER_ACTIVITY     = "keySpIsUserFromConfOrderActivity";

    //For Provider data
    public static final String  KEY_SP_PROVIDER_ID                          = "keySpProviderId";
    public static final String  KEY_SP_PROVIDER_NAME                        = "keySpProviderName";
    public static final String  KEY_SP_PROVIDER_PROFILE_IMAGE               = "keySpProviderProfileImage";

    //For Order Id
    public static final String  KEY_SP_ORDER_ID                             = "keySpOrderId";
    /**
     * The order type has its own key, separate from the order id key.
     */
    public static final String  KEY_SP_ORDER_TYPE                           = "keySpOrderType";

    //For order pkg and qua list
    public static final String  KEY_SP_PACKAGE_ID_LIST                      = "keySpPackageIdList";
    /**
     * Package quantities use a separate key from the package id list, so the two are stored and
     * read as two separate entries.
     */
    public static final String  KEY_SP_PACKAGE_QUA_LIST                     = "keySpPackageQuaList";

    //For Schedule date & time
    public static final String  KEY_SP_SCHEDULE_DATE_TIME                   = "keySpScheduleDateTime";

    //For Cate Id
    public static final String  KEY_SP_CATE_ID                              = "keySpCateId";
    /*-----------------SP Key-----------------*/


    public static final String  SP_ORDER_STATUS_1 = "Pending";
    /**
     * The status numbers are not unique labels: 2 and 3 both read "Approved", and 4 and 5 both
     * read "Cancelled". Code that starts from a label cannot tell those pairs apart.
     */
    public static final String  SP_ORDER_STATUS_2 = "Approved";
    public static final String  SP_ORDER_STATUS_3 = "Approved";
    public static final String  SP_ORDER_STATUS_4 = "Cancelled";
    public static final String  SP_ORDER_STATUS_5 = "Cancelled";
    public static final String  SP_ORDER_STATUS_6 = "On Going";
    public static final String  SP_ORDER_STATUS_7 = "Arrived";
    public static final String  SP_ORDER_STATUS_8 = "Processing";
    public static final String  SP_ORDER_STATUS_9 = "Completed";
    /**
     * Status 10 is the highest label defined here.
     */
    public static final String  SP_ORDER_STATUS_10 = "Failed";
}
