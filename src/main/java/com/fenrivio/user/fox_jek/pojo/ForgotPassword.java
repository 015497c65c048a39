/*
 * Forgot-password reply: the shared status fields plus the user_id key, which reads as 0 when the
 * key is absent.
 */
package com.fenrivio.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword extends BaseModel{

	@SerializedName("user_id")
	private int userId;

	public int getUserId(){
		return userId;
	}

	@Override
 	public String toString(){
		return 
			"ForgotPassword{" + 
			"user_id = '" + userId + '\'' + 
			"," + super.toString() + 
			"}";
		}
}
