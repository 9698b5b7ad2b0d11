/*
 * Holds one reply nested under a comment, with its ids, reply text, author name, profile image
 * link and time.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class commentModelClassChildData(
        val command_id: String,
        val logged_user_id: String,
        val post_id: String,
        val reply_id: String,
        val reply_text: String,
        val root_id: String,
        val unique_app_id: String,
        val unique_reply_id: String,
        val view_more_status: Int,
        val name: String,
        val profile_image_url:String,

        val time_of_status: String

)
