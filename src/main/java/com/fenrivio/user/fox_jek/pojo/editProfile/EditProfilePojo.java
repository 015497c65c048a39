package com.fenrivio.user.fox_jek.pojo.editProfile;

import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;

/**
 * The edit-profile reply carries the same user fields as the login reply.
 */
public class EditProfilePojo extends LoginPojo {
}
