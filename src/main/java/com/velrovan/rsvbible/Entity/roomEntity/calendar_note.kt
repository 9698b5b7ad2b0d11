/*
 * Room table calendar_note holds a note for a day number, month string and year; inserting id 0
 * lets Room assign the next id.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_note")
data class calendar_note(
    @PrimaryKey(autoGenerate = true)
    val id : Int,
    val date: Int,
    val month: String,
    val year: Int,
    val note: String,
)
