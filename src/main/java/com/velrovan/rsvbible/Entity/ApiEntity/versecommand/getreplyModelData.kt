/*
 * Describes one reply with its text, author name, profile image and timestamp; view_more_status is
 * its only integer field, and all the rest are strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class getreplyModelData(
    val command_id: String,
    val logged_user_id: String,
    val name: String,
    val profile_image_url: String,
    val reply_id: String,
    val reply_text: String,
    val root_id: String,
    val time_of_status: String,
    val unique_app_id: String,
    val unique_reply_id: String,
    val view_more_status: Int
)
