/*
 * Holds a parsed nearby-drivers response. Gson fills the four fields from the JSON keys named in
 * each @SerializedName, and the getters and setters pass values through unchanged. A key absent
 * from the JSON leaves the ints at zero and the message and list null, so callers should
 * null-check the list.
 */
package com.fenrivio.user.rider.models.nearest_driver;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearestDriver{

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	@SerializedName("active_driver_lat_long")
	private List<ActiveDriverLatLongItem> activeDriverLatLong;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setActiveDriverLatLong(List<ActiveDriverLatLongItem> activeDriverLatLong){
		this.activeDriverLatLong = activeDriverLatLong;
	}

	public List<ActiveDriverLatLongItem> getActiveDriverLatLong(){
		return activeDriverLatLong;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// The label reads Response, not the class name. Null fields print as the text null through
		// string concatenation.
		return 
			"Response{" + 
			"message_code = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",active_driver_lat_long = '" + activeDriverLatLong + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
