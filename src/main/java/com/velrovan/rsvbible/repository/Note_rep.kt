/*
 * Forwards verse-note operations to note_dao, where a note is located by book, chapter and verse
 * numbers. The calls cover single notes, whole lists and clearing all notes. Every method here is
 * a plain, non-suspending call.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.dao.note_dao

class Note_rep(private val noteDao: note_dao) {

    /**
     * getAllData and getAllNotesData both return the result of noteDao.getAlldata().
     */
    fun getAllData():List<NoteEntity>{
        return noteDao.getAlldata()
    }
    fun getAllNotesData(): List<NoteEntity> {
        return noteDao.getAlldata()
    }

    fun deleteAllNoteData(){
        noteDao.deleteAllNoteData()
    }

    fun insertNote(noteEntity: NoteEntity){
        noteDao.insertNote(noteEntity)
    }
    /**
     * Hands the whole list to the DAO in one call instead of inserting notes one by one.
     */
    fun insertNoteasList(noteEntity: List<NoteEntity>){
        noteDao.insertNoteasList(noteEntity)
    }

    fun getNoteDetails(booknum:Int,chapternum:Int,versenum:Int):NoteEntity{

        return noteDao.getNoteDetails(booknum, chapternum, versenum)

    }
    /**
     * Forwards a list of notes to the DAO's afterAddOfflineDatas.
     */
    fun afterAddOfflineDatas(noteEntity: List<NoteEntity>){
        noteDao.afterAddOfflineDatas(noteEntity)
    }
    /**
     * Despite its name, this returns a plain List rather than LiveData.
     */
    fun getNoteLiveData_list(): List<NoteEntity> {
        return noteDao.getNoteLiveData_list()
    }

    /**
     * Returns the DAO's Boolean for a note at this book, chapter and verse position.
     */
    fun NoteChecker(booknum:Int, chapternum:Int, versenum:Int):Boolean {

        return noteDao.NoteChecker(booknum,chapternum,versenum)
    }

    fun deleteNote(booknum:Int, chapternum:Int, versenum:Int){
        noteDao.deleteNote(booknum,chapternum,versenum)
    }
     fun getNote(booknum:Int, chapternum:Int, versenum:Int):String
     {
        return noteDao.getNote(booknum,chapternum,versenum)
     }

    /**
     * Sends the new text and the caller-supplied timestamp to the DAO for the note at this verse
     * position.
     */
    fun updateNote(  booknum:Int, chapternum:Int, versenum:Int, note: String,timestamp:Long){
        return noteDao.updateNote(booknum,chapternum,versenum,note,timestamp)
    }



}
