package com.velrovan.rsvbible.Entity.roomEntity

/**
 * Equality and hashCode cover every field, so two rows with the same book, chapter and verse but
 * different id or content are unequal.
 */
data class eng_verse(
    val id: Int,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String
)
