/*
 * Pairs a list of DataX events with paging and status fields, all typed String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.churchEventList

data class event_dataclass(
    val currentPage: String,
    val data: List<DataX>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
