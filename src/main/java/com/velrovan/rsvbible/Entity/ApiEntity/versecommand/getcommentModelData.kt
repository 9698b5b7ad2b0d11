/*
 * Holds one verse comment, keyed by book, chapter and verse numbers stored as strings, with author
 * and identifier fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

/**
 * childData is the only var property, so the child list can be replaced after construction while
 * every other field stays fixed.
 */
data class getcommentModelData(
    val book_number: String,
    val chapter_number: String,
    var childData: List<getcommentModelChildData>,
    val childDataStatus: Int,
    val command_text: String,
    val id: String,
    val logged_user_id: String,
    val name: String,
    val profile_image_url: String,
    val time_of_status: String,
    val unique_app_id: String,
    val unique_command_id: String,
    val verse_number: String
)
