/*
 * Room table row for a movie, keyed by the integer id rather than movie_id, so movie_id may repeat
 * across rows.
 */
package com.velrovan.rsvbible.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "moviedetails")
data class moviedetails(
    @PrimaryKey val id: Int,
      val most_count : String,
    val movie_id: String,
    val movie_image: String,
    val movie_name : String,
    val movie_songPlaying_timestamp : Long,

    )
