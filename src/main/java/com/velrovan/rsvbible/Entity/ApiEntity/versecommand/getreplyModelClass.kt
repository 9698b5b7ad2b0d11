/*
 * Wraps one page of getreplyModelData entries, with all paging counters stored as strings rather
 * than numbers.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class getreplyModelClass(
    val currentPage: String,
    val data: List<getreplyModelData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
