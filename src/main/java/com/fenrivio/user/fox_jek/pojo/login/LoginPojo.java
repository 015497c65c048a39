/*
 * Holds a login response that Gson fills from JSON, binding each field to its snake_case key
 * through @SerializedName. Renaming a Java field therefore leaves parsing unchanged, while
 * changing a key string stops that value from being read. Gson writes the fields directly by
 * reflection, so the setters serve code that builds or edits an instance by hand, and the rest of
 * the app reads results through the getters. A key absent from the response leaves an int field at
 * 0 and a String field at null, so a missing number looks the same as a real zero.
 */
package com.fenrivio.user.fox_jek.pojo.login;

import com.google.gson.annotations.SerializedName;

public class LoginPojo{

	@SerializedName("city_id")
	private int cityId;

	/**
	 * The JSON key decides what is read, not the capitalized field name; inside the class the
	 * setter and getter still go through the CityName spelling.
	 */
	@SerializedName("city_name")
	private String CityName;

	@SerializedName("country_id")
	private int countryId;

	@SerializedName("country_name")
	private String countryName;

	/**
	 * Stored exactly as received, with no trimming or check; null when the response has no
	 * access_token key.
	 */
	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("profile_image")
	private String profileImage;

	@SerializedName("referral_code")
	private String referralCode;

	/**
	 * A numeric string such as "12" is accepted for this int, but non-numeric text makes Gson fail
	 * the whole parse rather than just this field.
	 */
	@SerializedName("user_id")
	private int userId;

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

	@SerializedName("emergency_contact")
	private String emergencyContact;

	/**
	 * status, user_verified and message_code are plain ints that default to 0 when their key is
	 * absent; this class gives their values no meaning and checks no range.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("user_verified")
	private int userVerified;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * The three select_ values are kept as the strings received; no default language, country code
	 * or currency is applied here.
	 */
	@SerializedName("select_language")
	private String selectLanguage;

	@SerializedName("select_country_code")
	private String selectCountryCode;

	@SerializedName("select_currency")
	private String selectCurrency;

	/**
	 * Setters only assign and never validate or trim, so a null passed in is kept and later
	 * returned by the matching getter.
	 */
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setCityId(int cityId){
		this.cityId = cityId;
	}

	public void setCityName(String cityName){
		this.CityName = cityName;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public void setCountryId(int countryId){
		this.countryId = countryId;
	}

	public void setCountryName(String countryName){
		this.countryName = countryName;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setEmergencyContact(String emergencyContact){
		this.emergencyContact = emergencyContact;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setLoginType(String loginType){
		this.loginType = loginType;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setProfileImage(String profileImage){
		this.profileImage = profileImage;
	}

	public void setReferralCode(String referralCode){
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

	public void setStatus(int status){
		this.status = status;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setUserVerified(int userVerified){
		this.userVerified = userVerified;
	}

	/**
	 * Getters return the stored values unchanged, so each String getter may return null and
	 * callers must handle that.
	 */
	public int getCityId(){
		return cityId;
	}

	public String getCityName(){
		return CityName;
	}

	public int getCountryId(){
		return countryId;
	}

	public String getCountryName(){
		return countryName;
	}

	public String getAccessToken(){
		return accessToken;
	}

	public String getProfileImage(){
		return profileImage;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public int getUserId(){
		return userId;
	}

	public String getLoginType(){
		return loginType;
	}

	public String getLastName(){
		return lastName;
	}

	public String getMessage(){
		return message;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getEmail(){
		return email;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public String getEmergencyContact(){
		return emergencyContact;
	}

	public int getStatus(){
		return status;
	}

	public int getUserVerified(){
		return userVerified;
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
