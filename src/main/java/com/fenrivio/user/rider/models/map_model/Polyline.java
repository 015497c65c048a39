/*
 * Holds a route's points as one encoded string read from the "points" key.
 */
package com.fenrivio.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

public class Polyline{

	@SerializedName("points")
	private String points;

	public String getPoints(){
		return points;
	}
}
