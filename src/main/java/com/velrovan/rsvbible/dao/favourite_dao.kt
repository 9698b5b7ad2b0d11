/*
 * Keeps favourite images keyed by image_id. deletefav removes an image and checkfaver tests for
 * it, both by image_id, and getallimages_List returns them all.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.favourite

/**
 * Room DAO over the Favourite table. Inserts use OR ABORT, unlike the other DAOs, which use OR
 * REPLACE.
 */
@Dao
interface favourite_dao {
    /**
     * Inserting a row whose key already exists throws rather than replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertimage(favourite: favourite)

    @Query("DELETE FROM favourite WHERE image_id = :imageid")
    fun deletefav(imageid: String)

    @Query("SELECT * FROM favourite")
    fun getallimages_List(): List<favourite>

    @Query("SELECT * FROM favourite WHERE image_id = :imageid ")
    fun checkfaver(imageid: String): Boolean
}
