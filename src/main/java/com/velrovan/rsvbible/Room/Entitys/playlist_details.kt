/*
 * Room table row for a playlist category, keyed by category_id, holding its name, image,
 * description and an updateat Long.
 */
package com.velrovan.rsvbible.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlist_details")
data class playlist_details(
    val category_description : String,
   @PrimaryKey val category_id: String,
    val category_image: String,
    val category_name : String,
    val updateat : Long,
  )
