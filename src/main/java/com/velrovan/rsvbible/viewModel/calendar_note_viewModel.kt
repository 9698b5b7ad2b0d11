package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.calendar_note_rep

/**
 * Passes every calendar note operation straight to calendar_note_rep; nothing here adds threading,
 * so each call runs on the caller's thread.
 */
class calendar_note_viewModel(application: Application) : AndroidViewModel(application) {
    var repository: calendar_note_rep


    /**
     * The repository is built once per ViewModel from the shared database instance.
     */
    init {
        // on below line we are initializing
        // our dao, repository and database.
        val dao = bibleDatabase.getInstance(application).calendarnoteDao()
        repository = calendar_note_rep(dao)

    }


    // creating a new method for adding a new data.
    fun insertdata(calendarNote: calendar_notes) {

        // Synchronous insert with no coroutine, unlike the survey and video ViewModels.
        repository.insertdate(calendarNote)
    }

    //get the note on the base of  id.
    fun get_note_by_noteid(id: Int): calendar_notes {
        return repository.get_note_by_noteid(id)
    }

    //delete note for  on the basis of id
    fun delete_note_byId(id: Int) {
        // Returns the repository call's result, which is Unit here.
        return repository.delete_note_byId(id)
    }

    //get the note on the base of  id and update it.
    fun update_note_by_notesId(id: Int, note: String, title: String) {
        repository.update_note_by_notesId(id, note, title)
    }

    //for validate the note.
    fun check_note(date: Int, month: String, year: Int): Boolean {
        return repository.check_note(date, month, year)
    }

    //delete the particular note
    fun delete_note(date: Int, month: String, year: Int) {
        repository.delete_note(date, month, year)
    }

    //get all the dates where the note exists
    fun getdate(month: String, year: Int): List<Int> {
        return repository.getdate(month, year)
    }

    //get the desire note.
    fun getnote(date: Int, month: String, year: Int): String {
        return repository.getnote(date, month, year)
    }


    //get the desire title.
    fun gettitle(date: Int, month: String, year: Int): String {
        val gettitle = repository.gettitle(date, month, year)
        return gettitle
    }


    //this function use for update the note.
    fun update_note(date: Int, month: String, year: Int, note: String, updatetitle: String) {
        repository.update_note(date, month, year, note, updatetitle)
    }

    ///this list contains month and year and date, title, etc.....]
    fun getdatabyyearandmonth_list(month: String, year: Int): LiveData<List<calendar_notes>> {
        // Only this query returns LiveData, so observers are updated as notes change; the other
        // lists are one-time snapshots.
        return repository.displaydatabymonthandyearlist(month, year)
    }

    ///this list contains month and year and date, title, etc.....(with correct ordering)
    fun getdatabyyearandmonthfororder(
        timeInMillis: Long,
        month: String,
        year: Int
    ): List<calendar_notes> {

        return repository.displaydatabymonthandyearorder(timeInMillis, month, year)
    }

    /**
     * The library variants take only timeInMillis, with no month or year filter at this level.
     */
    fun displaydatabymonthandyear_ex_for_library(timeInMillis: Long): List<calendar_notes> {

        return repository.displaydatabymonthandyear_ex_for_library(timeInMillis)
    }

    fun displaydatabymonthandyear_ex(
        timeInMillis: Long,
        month: String,
        year: Int
    ): List<calendar_notes> {

        return repository.displaydatabymonthandyear_ex(timeInMillis, month, year)
    }


    fun displaydatabymonthandyearorder_for_library(timeInMillis: Long): List<calendar_notes> {

        return repository.displaydatabymonthandyearorder_for_library(timeInMillis)
    }
}
