/*
 * Room DAO for verse bookmarks, addressed by book, chapter and verse number; its list reads return
 * the newest timestamp first.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks

@Dao
interface Bookmark_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBook(bookmarker: Bookmarks)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookListofData(bookmarker: List<Bookmarks>)

    /**
     * Updates rows matched by primary key; rows not in the table are skipped, and a constraint
     * conflict aborts the update.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun afterAddOfflineDatas_bookmark(bookmarker: List<Bookmarks>)

    @Query("DELETE FROM Bookmarks")
    fun deleteAllBookmarkdatas()

    @Query("DELETE FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun deleteBookmark(booknum: Int, chapternum: Int, versenum: Int)

    /**
     * getAllBookList runs the same query.
     */
    @Query("SELECT * FROM Bookmarks ORDER BY timestamp DESC")
    fun getAllData_Listdata(): List<Bookmarks>

    @Query("SELECT * FROM Bookmarks ORDER BY timestamp DESC")
    fun getAllBookList(): List<Bookmarks>

    /**
     * Uses the same filter as getDataBookMarkData, with the result returned as a Boolean.
     */
    @Query("SELECT * FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun Bookmarkchecker(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("SELECT * FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getDataBookMarkData(booknum: Int, chapternum: Int, versenum: Int): Bookmarks

    /**
     * Deletes the listed verses of one chapter. For example, (1, 2, [3, 4]) removes verses 3 and 4
     * of chapter 2 in book 1; an empty list deletes nothing.
     */
    @Query("DELETE FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapternum AND versenum IN (:versecolorSaver)")
    fun deleteListBookmark(booknum: Int, chapternum: Int, versecolorSaver: List<Int>)
}
