/*
 * One popular verse's id and image, plus its book, chapter and verse numbers, all held as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist

data class popularModelClassData(
    val book_number: String,
    val chapter_number: String,
    val id: String,
    val verse_image: String,
    val verse_number: String
)
