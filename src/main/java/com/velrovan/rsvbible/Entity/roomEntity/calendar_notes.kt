/*
 * Room table calendar_notes holds a titled note for a day number, month string and year, plus a
 * Long timeStamp; Room assigns the id.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_notes")
data class calendar_notes(
    @PrimaryKey(autoGenerate = true)
    val id : Int,
    val date: Int,
    val month: String,
    val year: Int,
    val title: String,
    val note: String,
    val timeStamp: Long
)
