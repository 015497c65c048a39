package com.fenrivio.user.fox_jek.pojo.editProfile;

import com.google.gson.annotations.SerializedName;
import com.fenrivio.user.fox_jek.pojo.BaseModel;

public class EditProfilePojo extends BaseModel{

	@SerializedName("profile_image")
	private String profileImage;

	public String getProfileImage(){
		return profileImage;
	}
}
