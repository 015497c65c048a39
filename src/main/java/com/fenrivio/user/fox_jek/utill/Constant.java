/*
 * Holds app-wide keys: Intent extra and preference names, request field names, screen tags,
 * runtime permission strings and request codes. Each string is compared case-sensitively wherever
 * it is read, so the exact value, not the constant's name, is what a reader and a writer must
 * share.
 */
package com.fenrivio.user.fox_jek.utill;

import android.Manifest;

public class Constant {

    public static final String IS_TRUE = "isTrue";

    public static final String PAGE_NAME = "pageName";
    public static final String PAGE_DETAIL = "pageDetail";

    /*LatLng string*/
    public static final String KEY_LAT_LNG = "latLng";
    public static final String KEY_ADDRESS_NAME = "keyAddressName";

    /*Register*/
    public static final String EMAIL = "email";
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";

    public static final String COURIER = "courier";
    public static final String RIDES = "rides";
    public static final String DELIVERIES = "deliveries";
    public static final String RIDER_RECEIVER = "riderReceiver";

    public static final String ON_DEMAND = "onDemand";

    /*Home*/
    public static final String ADAPTER_HOME_MAIN_CATEGORY = "adapterHomeMainCategory";
    public static final String ADAPTER_HOME_BOTTOM_SHEET = "adapterHomeBottomSheet";

    /*========================= ManageAddress ==========================*/
    public static final String ADDRESS = "address";
    /**
     * Field names stored for a managed address; longitude uses the key "long", not "lng".
     */
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "long";
    public static final String LANDMARK = "landmark";
    public static final String FLAT_NO = "flat_no";

    /*========================= ManageCards ==========================*/
    public static final String CARD_ID = "cardId";
    public static final String SELECT_CARD = "selectCardId";

    /*========================= Payment ==========================*/
    public static final String KEY_PAYMENT_To = "paymentTo";
    public static final String MONEY = "moneyToAdd";
    public static final String KEY_TOTAL_PAYMENT = "keyTotalPayment";
    public static final String KEY_IS_PAYMENT_OPEN_FROM_HOME = "keyIsPaymentOpenFromHome";
    /**
     * The value ends in upper-case CHECKOUT, so a literal typed as "keyIsPaymentOpenFromCheckout"
     * would not match.
     */
    public static final String KEY_IS_PAYMENT_OPEN_FROM_CHECKOUT = "keyIsPaymentOpenFromCHECKOUT";
    public static final String KEY_PAYMENT_TYPE = "keyPaymentType";

    /**
     * The stored string is keyScheduleReqId, so code reading this extra must use the constant
     * rather than a literal built from its name.
     */
    public static final String KEY_RIDE_REQ_ID = "keyScheduleReqId";
    public static final String KEY_IS_RIDE_CANCEL = "keyIsRideCancel";

    public static final String KEY_JSON_ADDRESS = "keyJsonAddress";
    public static final String KEY_AMOUNT = "amounts";

    public static final String SP_ORDER_DETAILS_ACTIVITY = "OnDemandOrderDetailActivity";
    public static final String SP_CONFIRM_ORDER_ACTIVITY = "Sp_ConfirmOrderActivity";

    public static final String WALLET_BALANCE = "walletBalance";
    public static final String STORE_VERIFIED = "storeVerified";

    /*Permission*/
    public static final String PERM_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * These resolve to Android's permission strings, e.g.
     * android.permission.ACCESS_COARSE_LOCATION, for use in permission checks and requests.
     */
    public static final String PERM_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERM_CALL = Manifest.permission.CALL_PHONE;
    public static final String PERM_READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Same value as PERM_CALL, so either one works for CALL_PHONE checks.
     */
    public static final String PERM_CALL_PHONE = Manifest.permission.CALL_PHONE;

    /*Chat*/
    public static final String KEY_CHAT_WITH_ID = "keyChatWithId";
    /**
     * These chat extra keys carry the same strings as those in ChatConstant, so either class works
     * on both sides of an Intent.
     */
    public static final String KEY_CHAT_WITH_NAME = "keyChatWithName";
    public static final String KEY_CHAT_WITH_IMAGE = "keyChatWithImage";
    public static final String KEY_CHAT_WITH_SERVICES_NAME = "keyChatWithServicesName";
    public static final String KEY_IS_FROM_CHAT_HISTORY = "keyIsFromChatHistory";

    public static final String KEY_USER_ID = "keyUserId";
    public static final String KEY_USER_NAME = "keyUserName";

    /*Notification*/
    public static final String STATUS_MESSAGE = "statusMessage";

    /* ========================================  REQUEST_CODE's ====================================== */
    public static final int REQ_CODE_NOTIFICATION = 0;

    /**
     * Result callbacks match on request codes, so each code must differ from the others used by
     * the same screen; 0 and 1002 differ here.
     */
    public static final int REQ_CODE_ADD_LOCATION = 1002;

    /**
     * Same value as EMAIL; both resolve to "email".
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_CONTACT_NUMBER = "contactNumber";


}
