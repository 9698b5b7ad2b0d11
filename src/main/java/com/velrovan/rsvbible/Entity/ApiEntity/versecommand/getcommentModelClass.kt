/*
 * Models one page of comments: a getcommentModelData list plus paging values and result text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class getcommentModelClass(
    val currentPage: String,
    val data: List<getcommentModelData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
