package com.velrovan.rsvbible.Room.Entitys

import androidx.room.PrimaryKey

data class artistdetails(
    val most_count : String,
   @PrimaryKey val singer_id: String,
    val singer_image: String,
    val description: String,
    val singer_name : String,


    )
