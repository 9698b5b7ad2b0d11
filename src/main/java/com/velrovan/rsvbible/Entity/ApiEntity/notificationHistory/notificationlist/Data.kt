/*
 * Holds one notification record as an immutable value type with no defaults, so every field must
 * be supplied; created_at is a Long, is_read an Int, the rest strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist

data class Data(
    val booknumber: String,
    val chapternumber: String,
    val created_at: Long,
    val deeplink_url: String,
    val is_read: Int,
    val is_remote_notify: String,
    val n_id: String,
    val n_image: String,
    val n_name: String,
    val n_text: String,
    val n_title: String,
    val notificationType: String,
    val versenumber: String
)
