/*
 * Immutable value pairing a verse's text and its book, chapter and verse numbers, stored as
 * strings, with a name, index, image and title.
 */
package com.velrovan.rsvbible.view.praises

/**
 * Every property has a default of empty or zero, so callers can pass only the named arguments they
 * need.
 */
data class ShareContentProvide(
    val verse: String = "",
    val book_number: String = "",
    val chapter_number: String = "",
    val verse_number: String = "",
    val bookName: String = "",
    val index: Int = 0,
    val image: String = "",
    val title: String = ""
)
