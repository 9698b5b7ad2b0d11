/*
 * Room table row for one singer, keyed by the singer_id string, with name, image, description and
 * most_count text.
 */
package com.velrovan.rsvbible.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "artistDetails")
data class artistdetails(
    val most_count : String,
   @PrimaryKey val singer_id: String,
    val singer_image: String,
    val description: String,
    val singer_name : String,


    )
