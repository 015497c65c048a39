/*
 * Top-level response that wraps the list of service types with a status, a message code and a
 * message. Lombok generates a setter for each field and a toString over all of them. The getters
 * return the fields as Gson set them, and the list may be null.
 */
package com.fenrivio.user.rider.models.service_type_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class ServiceTypeModel{

	@SerializedName("service_type")
	private List<ServiceTypeItem> serviceType;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	@SerializedName("message_code")
	private int messageCode;

	public List<ServiceTypeItem> getServiceType() {
		return serviceType;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
