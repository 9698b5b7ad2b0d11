/*
 * Holds one entry: its id, image and name, plus book, chapter and verse numbers, all kept as
 * strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory

data class Data(
    val book_number: String,
    val chapter_number: String ,
    val id: String ,
    val praise_image: String,
    val praises_name: String,
    val verse_number: String,
)
