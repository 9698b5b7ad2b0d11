/*
 * Holds one praise entry: names, verse text, images, and book, chapter and verse numbers as
 * strings.
 */
package com.velrovan.rsvbible.view.praises

data class ParisesDetailsClass(
    val book_number: String,
    val chapter_number: String,
    val id: String,
    val praise_image: String,
    val praises_name: String,
    val verse_number: String,
    val verse: String,
    val bookName: String,
    val Image: String)
