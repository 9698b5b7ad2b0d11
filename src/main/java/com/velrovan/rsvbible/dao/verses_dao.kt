/*
 * Offers read-only access to eng_verse by book_num and chapter_num, with the same chapter and
 * single-verse lookups as verse_dao's readAllBook and getVerse.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.eng_verse

/**
 * Room DAO over the eng_verse table, the second Bible version.
 */
@Dao
interface verses_dao {
    @Query("SELECT * FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllBook(booknumber: Int, chapter_num: Int): List<eng_verse>

    /**
     * This is the same query as readAllBook, but it suspends instead of blocking the caller.
     */
    @Query("SELECT * FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    suspend fun readAllverse(booknumber: Int, chapter_num: Int): List<eng_verse>

    @Query("SELECT content FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum")
    fun getVerse(booknumber: Int, chapter_num: Int, versenum: Int): String
}
