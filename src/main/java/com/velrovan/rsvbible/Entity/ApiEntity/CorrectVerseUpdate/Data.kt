/*
 * One verse record located by book, chapter and verse numbers held as strings, with verified the
 * only Int field.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate

data class Data(
    val app_id : String,
    val book_num : String,
    val chapter_num : String,
    val verified : Int,
    val verse_detail : String,
    val verse_num : String
)
