/*
 * Holds copied verses keyed by book, chapter and verse number, each with a verse_color string.
 * changecolor writes that color and checkcolor reads it back. gethighlighter treats any color
 * other than #000000 as highlighted.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity

/**
 * Room DAO over the copyVerse table. Writes run inside a transaction; the list queries return
 * LiveData that re-runs the query whenever copyVerse is invalidated.
 */
@Dao
interface copyverse_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(copyverseEntity: copyverse_entity)

    /**
     * Every row with that book, chapter and verse is updated. If none exists, nothing is written,
     * because no row is inserted.
     */
    @Query("UPDATE copyVerse SET verse_color = :newcolor WHERE book_num = :booknum AND chapter_num = :chapternum AND verse_num = :versenum")
    fun changecolor(newcolor: String, booknum: Int, chapternum: Int, versenum: Int)

    @Query("SELECT * FROM copyVerse")
    fun getAlldata(): LiveData<List<copyverse_entity>>

    @Query("SELECT * FROM copyVerse WHERE book_num = :booknum AND chapter_num = :chapternum")
    fun getcopychapterverse(booknum: Int, chapternum: Int): LiveData<List<copyverse_entity>>

    @Query("SELECT verse_color FROM copyVerse WHERE book_num = :booknum AND chapter_num = :chapternum AND verse_num = :versenum")
    fun checkcolor(booknum: Int, chapternum: Int, versenum: Int): String

    /**
     * Rows whose verse_color is NULL are left out as well, since NULL != '#000000' is not true in
     * SQL.
     */
    @Query("SELECT * FROM copyVerse WHERE verse_color != '#000000'")
    fun gethighlighter(): LiveData<List<copyverse_entity>>
}
