/*
 * Caches commentrybibleEntity rows by book, chapter and verse. clearAllComentryDatas wipes one
 * chapter and getAllcommentryparticularchapter reads one back, so a chapter can be dropped and
 * reloaded as a unit through InsertListOfCommentrys.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity

@Dao
interface commentrybible_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertListOfCommentrys(commentrybibleEntity: List<commentrybibleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertcommentrydatas(commentrybibleEntity: commentrybibleEntity)

    /**
     * With ABORT, an update that would break a constraint fails and throws instead of replacing
     * the row.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateAlreadyheredatas(commentrybibleEntity: commentrybibleEntity)

    @Query("DELETE FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum")
    fun clearAllComentryDatas(booknum: Int, chapternum: Int)

    @Query("SELECT * FROM commentrybibleEntity")
    fun getAllbookdetails(): List<commentrybibleEntity>

    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun checkisAlreadyhere(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum")
    fun getAllcommentryparticularchapter(booknum: Int, chapternum: Int): List<commentrybibleEntity>
}
