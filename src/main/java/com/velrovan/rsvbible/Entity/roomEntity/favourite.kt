/*
 * Room entity for the Favourite table, storing a saved image's id, its URL and a Long timestamp.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "Favourite")
data class favourite(@PrimaryKey(autoGenerate = true) var id: Int,
                     var image_id:String,
                     var favourite_imageurl:String,
                     var timestamp: Long
)
