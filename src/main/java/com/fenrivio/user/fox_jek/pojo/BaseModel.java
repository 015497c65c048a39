/*
 * Holds the status, message and message_code fields that the response classes below inherit. Gson
 * sets the private fields by reflection, and there are no setters. A key missing from the JSON
 * leaves 0 or null.
 */
package com.fenrivio.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class BaseModel{

	@SerializedName("status")
	private int status;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	public int getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public int getMessageCode(){
		return messageCode;
	}

	/**
	 * Labels each value with its JSON key rather than its field name.
	 */
	@Override
 	public String toString(){
		return 
			"BaseModel{" + 
			"status = '" + status + '\'' + 
			",message = '" + message + '\'' + 
			",message_code = '" + messageCode + '\'' + 
			"}";
		}
}
