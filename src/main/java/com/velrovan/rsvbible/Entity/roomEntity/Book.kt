package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity

@Entity(tableName = "book_names")

data class Book(
    var book_num: Int,
    var title : String,
    var short_title: Int,
    var chapter_count: Int
)
