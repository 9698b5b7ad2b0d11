package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table Video. With autoGenerate, inserting id 0 lets Room assign the next row id. All
 * other columns are required strings.
 */
@Entity(tableName = "Video")
data class VideoEntity (
    @PrimaryKey(autoGenerate = true)
    var id : Int,
    var video_id : String,
    var video_thumb_img_url : String,
    var video_title : String,
    var video_url: String,
    var video_type : String,
    var video_duration : String
)
