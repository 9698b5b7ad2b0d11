/*
 * Holds one notification record with book, chapter and verse references, title, text, image and a
 * read flag. Every field has a default, so an instance builds with no arguments, and data class
 * equality compares all sixteen fields.
 */
package com.velrovan.rsvbible.view

/**
 * Book, chapter and verse numbers are kept as strings, while created_at is a Long defaulting to 0.
 */
data class NotificationDetails(val booknumber: String = "",
                               val chapternumber: String = "",
                               val created_at: Long = 0,
                               val deeplink_url: String = "",
                               val is_read: Int = 0,
                               val is_remote_notify: String = "",
                               val n_id: String = "",
                               val n_image: String = "",
                               val n_name: String = "",
                               val n_text: String = "",
                               val n_title: String = "",
                               val notificationType: String = "",
                               val versenumber: String = "",
                               val bookName: String = "",
                               val verse: String = "",
                               val postTime: String = "")
