/*
 * Read-only queries on eng_book: titles by number, numbers by title, chapter counts and the full
 * list.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.eng_book

/**
 * Room DAO over the eng_book table, the books of the second Bible version.
 */
@Dao
interface BiblesDao {
    /**
     * Returned as LiveData, so Room runs the query in the background and emits again whenever
     * eng_book changes.
     */
    @Query("SELECT * FROM eng_book")
    fun getReadAllbook(): LiveData<List<eng_book>>

    @Query("SELECT title FROM eng_book WHERE book_num = :bookNum")
    fun getBookName(bookNum: Int): String

    @Query("SELECT book_num FROM eng_book WHERE title = :titles")
    fun getBookNum(titles: String): Int

    @Query("SELECT chapter_count FROM eng_book WHERE book_num = :bookNum")
    fun getChapterCount(bookNum: Int): Int

    @Query("SELECT title FROM eng_book")
    fun getbookdetails(): List<String>
}
