/*
 * Notes are written one at a time or in batches, and either way a row with the same key is
 * replaced. Reads return them newest first by timestamp, or by book, chapter and verse. Text can
 * change through updateNote, which also sets timestamp, or through a full insert.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity

/**
 * Room DAO over the Note table: one note per book, chapter and verse.
 */
@Dao
interface note_dao {
    @Query("SELECT * FROM Note ORDER BY timestamp DESC")
    fun getAlldata(): List<NoteEntity>

    @Query("DELETE FROM Note")
    fun deleteAllNoteData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(noteEntity: NoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoteasList(noteEntity: List<NoteEntity>)

    @Query("SELECT * FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getNoteDetails(booknum: Int, chapternum: Int, versenum: Int): NoteEntity

    @Update
    fun afterAddOfflineDatas(noteEntity: List<NoteEntity>)

    @Query("SELECT * FROM Note ORDER BY timestamp DESC")
    fun getNoteLiveData_list(): List<NoteEntity>

    @Query("SELECT * FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun NoteChecker(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("DELETE FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun deleteNote(booknum: Int, chapternum: Int, versenum: Int)

    @Query("SELECT Note FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getNote(booknum: Int, chapternum: Int, versenum: Int): String

    /**
     * Setting timestamp here moves the edited note to the front of getAlldata and
     * getNoteLiveData_list.
     */
    @Query("UPDATE Note SET Note = :note, timestamp = :timestamp WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateNote(booknum: Int, chapternum: Int, versenum: Int, note: String, timestamp: Long)
}
