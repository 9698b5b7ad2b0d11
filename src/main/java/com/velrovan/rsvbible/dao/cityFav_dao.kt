/*
 * Stores churchFav rows in church_fav, keyed by id. An insert replaces any row with the same key,
 * and delete and both single lookups go by id.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.churchFav

@Dao
interface cityFav_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserFavChurch(churchfav: churchFav)

    @Query("DELETE FROM church_fav WHERE id = :id")
    fun deleteFavChurch(id: String)

    @Query("SELECT * FROM church_fav  ")
    fun getAllChruchFav(): List<churchFav>

    @Query("SELECT * FROM church_fav WHERE id = :id ")
    fun getSingleChruchFav(id: String): churchFav

    /**
     * The Boolean is read from the first column of the first row found, and no row gives false.
     */
    @Query("SELECT * FROM church_fav WHERE id = :id ")
    fun getSingleChruchFavBoolean(id: String): Boolean
}
