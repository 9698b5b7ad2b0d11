/*
 * Holds an untyped list payload with error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.forgetten_password_password_otp_verify

data class forgettenpassword_otpverify(
    val `data`: List<Any>,
    val error: String,
    val result: String
)
