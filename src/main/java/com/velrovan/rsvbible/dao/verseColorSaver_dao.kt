/*
 * Saves one highlight color per book, chapter and verse in versecolorSaver, each with a timestamp.
 * The single-row insert, delete and update are suspend functions for coroutines, while the batch
 * writes and the reads block the caller. getBool returns the stored color text, not a Boolean.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver

@Dao
interface verseColorSaver_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertColors(versecolor: versecolorSaver)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColorsListOfDatas(versecolorSavers: List<versecolorSaver>)

    /**
     * With ABORT, a list item whose update breaks a constraint throws. Room runs the whole list in
     * one transaction, so the batch rolls back.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun afterAddOfflineDatas_HighLight(versecolorSavers: List<versecolorSaver>)

    @Query("DELETE FROM versecolorSaver")
    fun deleteAllHighLight()

    @Query("DELETE FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    suspend fun deleteColor(booknum: Int, chapternum: Int, versenum: Int)

    /**
     * Setting timestamp along with the color moves the changed verse to the front of
     * LiveAllverseColor_list.
     */
    @Query("UPDATE versecolorSaver SET verseColor = :color, timestamp = :timestamp  WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum ")
    suspend fun updateColor(booknum: Int, chapternum: Int, versenum: Int, color: String, timestamp: Long)

    @Query("SELECT * FROM versecolorSaver")
    fun getAlldata(): List<versecolorSaver>

    @Query("SELECT * FROM versecolorSaver ORDER BY timestamp DESC")
    fun LiveAllverseColor_list(): List<versecolorSaver>

    /**
     * The Boolean comes from the first column of the first matching row, and no row gives false.
     */
    @Query("SELECT * FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum ")
    fun check(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("SELECT verseColor FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum ")
    fun getBool(booknum: Int, chapternum: Int, versenum: Int): String

    @Query("SELECT * FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getHighLighDetails(booknum: Int, chapternum: Int, versenum: Int): versecolorSaver
}
