/*
 * Gives the UI one entry point for verse notes. Every call goes unchanged to a repository built
 * over the database's note DAO, and results return synchronously to the caller. Notes are
 * addressed by book, chapter and verse numbers, and no state is held beyond the DAO and
 * repository.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.dao.note_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.Note_rep

class Note_viewModel(application: Application ) : AndroidViewModel(application)
{
    /**
     * Taken from the shared database instance; the repository below wraps this same DAO.
     */
    val notedao : note_dao = bibleDatabase.getInstance(application).notedao()
    var repos = Note_rep(notedao)

    fun getAllData() : List<NoteEntity>
    {
        return repos.getAllData()
    }
    fun getAllNotesData() : List<NoteEntity>
    {
        return repos.getAllNotesData()
    }

    fun deleteAllNoteData()
    {
        repos.deleteAllNoteData()
    }

    fun InsertNote(noteEntity: NoteEntity)
    {
        repos.insertNote(noteEntity)
    }

    /**
     * Batch form of InsertNote, forwarding the whole list in one repository call.
     */
    fun insertNoteasList(noteEntity: List<NoteEntity>)
    {
        repos.insertNoteasList(noteEntity)
    }

    fun getNoteDetails(booknum: Int, chapternum: Int, versenum: Int):NoteEntity
    {
        return repos.getNoteDetails(booknum, chapternum, versenum)
    }

    fun afterAddOfflineDatas(noteEntity: List<NoteEntity>)
    {
        repos.afterAddOfflineDatas(noteEntity)
    }

    fun getNoteLiveData_list(): List<NoteEntity>
    {
        return repos.getNoteLiveData_list()
    }

    fun NoteChecker(booknum: Int, chapternum: Int, versenum: Int): Boolean
    {
        return repos.NoteChecker(booknum, chapternum, versenum)
    }

    fun deleteNote(booknum: Int, chapternum: Int, versenum: Int)
    {
        repos.deleteNote(booknum, chapternum, versenum)
    }

    fun getNote(booknum: Int, chapternum: Int, versenum: Int): String
    {
        return repos.getNote(booknum, chapternum, versenum)
    }

    /**
     * The timestamp is passed through as given; this class never sets it itself.
     */
    fun updateNote(booknum: Int,chapternum: Int,versenum: Int,note: String, timestamp: Long)
    {
        repos.updateNote(booknum, chapternum, versenum, note, timestamp)
    }
}
