/*
 * Wraps one private SharedPreferences file, named after the app package with a "_pref" suffix, as
 * typed getters and setters for login, profile, location, service selection, rider and
 * delivery-store values. The constructor opens the file and one Editor that every setter reuses,
 * and each write is committed at once with commit(), so it reaches disk before the setter returns.
 * Getters never write, and each returns a fixed default when its key is absent: an empty string,
 * 0, false or a per-key value. Store objects are kept as Gson JSON strings. clearPref wipes the
 * file but carries the Firebase device token over.
 */
package com.fenrivio.user.fox_jek.utill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenrivio.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.fenrivio.user.delivery_service.pojo.storeProductList.StoreProductListPojo;

/**
 * It contains common methods like get/set SharedPreference
 */
public class SharedPrefUtill {
    private static final String TAG = "===pref";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Opening the Editor here without committing it triggers a lint warning, which the annotation
     * suppresses. The editor lives as long as this object, and all setters commit through it.
     */
    @SuppressLint("CommitPrefEdits")
    public SharedPrefUtill(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Every instance built with a
        // Context of the same package opens the same file.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Stored like any other string, but clearPref reads it first and writes it back, so it
     * outlives a full clear.
     */
    public void setFirebaseDeviceToken(String value) {
        editor.putString(KEY_FIREBASE_DEVICE_TOKEN, value).commit();
    }

    public String getFirebaseDeviceToken() {
        return sharedPreferences.getString(KEY_FIREBASE_DEVICE_TOKEN, "");
    }

    /**
     * Generic setter for keys with no dedicated accessor, such as the public KEY_COUNTRY_ID or
     * KEY_CITY_NAME. commit() writes synchronously, and its success flag is not returned to the
     * caller.
     */
    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    /**
     * Returns "" for a missing key. A key written with setInt must be read with getInt, since
     * SharedPreferences throws ClassCastException when the stored type differs.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 cannot be told apart from no value.
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setLat(String lat) {

        editor.putString(LAT, lat).commit();
    }

    /**
     * Coordinates are kept as strings, not floats, so callers parsing them get "0.0" when no
     * location has been saved.
     */
    public String getLat() {

        return sharedPreferences.getString(LAT, "0.0");
    }

    public void setLng(String lng) {

        editor.putString(LNG, lng).commit();
    }

    public String getLng() {
        return sharedPreferences.getString(LNG, "0.0");
    }

    public void setUserId(int userId) {

        editor.putInt(KEY_USER_ID, userId).commit();
    }

    public int getUserId() {
        return sharedPreferences.getInt(KEY_USER_ID, 0);
    }


    /**
     * Login state is derived only from the stored user id. Any nonzero id counts as logged in, and
     * because getUserId defaults to 0, a fresh install or a cleared file reads as logged out.
     */
    public boolean isUserLogin() {
        return getUserId() != 0;
    }

    public void setDemoDialogOpen(boolean value) {
        editor.putBoolean(KEY_DEMO_DIALOG_OPEN, value).commit();
    }

    public boolean getIsDemoDialogOpen() {
        return sharedPreferences.getBoolean(KEY_DEMO_DIALOG_OPEN, false);
    }

    //    Set & get FirstName
    public void setFirstName(String firstName) {
        editor.putString(KEY_FIRST_NAME, firstName).commit();
    }

    public String getFirstName() {
        return sharedPreferences.getString(KEY_FIRST_NAME, "");
    }


    //    Set & get LastName
    public void setLastName(String lastName) {
        editor.putString(KEY_LAST_NAME, lastName).commit();
    }

    public String getLastName() {
        return sharedPreferences.getString(KEY_LAST_NAME, "");
    }


    //    Set & get AccessToken
    public void setAccessToken(String accessToken) {
        editor.putString(KEY_ACCESS_TOKEN, accessToken).commit();
    }

    public String getAccessToken() {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, "");
    }


    //    Set & get Email
    public void setEmail(String email) {
        editor.putString(KEY_EMAIL, email).commit();
    }

    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, "");
    }


    public void setLoginType(String loginType) {
        editor.putString(KEY_LOGIN_TYPE, loginType).commit();
    }

    public String getLoginType() {
        return sharedPreferences.getString(KEY_LOGIN_TYPE, "");
    }

    public void setProfileImg(String profileImg) {
        editor.putString(KEY_PROFILE_IMAGE, profileImg).commit();
    }

    public String getProfileImg() {
        return sharedPreferences.getString(KEY_PROFILE_IMAGE, "");
    }

    public void setContactNum(String contactNum) {
        editor.putString(KEY_CONTACT_NUMBER, contactNum).commit();
    }

    public String getContactNum() {
        return sharedPreferences.getString(KEY_CONTACT_NUMBER, "");
    }

    public void setReferralCode(String referralCode) {
        editor.putString(KEY_REFERRAL_CODE, referralCode).commit();
    }

    public String getReferralCode() {
        return sharedPreferences.getString(KEY_REFERRAL_CODE, "");
    }

    /**
     * The selected service category is spread over separate id, name, icon, width, height and
     * weight keys. Each is written in its own commit, so a reader between calls can see a mix of
     * old and new values.
     */
    public void setSelectedServiceCateId(int selectedServiceCateId) {
        editor.putInt(KEY_SELECTED_SERVICE_CATE_ID, selectedServiceCateId).commit();
    }

    public int getSelectedServiceCateId() {
        return sharedPreferences.getInt(KEY_SELECTED_SERVICE_CATE_ID, 0);
    }


    public void setSelectedServiceCateName(String selectedServiceCateName) {
        editor.putString(KEY_SELECTED_SERVICE_CATE_NAME, selectedServiceCateName).commit();
    }

    public String getSelectedServiceCateName() {
        return sharedPreferences.getString(KEY_SELECTED_SERVICE_CATE_NAME, "");
    }

    public void setSelectedServiceTypeWidth(int selectedServiceTypeWidth) {
        editor.putInt(KEY_SELECTED_SERVICE_TYPE_WIDTH, selectedServiceTypeWidth).commit();
    }

    public int getSelectedServiceTypeWidth() {
        return sharedPreferences.getInt(KEY_SELECTED_SERVICE_TYPE_WIDTH, 0);
    }

    public void setSelectedServiceTypeHeight(int selectedServiceTypeHeight) {
        editor.putInt(KEY_SELECTED_SERVICE_TYPE_HEIGHT, selectedServiceTypeHeight).commit();
    }

    public int getSelectedServiceTypeHeight() {
        return sharedPreferences.getInt(KEY_SELECTED_SERVICE_TYPE_HEIGHT, 0);
    }

    public void setSelectedServiceTypeWeight(int selectedServiceTypeWeight) {
        editor.putInt(KEY_SELECTED_SERVICE_TYPE_WEIGHT, selectedServiceTypeWeight).commit();
    }

    public int getSelectedServiceTypeWeight() {
        return sharedPreferences.getInt(KEY_SELECTED_SERVICE_TYPE_WEIGHT, 0);
    }


    public void setSelectedServiceCateIcon(String selectedServiceCateIcon) {
        editor.putString(KEY_SELECTED_SERVICE_CATE_ICON, selectedServiceCateIcon).commit();
    }

    public String getSelectedServiceCateIcon() {
        return sharedPreferences.getString(KEY_SELECTED_SERVICE_CATE_ICON, "");
    }


    public void setDeliveryAddress(String deliveryAddress) {
        editor.putString(KEY_DELIVERY_ADDRESS, deliveryAddress).commit();
    }

    public String getDeliveryAddress() {
        return sharedPreferences.getString(KEY_DELIVERY_ADDRESS, "");
    }


    /**
     * The integer handicap value has its own key, separate from the boolean
     * KEY_RIDER_ENABLE_HANDICAP behind setHandicapEnable, so writing one leaves the other
     * unchanged.
     */
    public void setHandicap(int handicap) {
        editor.putInt(KEY_HANDICAP, handicap).commit();
    }

    public int getHandicap() {
        return sharedPreferences.getInt(KEY_HANDICAP, 0);
    }

    public void setUserChildSeat(int childSeat) {
        editor.putInt(KEY_USER_CHILD_SEAT, childSeat).commit();
    }

    public int getUserChildSeat() {
        return sharedPreferences.getInt(KEY_USER_CHILD_SEAT, 0);
    }

    public void setEmergencyContact(String emergencyContact) {
        editor.putString(KEY_USER_EMERGENCY_CONTACT, emergencyContact).commit();
    }

    public String getEmergencyContact() {
        return sharedPreferences.getString(KEY_USER_EMERGENCY_CONTACT, "");
    }


    /**
     * To clear all values from shared-preferences, keeping only the firebase device token
     */
    public void clearPref() {
        // The token must be read before clearing; reading it after clear() would yield "" and the
        // token would be lost.
        String firebaseDeviceToken = getFirebaseDeviceToken();
        // Clear and restore are two separate commits, so for a moment the file holds no token at
        // all. clear() also drops language, currency and every other key, which then fall back to
        // their getter defaults.
        editor.clear().commit();
        setFirebaseDeviceToken(firebaseDeviceToken);
    }


    /**
     * To clear particular value from shared-Preference
     *
     * @param key
     */
    public void removeParticularValue(String key) {
        // Removing a key makes its getter return the default again; for example, removing "userId"
        // makes isUserLogin return false.
        editor.remove(key).commit();
    }


    private final String KEY_USER_EMERGENCY_CONTACT = "user_emergency_contact";
    /**
     * These public keys have no typed accessor in this class and are reachable only through
     * setString/getString or setInt/getInt.
     */
    public static final String KEY_COUNTRY_ID = "countryId";

    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_CITY_NAME = "CityName";
    public static final String KEY_COUNTRY_NAME = "countryName";


    private static final String LAT = "myLat";
    private static final String LNG = "myLng";

    private static final String KEY_USER_ID = "userId";

    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_ACCESS_TOKEN = "accessToken";

    private static final String KEY_EMAIL = "email";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_CONTACT_NUMBER = "contactNumber";
    private static final String KEY_REFERRAL_CODE = "referralCode";
    private static final String KEY_FIREBASE_DEVICE_TOKEN = "firebaseDeviceToken";
    private static final String KEY_DEMO_DIALOG_OPEN = "demoDialogOpen";

    private static final String KEY_SELECTED_SERVICE_CATE_ID = "selectedServiceCateId";
    private static final String KEY_SELECTED_SERVICE_CATE_NAME = "selectedServiceCateName";
    private static final String KEY_SELECTED_SERVICE_CATE_ICON = "selectedServiceCateIcon";
    private static final String KEY_SELECTED_SERVICE_TYPE_WIDTH = "selectedServiceTypeWidth";
    private static final String KEY_SELECTED_SERVICE_TYPE_HEIGHT = "selectedServiceTypeHeight";
    private static final String KEY_SELECTED_SERVICE_TYPE_WEIGHT = "selectedServiceTypeWeight";
    private static final String KEY_DELIVERY_ADDRESS = "keyDeliveryAddress";
    private static final String KEY_HANDICAP = "keyHandicap";

    private static final String KEY_USER_CHILD_SEAT = "user_childSeat";

    private static final String KEY_SELECTED_CURRENCY = "keySelectedCurrency";


    /***  Rider Key   ***/

    private static final String KEY_RIDER_ENABLE_HANDICAP = "EnableHandicap";

    private static final String KEY_RIDER_RIDE_STATUS = "rideStatus";

    /***  Rider Key   ***/


    /*================*
     | Delivery-Service  |
     *=================*/
    public static final String DS_KEY_SELECTED_STORE_FULL_RESPONSE = "dsKeySelectedStoreFullRes";
    private static final String DS_KEY_STORE_CATE_LIST = "dsKeyStoreCateList";

    // Rider Ride Status set and get

    public String getRiderRideStatus() {
        return sharedPreferences.getString(KEY_RIDER_RIDE_STATUS, "");
    }

    public void setRiderRideStatus(String riderRideStatus) {

        editor.putString(KEY_RIDER_RIDE_STATUS, riderRideStatus).commit();
    }

    /**
     * Boolean flag that reads false when absent, distinct from the integer stored by setHandicap.
     */
    public boolean getIsHandicapEnable() {
        return sharedPreferences.getBoolean(KEY_RIDER_ENABLE_HANDICAP, false);
    }

    public void setHandicapEnable(boolean isHandicap) {
        editor.putBoolean(KEY_RIDER_ENABLE_HANDICAP, isHandicap).commit();
    }


    // Set & get currently Selected store category products list (Delivery-Service):
    public void setDsProductCategoryList(StoreProductListPojo storeProductListPojo) {
        // A fresh Gson serializes the whole object. The stored JSON is a snapshot, so later
        // changes to the passed object are not saved until this is called again.
        String jsonStr = new Gson().toJson(storeProductListPojo);
        editor.putString(DS_KEY_STORE_CATE_LIST, jsonStr).commit();
    }

    public StoreProductListPojo getDsProductCategoryList() {
        String jsonStr = sharedPreferences.getString(DS_KEY_STORE_CATE_LIST, "");
        // Each call parses the stored JSON into a new object, so edits to the returned instance do
        // not reach storage.
        return new Gson().fromJson(jsonStr, StoreProductListPojo.class);
    }

    // Set & get selected store(Delivery-Service)'s Full-Response:
    public void setDsSelectedStoreFullRes(StoreDetailsPojo storeDetailsPojo) {
        String jsonStr = new Gson().toJson(storeDetailsPojo);
        editor.putString(DS_KEY_SELECTED_STORE_FULL_RESPONSE, jsonStr).commit();
    }

    public StoreDetailsPojo getDsSelectedStoreFullRes() {
        // Same JSON round trip as the product list. Its key is public, so it can also be cleared
        // through removeParticularValue.
        String jsonStr = sharedPreferences.getString(DS_KEY_SELECTED_STORE_FULL_RESPONSE, "");
        return new Gson().fromJson(jsonStr, StoreDetailsPojo.class);
    }


    public void setSelectedCurrency(String value) {
        editor.putString(KEY_SELECTED_CURRENCY, value).commit();
    }

    public String getSelectedCurrency() {
        // Defaults to "$" when no currency has been chosen.
        return sharedPreferences.getString(KEY_SELECTED_CURRENCY, "$");
    }



    private static final String KEY_LANGUAGE = "language";

    private static final String KEY_COUNTRY_CODE = "country_code";

    public String getLanguageCode() {
        // Defaults to "es" until setLanguageCode stores another code, and clearPref resets it to
        // this default.
        return sharedPreferences.getString(KEY_LANGUAGE, "es");
    }

    public void setLanguageCode(String value) {
        editor.putString(KEY_LANGUAGE, value).commit();
    }

    public String getCountryCode() {
        // Defaults to "+0" when no country code has been saved.
        return sharedPreferences.getString(KEY_COUNTRY_CODE, "+0");
    }

    public void setCountryCode(String value) {
        editor.putString(KEY_COUNTRY_CODE, value).commit();
    }


}
