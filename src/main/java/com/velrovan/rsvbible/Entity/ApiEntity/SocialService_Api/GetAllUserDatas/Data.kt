/*
 * One verse's per-user state, keyed by version, book, chapter and verse numbers, with a colour
 * code, notes and integer status fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas

data class Data(
    val book_num: Int,
    val chapter_num: Int,
    val colorcode: String,
    val highlightstatus: Int,
    val like_status: Int,
    val notes: String,
    val notes_status: Int,
    val save_status: Int,
    val verse_num: Int,
    val version_id: Int
)
