/*
 * Room table rows that tie a reading plan day to a passage reference.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with an id of 0 lets Room generate the key.
 */
@Entity(tableName = "planday_activity")
data class planday_activity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val planId: String,
    val day: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String
)
