package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The text column is "Note". One row holds a note on a single verse; id 0 lets Room assign the
 * key.
 */
@Entity(tableName =  "Note")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "booknum") var booknum: Int,
    @ColumnInfo(name = "chapternum") var chapternum: Int,
    @ColumnInfo(name = "versenum" ) var versenum  :Int,
    @ColumnInfo(name = "Note" ) var Note :String,
    @ColumnInfo(name = "timestamp" ) var timestamp :Long,
    @ColumnInfo(name = "isOnline" ) var isOnline :Boolean,


    )
