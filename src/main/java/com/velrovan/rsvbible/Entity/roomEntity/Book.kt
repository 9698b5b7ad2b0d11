/*
 * Room row for the book table; book_num is the primary key Room generates, so inserting zero lets
 * Room assign it.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "book")

data class Book(
    @PrimaryKey(autoGenerate = true) var book_num: Int,
    var title : String,
    var short_title: Int,
    var chapter_count: Int
)
