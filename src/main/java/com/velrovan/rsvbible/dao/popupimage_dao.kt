/*
 * deleteDifferent keeps only the image_ids it is given. updateLoadedImage sets the flag on one row
 * chosen by its id column, and getNonLoadedANDLoadedImage picks rows by that flag.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity

/**
 * Room DAO over the popupimageentity table of pop-up images and whether each has been loaded.
 */
@Dao
interface popupimage_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertImages(popupimageentity: popupimageentity)

    @Query("SELECT * FROM popupimageentity")
    fun getAllImages(): List<popupimageentity>

    /**
     * EXISTS yields 1 when the table holds any row and 0 when it is empty.
     */
    @Query("SELECT EXISTS(SELECT * FROM popupimageentity)")
    fun checkIfTheImageIsHere(): Boolean

    @Query("SELECT EXISTS(SELECT * FROM popupimageentity WHERE image_id = :imageId)")
    fun ifTheImageIsThere(imageId: String): Boolean

    /**
     * Every row whose image_id is not in the list is removed. An empty list makes NOT IN () true
     * for every row, which clears the table.
     */
    @Query("DELETE FROM popupimageentity WHERE image_id NOT IN (:imageId)")
    fun deleteDifferent(imageId: List<String>)

    @Query("UPDATE popupimageentity SET isLoaded = :isLoadedValue WHERE id = :primaryId")
    fun updateLoadedImage(isLoadedValue: Boolean, primaryId: Int)

    @Query("SELECT * FROM popupimageentity WHERE isLoaded = :isLoadedValue")
    fun getNonLoadedANDLoadedImage(isLoadedValue: Boolean): List<popupimageentity>
}
