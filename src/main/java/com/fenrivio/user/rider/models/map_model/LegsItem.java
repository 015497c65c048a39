/*
 * One leg of a directions route: its steps, plus its distance and its duration, each read into a
 * TextValue.
 */
package com.fenrivio.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegsItem{

	@SerializedName("steps")
	private List<StepsItem> steps;

	@SerializedName("distance")
	private TextValue distance;

	@SerializedName("duration")
	private TextValue duration;

	/**
	 * Null when the JSON has no "steps" key.
	 */
	public List<StepsItem> getSteps(){
		return steps;
	}

	public TextValue getDistance(){
		return distance;
	}

	public TextValue getDuration(){
		return duration;
	}

	/**
	 * Leaves out the steps, so a long leg still prints briefly.
	 */
	@Override
 	public String toString(){
		return 
			"LegsItem{" + 
			"distance = '" + distance + '\'' + 
			",duration = '" + duration + '\'' + 
			"}";
		}
}
