/*
 * One post within a prayerreqpostModelClass page.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

/**
 * Only amen_status, praying_status, count_of_amen and count_of_praying are var and can change
 * after construction; the rest are val.
 */
data class prayerreqpostModelClassData(
    var amen_status: Int,
    val app_id: String,
    val command_enable: String,
    var count_of_amen: Int,
    val count_of_command: Int,
    var count_of_praying: Int,
    val logged_user_id: String,
    val edit_status:Int,
    val post_id: String,
    val post_text: String,
    var praying_status: Int,
    val tags_ids: String,
    val time_of_post_status: String,
    val unique_post_id: String,
    val name: String,
    val profile_image_url: String
)
