/*
 * Pairs the subscription Data payload with string error and result fields.
 */
package com.velrovan.rsvbible.model.createSubscription

data class createSub(
    val data: Data,
    val error: String,
    val result: String
)
