/*
 * Pairs a status string with a message string; as a data class, equality compares both fields.
 */
package com.velrovan.rsvbible.model

data class updateDeviceToken(
    val status: String,
    val message: String
)
