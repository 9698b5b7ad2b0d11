/*
 * Keeps church_law_entity rows in church_laws, addressed in two ways. The String id column is used
 * for deletes and lookups, and the Int p_id is used for edits and the favourite flag. getPrimaryid
 * turns an id into its p_id, so a caller can then use the p_id-based updates.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity

@Dao
interface church_laws_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertChurchLaws(bookList: church_law_entity)

    @Query("DELETE FROM church_laws WHERE id = :id")
    fun deleteChurchLaws(id: String)

    @Query("UPDATE church_laws SET law_name = :law_name,law_thumb_image = :law_thumb_image,law_description = :law_description,law_detail_image = :law_detail_image WHERE p_id = :p_id")
    fun updateChurchLaws(p_id: Int, law_name: String, law_thumb_image: String, law_description: String, law_detail_image: String)

    @Query("UPDATE church_laws SET is_fav = :flag WHERE p_id = :p_id")
    fun update_favourite_ChurchLaws(p_id: Int, flag: Boolean)

    @Query("SELECT * FROM church_laws ORDER BY p_id DESC")
    fun getChurchLaws(): List<church_law_entity>

    @Query("SELECT p_id FROM church_laws WHERE id = :id")
    fun getPrimaryid(id: String): Int

    @Query("SELECT is_fav FROM church_laws WHERE p_id = :p_id")
    fun get_favourite_ChurchLaws(p_id: Int): Boolean

    /**
     * With the default true, a call with no argument lists the favourites. Passing false lists the
     * rest.
     */
    @Query("SELECT * FROM church_laws WHERE is_fav = :is_fav")
    fun getFavouriteChurchLaws(is_fav: Boolean = true): List<church_law_entity>
}
