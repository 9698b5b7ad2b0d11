/*
 * Describes one post with its author, text, tag and reaction fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class myprayerModelClassData(
    var amen_status: Int,
    val app_id: String,
    val command_enable: String,
    var count_of_amen: Int,
    val count_of_command: Int,
    var count_of_praying: Int,
    val logged_user_id: String,
    val edit_status: Int,
    val name: String,
    val post_id: String,
    val post_text: String,
    var praying_status: Int,
    val profile_image_url: String,
    val tags_ids: String,
    val time_of_post_status: String,
    val unique_post_id: String
)
