/*
 * Gson-mapped entry for one provider in a provider list: id, name, profile image, distance, rating
 * count and average, completed-order count, gender code and that provider's packages. Gson fills
 * each field from the JSON key named by its @SerializedName. The accessors only store and return
 * their fields, with no validation or derived values. This type is the element type of
 * ProviderListPojo's provider_list.
 */
package com.fenrivio.user.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderListItem{

	/**
	 * Count of ratings, kept apart from average_rating. This class does not recompute either value
	 * from the other.
	 */
	@SerializedName("num_of_rating")
	private int numOfRating;

	/**
	 * Text as sent in the JSON, not a parsed number.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("provider_id")
	private int providerId;

	/**
	 * A float; a missing key gives 0.0, the same as an actual zero average.
	 */
	@SerializedName("average_rating")
	private float averageRating;

	@SerializedName("provider_name")
	private String providerName;

	/**
	 * This provider's own package list, null when the key is absent from the JSON.
	 */
	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	@SerializedName("provider_profile_image")
	private String providerProfileImage;

	@SerializedName("total_completed_order")
	private int totalCompletedOrder;

	/**
	 * Integer code stored as received; nothing here maps it to a label.
	 */
	@SerializedName("provider_gender")
	private int providerGender;

	public void setNumOfRating(int numOfRating){
		this.numOfRating = numOfRating;
	}

	public int getNumOfRating(){
		return numOfRating;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setProviderId(int providerId){
		this.providerId = providerId;
	}

	public int getProviderId(){
		return providerId;
	}

	public void setAverageRating(float averageRating){
		this.averageRating = averageRating;
	}

	public float getAverageRating(){
		return averageRating;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public String getProviderName(){
		return providerName;
	}

	public void setPackageList(List<PackageListItem> packageList){
		this.packageList = packageList;
	}

	/**
	 * Returns the field's list itself, not a copy.
	 */
	public List<PackageListItem> getPackageList(){
		return packageList;
	}

	public void setProviderProfileImage(String providerProfileImage){
		this.providerProfileImage = providerProfileImage;
	}

	public String getProviderProfileImage(){
		return providerProfileImage;
	}

	public void setTotalCompletedOrder(int totalCompletedOrder){
		this.totalCompletedOrder = totalCompletedOrder;
	}

	public int getTotalCompletedOrder(){
		return totalCompletedOrder;
	}

	public void setProviderGender(int providerGender) {
		this.providerGender = providerGender;
	}

	public int getProviderGender() {
		return providerGender;
	}

	@Override
 	public String toString(){
		// The text covers every serialized field except provider_gender, so the gender code does
		// not appear in logged output.
		return 
			"ProviderListItem{" + 
			"num_of_rating = '" + numOfRating + '\'' + 
			",distance = '" + distance + '\'' + 
			",provider_id = '" + providerId + '\'' + 
			",average_rating = '" + averageRating + '\'' + 
			",provider_name = '" + providerName + '\'' + 
			",package_list = '" + packageList + '\'' + 
			",provider_profile_image = '" + providerProfileImage + '\'' + 
			",total_completed_order = '" + totalCompletedOrder + '\'' + 
			"}";
		}
}
