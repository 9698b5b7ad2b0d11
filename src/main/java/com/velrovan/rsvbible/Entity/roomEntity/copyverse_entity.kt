/*
 * Defines the Room table copyVerse, with one row per saved verse holding its book, chapter and
 * verse numbers, its text and a colour string.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with id 0 lets Room assign the next key, since autoGenerate treats 0 as unset.
 */
@Entity(tableName = "copyVerse")
data class copyverse_entity(
    @PrimaryKey(autoGenerate = true) val id:Int,
    @ColumnInfo("book_num")val book_num:Int,
    @ColumnInfo("chapter_num")val chapter_num:Int,
    @ColumnInfo("verse_num")val verse_num:Int,
    @ColumnInfo("content")val content:String,
    @ColumnInfo("verse_color")val verse_color:String
)
