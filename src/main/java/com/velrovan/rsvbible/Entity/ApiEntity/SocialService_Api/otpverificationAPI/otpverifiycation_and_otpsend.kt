/*
 * Holds an OTP and its expiry time, with error and result strings, all as text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI

data class otpverifiycation_and_otpsend(
    val OTP: String,
    val error: String,
    val result: String,
    val expiry_time: String
)
