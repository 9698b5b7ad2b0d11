/*
 * Reads and maintains the verse table, keyed by book_num, chapter_num and verse_num, with content
 * holding the text. The search queries take a LIKE pattern that the caller builds, optionally
 * limited to one book or to book_num below 39 or from 39 upward. getVerseDetails joins one chapter
 * with Bookmarks, versecolorSaver and Note, so each verse carries its bookmark flag, highlight
 * color and note in a single Flow.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.Entity.roomEntity.verseDetailsCollections
import kotlinx.coroutines.flow.Flow

@Dao
interface verse_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewVersees(verse: List<verse>)

    @Query("DELETE FROM verse")
    fun clearOldverse()

    /**
     * Only content changes here. A verse with no matching row is not created.
     */
    @Query("UPDATE verse SET content = :RealContent WHERE book_num = :booknum AND chapter_num = :chapter_num AND verse_num = :versenum")
    fun UpdateCorrectVerse(RealContent: String, booknum: Int, chapter_num: Int, versenum: Int)

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllversebylist(booknumber: Int, chapter_num: Int): List<verse>

    /**
     * COUNT(content) skips rows whose content is NULL.
     */
    @Query("SELECT COUNT(content) FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun versecount(booknumber: Int, chapter_num: Int): Int

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllBook(booknumber: Int, chapter_num: Int): List<verse>

    @Query("SELECT *FROM verse")
    fun displayall(): LiveData<List<verse>>

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun getparticularChaperversecount(booknumber: Int, chapter_num: Int): List<verse>

    @Query("SELECT * FROM verse")
    fun displayAllVerse(): List<verse>

    @Query("SELECT * FROM verse")
    suspend fun overAllListOfverse(): List<verse>

    /**
     * userQuery is used as the LIKE pattern just as it is passed in. '%love%' finds any verse
     * containing love, while a pattern with no % matches only whole content. SQLite LIKE ignores
     * case for ASCII letters.
     */
    @Query("SELECT * FROM verse WHERE content LIKE :userQuery")
    fun displayALlBook(userQuery: String): List<verse>

    @Query("SELECT * FROM verse WHERE book_num = :booknum AND content LIKE :userQuery ")
    fun displayContentByBook(booknum: Int, userQuery: String): List<verse>

    /**
     * The split falls at book_num 39. Books below 39 go to this query, and 39 and up go to
     * displayNEWTestment and checkversefornewtestament, so no verse is in both.
     */
    @Query("SELECT * FROM verse WHERE book_num < 39 AND content LIKE :userQuery")
    fun displayOldTestment(userQuery: String): List<verse>

    @Query("SELECT * FROM verse WHERE book_num >= 39 AND content LIKE :userQuery")
    fun displayNEWTestment(userQuery: String): List<verse>

    @Query("SELECT content FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum")
    suspend fun getVerse(booknumber: Int, chapter_num: Int, versenum: Int): String

    /**
     * Both ends are inclusive, so startverse 3 and endverse 5 return verses 3, 4 and 5. A
     * startverse above endverse returns nothing.
     */
    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num >= :startverse AND :endverse >= verse_num")
    fun getParticularVerseList(booknumber: Int, chapter_num: Int, startverse: Int, endverse: Int): List<verse>

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum")
    fun checkverse(booknumber: Int, chapter_num: Int, versenum: Int): Boolean

    /**
     * This works like checkverse, but it can only be true for book_num 39 and above.
     */
    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum AND book_num >= 39")
    fun checkversefornewtestament(booknumber: Int, chapter_num: Int, versenum: Int): Boolean

    @Query("""
    SELECT 
        t1.book_num, 
        t1.chapter_num, 
        t1.verse_num,
        t1.content,
        CASE 
            WHEN t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num THEN 1
            ELSE 0 
        END AS isBookmark,
        CASE 
            WHEN t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num THEN t3.verseColor
            ELSE "#000000" 
        END AS  hightLightColor,
        CASE 
            WHEN t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num THEN t4.Note
            ELSE "" 
        END AS  notedContent
    FROM verse t1
    LEFT JOIN Bookmarks t2
    ON t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num
    LEFT JOIN versecolorSaver t3
    ON t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num
    LEFT JOIN Note t4
    ON t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num
    WHERE t1.book_num == :booknum AND t1.chapter_num = :chapternum 
    """)
    /**
     * Room re-emits the Flow when verse, Bookmarks, versecolorSaver or Note changes. When a verse
     * has no bookmark, highlight or note, the LEFT JOIN leaves those columns NULL and the CASE
     * gives 0, #000000 or an empty string. A verse with two matching rows in one joined table
     * appears once per match.
     */
    fun getVerseDetails(booknum: Int, chapternum: Int): Flow<List<verseDetailsCollections>>
}
