/*
 * Immutable record of one music entry whose seven fields, including duration and language_id, are
 * all String values.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.Background_music

data class bm_Model_Data(
    val id: String,
    val language_id: String,
    val musicDuration: String,
    val music_name: String,
    val music_thumbimage: String,
    val music_url: String,
    val music_author: String
)
