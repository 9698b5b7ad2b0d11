/*
 * Room DAO for favourite videos: insert with replace, lookup and delete by video_id, the full list
 * and a full wipe.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity

/**
 * Room DAO over the Video table of favourite videos, looked up by video_id.
 */
@Dao
interface VideoDao {
    @Query("SELECT * FROM Video")
    fun ALLAfterDeletevideo(): List<VideoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Insertvideo(videoEntity: VideoEntity)

    /**
     * Uses the same video_id filter as Deletevideo, with the result returned as a Boolean.
     */
    @Query("SELECT * FROM Video WHERE video_id = :id")
    fun checkvideo(id: String): Boolean

    @Query("DELETE FROM Video WHERE video_id = :id")
    fun Deletevideo(id: String)

    /**
     * Clears the whole table.
     */
    @Query("DELETE FROM Video")
    fun Delete()
}
