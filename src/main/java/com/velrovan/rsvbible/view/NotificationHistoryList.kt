/*
 * Wraps a list of notification records with msg, result and Pagination; every field has a default,
 * so an empty instance needs no arguments.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist.Pagination

data class NotificationHistoryList(
    val data: List<NotificationDetails> = emptyList(),
    val msg: String = "",
    val pagination: Pagination = Pagination(),
    val result: String = ""
)
