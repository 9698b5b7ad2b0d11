/*
 * Wraps a list of image categories in data, with the page numbers, counts and result status all
 * kept as String fields.
 */
package com.velrovan.rsvbible.model

data class imagecatapp(
    val currentPage: String,
    val data: List<imagecatData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
