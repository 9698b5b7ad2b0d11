/*
 * Room entity for the eng_verse table: one verse's text, located by book, chapter and verse
 * numbers, with a generated key.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "eng_verse")
data class eng_verse(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String
)
