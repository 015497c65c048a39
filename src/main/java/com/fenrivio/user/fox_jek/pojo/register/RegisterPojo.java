/*
 * Carries a user account record as Gson reads it from JSON: its identity and token, profile and
 * location details, and the chosen language, country code and currency. The same object also holds
 * a call's outcome in status, message_code and message. Gson binds each key named in
 * @SerializedName straight to its private field, so the setters matter only to code that builds or
 * changes the object by hand. None of the fields carries @Expose, so a Gson instance built to
 * require that annotation would skip all of them. Absent keys leave the ints at 0 and the strings
 * at null.
 */
package com.fenrivio.user.fox_jek.pojo.register;

import com.google.gson.annotations.SerializedName;

public class RegisterPojo {

    /**
     * The token string is stored and returned exactly as received; nothing here checks or renews
     * it.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("login_id")
    private String loginId;

    @SerializedName("city_id")
    private int cityId;

    /**
     * The JSON key is city_name, so the capitalised field name has no effect on parsing. Only this
     * field's setter and getter touch it.
     */
    @SerializedName("city_name")
    private String CityName;

    @SerializedName("country_id")
    private int countryId;

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Ids are ints, so a missing user_id reads as 0 rather than null, and this field alone cannot
     * tell a missing id from a real 0.
     */
    @SerializedName("user_id")
    private int userId;

    /**
     * Kept as the raw int flag from the response; no code here maps its values to meanings.
     */
    @SerializedName("user_verified")
    private int userVerified;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("login_type")
    private String loginType;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("message")
    private String message;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("email")
    private String email;

    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * status and message_code sit beside the account data in one object, so a single parse yields
     * both the call's outcome and the user record. Their values are not interpreted here.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    /**
     * The three select_ fields are plain strings passed through unchanged; nothing here checks
     * them against any list of languages, countries or currencies.
     */
    @SerializedName("select_language")
    private String selectLanguage;

    @SerializedName("select_country_code")
    private String selectCountryCode;

    @SerializedName("select_currency")
    private String selectCurrency;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSelectCountryCode(String selectCountryCode) {
        this.selectCountryCode = selectCountryCode;
    }

    public void setSelectCurrency(String selectCurrency) {
        this.selectCurrency = selectCurrency;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserVerified(int userVerified) {
        this.userVerified = userVerified;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getLoginId() {
        return loginId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVerified() {
        return userVerified;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMessage() {
        return message;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getSelectLanguage() {
        return selectLanguage;
    }

    public String getSelectCountryCode() {
        return selectCountryCode;
    }

    public String getSelectCurrency() {
        return selectCurrency;
    }
}
