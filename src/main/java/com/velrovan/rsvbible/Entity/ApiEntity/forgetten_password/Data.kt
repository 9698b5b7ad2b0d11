/*
 * Holds an email, an integer otp_code and two expiry values kept as text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password

data class Data(
    val email: String,
    val expiry_date_time: String,
    val otp_code: Int,
    val expiry_time: String
)
