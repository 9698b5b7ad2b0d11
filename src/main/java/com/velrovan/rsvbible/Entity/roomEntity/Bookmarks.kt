/*
 * Room row for the Bookmarks table; its id key is not generated, so callers must supply it.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Bookmarks")
data class Bookmarks(
    @PrimaryKey
    val id:Int,
    val booknum: Int,
    val chapternum : Int,
    val versenum : Int,
    val timestamp : Long,
    val isOnline : Boolean
)
