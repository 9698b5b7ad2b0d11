/*
 * One reply record that ties reply, post, command and root ids to its author's name and image.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

/**
 * Every field is a non-null String except view_more_status, which is the only Int.
 */
data class childreplayshowModelClassData(
    val command_id: String,
    val logged_user_id: String,
    val name: String,
    val post_id: String,
    val profile_image_url: String,
    val reply_id: String,
    val reply_text: String,
    val root_id: String,
    val time_of_status: String,
    val unique_app_id: String,
    val unique_reply_id: String,
    val view_more_status: Int
)
