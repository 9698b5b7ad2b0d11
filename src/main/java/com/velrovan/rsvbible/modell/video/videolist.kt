/*
 * Wraps a page of videoData items with paging and status fields, each a String.
 */
package com.velrovan.rsvbible.modell.video

data class videolist(
    val currentPage: String,
    val `data`: List<videoData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
