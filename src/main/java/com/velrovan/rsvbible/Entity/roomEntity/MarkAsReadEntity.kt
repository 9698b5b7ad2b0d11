package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row records one chapter as read, keyed by book and chapter number. Pass 0 as id so Room
 * assigns a new one.
 */
@Entity(tableName = "MarkAsRead")
data class MarkAsReadEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "booknumber") var booknumber: Int,
    @ColumnInfo(name = "chapternumber") var chapternumber: Int

    )
