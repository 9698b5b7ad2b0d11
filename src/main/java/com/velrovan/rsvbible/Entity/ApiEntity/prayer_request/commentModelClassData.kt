/*
 * Holds one top-level comment with its nested replies, text, ids, author name, profile image link
 * and time.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class commentModelClassData(
        var childData: List<commentModelClassChildData>,

        val childDataStatus: Int,

        val command_text: String,
        val id: String,
        val logged_user_id: String,
        val post_id: String,
        val unique_app_id: String,
        val unique_command_id: String,
        val name:String,
         val profile_image_url:String,
        val time_of_status: String
)
