/*
 * Response carrying a list of adsManagerData, a message, and a result kept as String.
 */
package com.velrovan.rsvbible.model

data class adsManager(
    val data: List<adsManagerData>,
    val message: String,
    val result: String
)
