/*
 * Keeps favourite text items keyed by text_id, with calls to add an item, remove or test for one
 * by text_id, and list all.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite

@Dao
interface textfavourite_dao {
    /**
     * With ABORT, adding a row whose key already exists throws instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertimage(quotes: textfavourite)

    @Query("DELETE FROM textfavourite WHERE text_id = :text_id")
    fun deletefavtext(text_id: String)

    @Query("SELECT * FROM textfavourite")
    fun ALLAfterDeletetext(): List<textfavourite>

    @Query("SELECT * FROM textfavourite WHERE text_id = :text_id")
    fun checkfavertext(text_id: String): Boolean
}
