/*
 * Maps the Room table "verseDetails", which links a category to a book, chapter and verse.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "verseDetails")
data class verseDetails (

    @PrimaryKey
    val Category_Name: String,
    val Category_Id: Int,
    val Book: String,
    val Book_Id: Int,
    val Chapter: Int,
    val Verse: String,

    )
