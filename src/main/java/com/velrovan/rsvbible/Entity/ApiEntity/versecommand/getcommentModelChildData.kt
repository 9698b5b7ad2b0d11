/*
 * Describes one reply in a comment thread, tying reply, root, command and user ids to display
 * fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class getcommentModelChildData(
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
