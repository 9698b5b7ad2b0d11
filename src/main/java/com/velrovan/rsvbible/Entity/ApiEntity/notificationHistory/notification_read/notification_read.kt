/*
 * A plain value type carrying two strings, a message and a status.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notification_read

data class notification_read(
    val message: String,
    val status: String
)
