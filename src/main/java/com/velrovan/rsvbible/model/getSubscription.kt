/*
 * Pairs a list of Data with non-null error and result strings.
 */
package com.velrovan.rsvbible.model

data class getSubscription(
    val data: List<Data>,
    val error: String,
    val result: String
)
