/*
 * Room table row recording one favourited wallpaper's id, image URL and timestamp.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wall_favourite")
data class wallpaper_favourite(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var wall_id: String,
    var favourite_imageurl: String,
    var timestamp: Long
)
