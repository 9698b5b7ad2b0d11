/*
 * Bundles one verse's location and text with its bookmark flag, highlight color and note.
 */
package com.velrovan.rsvbible.Entity.roomEntity

data class verseDetailsCollections(
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String,
        val isBookmark:Boolean,
        val hightLightColor:String,
    val notedContent:String
)
