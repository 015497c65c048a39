/*
 * Central list of REST path strings for the app's API calls, grouped loosely by area: account and
 * profile, cards and wallet, on-demand, transport rides and delivery stores, plus two header
 * strings. Every value is a compile-time constant, so code that references one gets the literal
 * copied in when it is compiled. Changing a value here therefore needs the callers recompiled as
 * well.
 */
package com.fenrivio.user.fox_jek.retrofit;

public class EndPoint {

    /**
     * Paths carry no leading slash. Under Retrofit's URL resolution a relative path is appended to
     * the base URL's own path, whereas a leading slash would replace that path.
     */
    public static final String SERVICE_RESEND_VERIFIED_LINK = "resend-verification-link";
    public static final String END_POINT_REGISTER = "register";
    public static final String END_POINT_LOGIN = "login";
    public static final String END_POINT_FORGOT_PASS = "forgot-password-request";
    public static final String END_POINT_CHANGE_PASSWORD = "change-password";
    public static final String END_POINT_EDIT_PROFILE = "edit-profile";
    public static final String END_POINT_CARD_LIST = "card-list";
    public static final String END_POINT_ADD_CARD = "add-card";
    public static final String END_POINT_CARD_REMOVE = "delete-card";
    public static final String END_POINT_HOME_CATE = "home";
    /**
     * Each on-demand path writes out its on-demand/ prefix in full rather than building it from a
     * shared piece.
     */
    public static final String END_POINT_SP_PROVIDER_PACKAGE_LIST = "on-demand/provider-package-list";
    public static final String END_POINT_SP_PROVIDER_LIST = "on-demand/provider-list";
    public static final String END_POINT_SP_CATEGORY_LIST = "on-demand/category-list";
    public static final String END_POINT_SP_PLACE_ORDER = "on-demand/place-order";
    public static final String END_POINT_SP_ORDER_HISTORY = "on-demand/order-history";
    public static final String END_POINT_SP_ORDER_RATING = "on-demand/order-rating";
    public static final String END_POINT_SP_PREVIEW_ORDER = "on-demand/order-preview";
    public static final String END_POINT_ON_DEMAND_ORDER_DETAIL = "on-demand/order-details";
    public static final String END_POINT_SP_ORDER_PAYMENT = "on-demand/order-payment";

    public static final String END_POINT_SP_ADD_TIP = "on-demand/add-tip";
    public static final String END_POINT_WALLET_TRANSACTIONS = "wallet-transaction";
    public static final String END_POINT_SUPPORT_PAGES = "support-pages";
    public static final String END_POINT_ADD_WALLET_BALANCE = "add-wallet-balance";


    public static final String END_POINT_COUNTRY = "country-lists";
    public static final String END_POINT_CITY = "city-lists";
    public static final String END_POINT_SOCIAL_REQUIRED_FIELD = "social-required-field";
    public static final String END_POINT_FORGOT_PASS_CHANGE = "forgot-change-password";
    public static final String END_POINT_VERIFY_OTP = "contact-verification";
    public static final String END_POINT_RESEND_OTP = "resend-otp-verification";

    /**
     * Transport paths are spread over several groups in this class, and each of them begins with
     * transport/.
     */
    public static final String END_POINT_CARD_PAYMENT_TRANSACTION = "transport/ride-payment";
    public static final String END_POINT_TRANSPORT_RIDE_HISTORY = "transport/ride-history";

    public static final String END_POINT_SP_ORDER_REMARK = "on-demand/add-order-remark";
    public static final String END_POINT_TRANSPORT_RIDE_USER_RATING = "transport/ride-user-rating";
    public static final String END_POINT_TRANSPORT_TIP = "transport/add-ride-tip";
    public static final String END_POINT_GET_RUNNING_SERVICE = "get-running-service";
    public static final String END_POINT_GET_PROMO_CODE_LIST = "get-promocode-list";
    public static final String END_POINT_APPLY_PROMO_CODE = "apply-promocode-check";
    public static final String END_POINT_GET_WALLET_BALANCE = "get-wallet-balance";


    /**
     * Unlike the other values, this one ends with a slash. Appending a name to it directly, as in
     * delivery/ plus order-history, therefore gives a complete path.
     */
    public static final String END_POINT_DELIVERY = "delivery/";
    public static final String END_POINT_DS_HOME_STORE = "delivery/store-list";
    /**
     * Two delivery paths carry a v2/ prefix, so they resolve to a different path tree from their
     * siblings while still being relative to the same base URL.
     */
    public static final String END_POINT_STORE_DETAILS = "v2/delivery/store-details";
    public static final String END_POINT_DS_STORE_PRODUCT = "delivery/store-product-category-list";
    public static final String END_POINT_STORE_PRODUCT_LIST = "v2/delivery/store-product-list";
    public static final String END_POINT_DS_PLACE_ORDER = "delivery/store-place-order";
    public static final String END_POINT_DS_ORDER_HISTORY = "delivery/order-history";
    public static final String END_POINT_DS_ORDER_DETAILS = "delivery/order-details";
    public static final String END_POINT_DS_ORDER_CANCEL = "delivery/order-cancelled";
    public static final String END_POINT_DS_TRACK_ORDER = "delivery/track-order";
    public static final String END_POINT_DS_ORDER_PREVIEW = "delivery/order-preview";
    public static final String END_POINT_ORDER_RATING = "delivery/order-rating";
    public static final String END_POINT_SEARCH_STORE = "delivery/search-store";
    /**
     * These two are grouped with the delivery constants but have no delivery/ prefix, so they
     * resolve at the base URL's top level, like the account paths.
     */
    public static final String END_POINT_COUNTRY_CURRENCY = "country-and-currency-list";
    public static final String END_POINT_UPDATE_COUNTRY_CURRENCY = "update-country-and-currency";




    public static final String END_POINT_TRANSPORT_CANCEL_RIDE_BOOKING = "transport/cancel-ride";
    public static final String END_POINT_TRANSPORT_RIDE_BOOKING = "transport/ride-booking";
    public static final String END_POINT_TRANSPORT_RIDE_RECEIPT_DETAIL = "transport/ride-receipt-details";
    public static final String END_POINT_TRANSPORT_GET_NEAREST_DRIVER = "transport/get-nearest-driver-position";
    public static final String END_POINT_TRANSPORT_SERVICE_TYPE = "transport/service-type";


    /**
     * Both header strings are written as name, colon, value: the single-string form that
     * Retrofit's Headers annotation splits into a header name and a value.
     */
    public static final String AUTH = "Authorization:key=YOUR_FCM_SERVER_KEY";
    public static final String CONTENT_TYPE = "Content-Type:application/json";
}
