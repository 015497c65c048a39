package com.fenrivio.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

/**
 * A leg's "distance" (metres) or "duration" (seconds): a value and its display text.
 */
public class TextValue{

	@SerializedName("text")
	private String text;

	@SerializedName("value")
	private int value;

	public String getText(){
		return text;
	}

	public int getValue(){
		return value;
	}

	@Override
 	public String toString(){
		return 
			"TextValue{" + 
			"text = '" + text + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}
