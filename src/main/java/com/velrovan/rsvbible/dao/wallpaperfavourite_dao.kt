/*
 * Keeps favourite wallpapers keyed by wall_id. insertwall replaces any row with the same key, and
 * deletefav and checkfaver both go by wall_id.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite

/**
 * Room DAO over the wall_favourite table of favourite wallpapers.
 */
@Dao
interface wallpaperfavourite_dao {
    /**
     * The newest timestamp comes first. The LiveData re-runs after each insert or delete on
     * wall_favourite.
     */
    @Query("SELECT * FROM wall_favourite ORDER BY timestamp DESC")
    fun getallwall(): LiveData<List<wallpaper_favourite>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertwall(favourite: wallpaper_favourite)

    @Query("SELECT * FROM wall_favourite WHERE wall_id = :wallid")
    fun checkfaver(wallid: String): Boolean

    @Query("DELETE FROM wall_favourite WHERE wall_id = :wallid")
    fun deletefav(wallid: String)
}
