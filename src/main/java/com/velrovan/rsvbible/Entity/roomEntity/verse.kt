package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is named "verse", and each id is supplied rather than generated.
 */
@Entity(tableName = "verse")
data class verse(

    @PrimaryKey
    val id: Int,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String,
)
