/*
 * Room table row saving a highlight color for one book, chapter and verse.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "versecolorSaver")
data class versecolorSaver(
    @PrimaryKey
    var id: Int,
    var booknum:Int,
    var chapternum:Int,
    var versenum:Int,
    var verseColor:String,
    var timestamp: Long,
    var isOnline: Boolean
)
