/*
 * Wraps a list of Data with msg, result and a Pagination; every property has a default, so
 * notificationlist() builds empty.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist

data class notificationlist(
    val data: List<Data> = emptyList(),
    val msg: String = "",
    val pagination: Pagination = Pagination(),
    val result: String = ""
)
