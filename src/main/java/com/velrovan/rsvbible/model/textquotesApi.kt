/*
 * Holds a list of quote entries alongside message and result strings, none of which can be null.
 */
package com.velrovan.rsvbible.model

data class textquotesApi(
    val data: List<textquotesApiData>,
    val message: String,
    val result: String
)
