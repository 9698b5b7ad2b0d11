/*
 * Groups a list of movie entries with message and result text into one value.
 */
package com.velrovan.rsvbible.model.searchmovieList

data class searchmovieList(
    val data: List<Data>,
    val message: String,
    val result: String
)
