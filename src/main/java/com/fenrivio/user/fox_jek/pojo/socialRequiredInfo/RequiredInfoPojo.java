/*
 * Reply listing the email and contact number for a social sign-in, alongside the shared status
 * fields.
 */
package com.fenrivio.user.fox_jek.pojo.socialRequiredInfo;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

public class RequiredInfoPojo extends BaseModel{

	@SerializedName("email")
	private String email;

	@SerializedName("contact_number")
	private String contactNumber;

	/**
	 * Both getters return null when the key is absent.
	 */
	public String getEmail(){
		return email;
	}

	public String getContactNumber(){
		return contactNumber;
	}
}
