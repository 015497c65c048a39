/*
 * OTP check reply that carries only the inherited status, message and message code.
 */
package com.fenrivio.user.fox_jek.pojo.verifyOtp;

import com.fenrivio.user.fox_jek.pojo.BaseModel;

public class VerifyOtpPojo extends BaseModel{
}
