/*
 * One service type as Gson builds it from a JSON object: its id, name, image, pricing numbers and
 * size and weight limits. Lombok's @ToString generates toString over every field. The setters and
 * getters copy values without checks, so a key missing from the JSON leaves numbers at zero and
 * strings null.
 */
package com.fenrivio.user.rider.models.service_type_model;

import com.google.gson.annotations.SerializedName;

import lombok.ToString;

@ToString
public class ServiceTypeItem {
	@SerializedName("image")
	private String image;

	/**
	 * These are doubles, so fractional prices such as 12.5 parse. An int field would make Gson
	 * reject such a value.
	 */
	@SerializedName("cost_per_km")
	private double costPerKm;

	@SerializedName("service_name")
	private String serviceName;

	@SerializedName("id")
	private int id;

	/**
	 * The three limits are ints, so Gson rejects a fractional value such as 2.5 for them.
	 */
	@SerializedName("weight_limit")
	private int weightLimit;

	@SerializedName("width_limit")
	private int widthLimit;

	@SerializedName("height_limit")
	private int heightLimit;

	/**
	 * Kept as free text, unlike the three numeric limits, so any format the server sends is stored
	 * as given.
	 */
	@SerializedName("dimension_limit")
	private String dimensionLimit;

	@SerializedName("base_fare")
	private double baseFare;

	@SerializedName("min_fare_amount")
	private double minFareAmount;

	public void setBaseFare(double baseFare){
		this.baseFare = baseFare;
	}

	public void setCostPerKm(double costPerKm){
		this.costPerKm = costPerKm;
	}

	public void setDimensionLimit(String dimensionLimit){
		this.dimensionLimit = dimensionLimit;
	}

	public void setHeightLimit(int heightLimit){
		this.heightLimit = heightLimit;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setImage(String image){
		this.image = image;
	}

	public void setMinFareAmount(double minFareAmount){
		this.minFareAmount = minFareAmount;
	}

	public void setServiceName(String serviceName){
		this.serviceName = serviceName;
	}

	public void setWeightLimit(int weightLimit){
		this.weightLimit = weightLimit;
	}

	public void setWidthLimit(int widthLimit){
		this.widthLimit = widthLimit;
	}

	public String getImage() {
		return image;
	}

	public double getCostPerKm() {
		return costPerKm;
	}

	public String getServiceName() {
		return serviceName;
	}

	public int getId() {
		return id;
	}

	public int getWeightLimit() {
		return weightLimit;
	}

	public int getWidthLimit() {
		return widthLimit;
	}

	public int getHeightLimit() {
		return heightLimit;
	}

	public String getDimensionLimit() {
		return dimensionLimit;
	}

	public double getBaseFare() {
		return baseFare;
	}

	public double getMinFareAmount() {
		return minFareAmount;
	}
}
