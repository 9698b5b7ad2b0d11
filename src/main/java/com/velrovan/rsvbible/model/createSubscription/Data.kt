/*
 * Holds a subscription's duration, start and expiry dates and message, all as strings.
 */
package com.velrovan.rsvbible.model.createSubscription

data class Data(
    val duration: String,
    val expirydate: String,
    val message: String,
    val startdate: String
)
