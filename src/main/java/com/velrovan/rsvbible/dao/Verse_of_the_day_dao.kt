/*
 * Stores daily verses by timestamp. The reads by timestamp each pick one column of the matching
 * row, and the trim queries drop the newest or the oldest row.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.VerseDisplay

/**
 * Room DAO over the Verse_Of_the_Day table; rows are keyed for lookups by their timestamp.
 */
@Dao
interface Verse_of_the_day_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(verseDisplay: VerseDisplay)

    @Query("SELECT * FROM Verse_Of_the_Day")
    fun getAllVerse(): List<VerseDisplay>

    /**
     * Newest first; getAllVerse has no ORDER BY.
     */
    @Query("SELECT * FROM Verse_Of_the_Day ORDER BY timestamp DESC")
    fun getAlldata(): List<VerseDisplay>

    /**
     * Removes every row that shares the largest timestamp; on an empty table the subquery is NULL
     * and nothing is deleted.
     */
    @Query("DELETE FROM Verse_Of_the_Day WHERE timestamp = (SELECT MAX(timestamp) FROM Verse_Of_the_Day)")
    fun deleteLast()

    /**
     * Does the same for the smallest timestamp.
     */
    @Query("DELETE FROM Verse_Of_the_Day WHERE timestamp = (SELECT MIN(timestamp) FROM Verse_Of_the_Day)")
    fun deleteFirst()

    @Query("SELECT MAX(timestamp) FROM Verse_Of_the_Day")
    fun displayMaxTImeStam(): Long

    @Query("SELECT MIN(timestamp) FROM Verse_Of_the_Day")
    fun displayMinTImeStam(): Long

    @Query("SELECT * FROM Verse_Of_the_Day WHERE Book_Id = :booknum AND Chapter = :chapternum AND Verse = :versenum")
    fun checker(booknum: Int, chapternum: Int, versenum: String): Boolean

    /**
     * Like checker, but it only matches when Book_Id is 39 or more.
     */
    @Query("SELECT * FROM Verse_Of_the_Day WHERE Book_Id = :booknum AND Chapter = :chapternum AND Verse = :versenum AND Book_Id >= 39")
    fun checkerfornewtestament(booknum: Int, chapternum: Int, versenum: String): Boolean

    /**
     * These three read Book_Id, Chapter and Verse of the row at one timestamp; Verse comes back as
     * a String.
     */
    @Query("SELECT Book_Id FROM Verse_Of_the_Day WHERE timestamp = :timestamp")
    fun booknum(timestamp: Long): Int

    @Query("SELECT Chapter FROM Verse_Of_the_Day WHERE timestamp = :timestamp")
    fun chapternum(timestamp: Long): Int

    @Query("SELECT Verse FROM Verse_Of_the_Day WHERE timestamp = :timestamp")
    fun versenum(timestamp: Long): String

    @Query("DELETE FROM Verse_Of_the_Day")
    fun DeleteAlldata()

    @Query("SELECT * FROM Verse_Of_the_Day WHERE timestamp = :timeStamp")
    fun getLeadTimeStampIsHere(timeStamp: Long): Boolean

    /**
     * Returns rows strictly newer than the given timestamp, newest first; passing the current
     * maximum gives an empty list.
     */
    @Query("SELECT * FROM Verse_Of_the_Day WHERE timestamp > :timestamp ORDER BY timestamp DESC")
    fun getLastNewDatas(timestamp: Long): List<VerseDisplay>
}
