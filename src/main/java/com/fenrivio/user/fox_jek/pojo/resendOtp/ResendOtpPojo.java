/*
 * Resend-OTP reply that carries only the inherited status, message and message code.
 */
package com.fenrivio.user.fox_jek.pojo.resendOtp;

import com.fenrivio.user.fox_jek.pojo.BaseModel;

public class ResendOtpPojo extends BaseModel{
}
