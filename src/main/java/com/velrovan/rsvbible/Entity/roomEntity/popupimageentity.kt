package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "popupimageentity"; id is the caller-supplied primary key, and every other column is
 * non-null.
 */
@Entity(tableName = "popupimageentity")


data class popupimageentity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id:Int,
    val copyright: String,
    val image: String,
    val image_id: String,
    val image_name: String,
    val isLoaded: Boolean,
)
