/*
 * One verse record with book, chapter and verse numbers, all held as Strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible

data class Data(
    val app_id: String,
    val book_number: String,
    val chapter_number: String,
    val id: String,
    val verse_details: String,
    val verse_number: String
)
