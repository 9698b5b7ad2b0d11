/*
 * Pairs a list of post entries with paging fields held as strings, not numbers.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class myprayerModelClass(
    val currentPage: String,
    val data: List<myprayerModelClassData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
