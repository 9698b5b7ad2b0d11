/*
 * Room entity for table Verse_Of_the_Day, one row per verse with category name and id, book name
 * and id, chapter, Verse string and timestamp.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * timestamp is the only var, so it alone can change on an existing instance.
 */
@Entity(tableName = "Verse_Of_the_Day")
data class VerseDisplay(
    @PrimaryKey(autoGenerate = true) val id : Int,
    @ColumnInfo(name = "Category_Name") val Category_Name :String,
    @ColumnInfo(name = "Category_Id") val Category_Id :Int,
    @ColumnInfo(name = "Book") val Book :String,
    @ColumnInfo(name = "Book_Id") val Book_Id :Int,
    @ColumnInfo(name = "Chapter") val Chapter :Int,
    @ColumnInfo(name = "Verse") val Verse :String,
    @ColumnInfo(name = "timestamp") var timestamp: Long

)
