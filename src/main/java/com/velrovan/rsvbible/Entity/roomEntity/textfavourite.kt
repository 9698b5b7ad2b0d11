/*
 * Maps the Room table "textFavourite", where each row holds a saved text with its author, category
 * and verse position.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "textFavourite")
data class textfavourite(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var categoryid: String,
    var text_id: String,
    var text: String,
    var author: String,
    val quotestype: String,
    var booknum: String,
    var chapternum: String,
    val versenum: String,
)
