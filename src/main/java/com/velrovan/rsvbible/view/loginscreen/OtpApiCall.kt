/*
 * Holds an OTP expiry duration, defaulting to 60, and a loading flag.
 */
package com.velrovan.rsvbible.view.loginscreen

internal data class OtpApiCall(
    val OTP_EXPERDURATION: Long = 60,
    val OTPLOADING: Boolean = false
)
