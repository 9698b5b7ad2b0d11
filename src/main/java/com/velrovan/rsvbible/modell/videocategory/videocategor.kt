/*
 * Wraps a page of vData categories; its page counts and total are Strings, so parse them before
 * arithmetic.
 */
package com.velrovan.rsvbible.modell.videocategory

data class videocategor(
    val currentPage: String,
    val `data`: List<vData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
