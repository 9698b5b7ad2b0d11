/*
 * Groups a list of category entries with message and result text into one value.
 */
package com.velrovan.rsvbible.model.playlist_model

data class playlist_model(
    val data: List<Data>,
    val message: String,
    val result: String
)
