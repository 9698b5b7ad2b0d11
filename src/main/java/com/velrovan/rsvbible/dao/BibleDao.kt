/*
 * Blocking Room calls; the custom insert writes book_num itself instead of letting a key be
 * generated.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.Book

/**
 * Room DAO over the book table: book titles and chapter counts by book number.
 */
@Dao
interface BibleDao {
    /**
     * Rows that clash on a key overwrite the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertBookList(bookList: List<Book>)

    @Query("SELECT * FROM book")
    fun readAllbylist(): List<Book>

    /**
     * If several books share one title, the first row's number is returned.
     */
    @Query("SELECT book_num FROM book WHERE title = :titles")
    fun getBookNum(titles: String): Int

    @Query("DELETE FROM book")
    fun clearOldBooks()

    @Query("SELECT book_num FROM book")
    fun readAllList(): List<Int>

    /**
     * Writes book_num as given; INSERT OR REPLACE overwrites a row that has the same number.
     */
    @Query("INSERT OR REPLACE INTO book (book_num, title, short_title, chapter_count) VALUES (:booknum, :titles, :short_title, :chaptercount)")
    fun customInsert(booknum: Int, titles: String, short_title: Int, chaptercount: Int)

    /**
     * The return type is nullable, so a number with no book gives null.
     */
    @Query("SELECT title FROM book WHERE book_num = :bookNum")
    fun getBookName(bookNum: Int): String?

    @Query("SELECT chapter_count FROM book WHERE book_num = :bookNum")
    fun getChapterCount(bookNum: Int): Int
}
