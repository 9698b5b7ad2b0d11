/*
 * Forwards calendar-note operations to calendar_note_dao. A note is found either by its Int id or
 * by a date key: an Int day, a String month and an Int year. Only displaydatabymonthandyearlist
 * returns LiveData; every other method returns its result directly. The four timeInMillis queries
 * pass that value to the DAO unchanged, and two of them also take the month and year.
 */
package com.velrovan.rsvbible.repository

import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.dao.calendar_note_dao

class calendar_note_rep (val calendarNoteDao : calendar_note_dao){

    /**
     * The name says insertdate, but it calls the DAO's insertdata with the whole calendar_notes
     * object.
     */
    fun insertdate(calendarNote: calendar_notes){
        calendarNoteDao.insertdata(calendarNote)
    }

    fun get_note_by_noteid(id: Int): calendar_notes {
        return calendarNoteDao.get_note_by_noteid(id)
    }

    fun delete_note_byId(id: Int){
        return calendarNoteDao.delete_note_byId(id)
    }

    /**
     * Passes title as a named argument, so the DAO parameter must be called title. The id and note
     * are passed by position.
     */
    fun update_note_by_notesId(id: Int,note:String,title: String){
        return calendarNoteDao.update_note_by_notesId(id,note, title = title)
    }

    /**
     * The month is a String, so callers must format it the same way as when the note was stored,
     * or the lookup will not match.
     */
    fun check_note(date:Int,month:String,year:Int):Boolean{
        return calendarNoteDao.check(date,month,year)
    }

    fun delete_note(date:Int,month:String,year:Int){
        calendarNoteDao.delete_note(date,month,year)
    }

    /**
     * Returns the day numbers the DAO finds for this month and year.
     */
    fun getdate(month:String,year: Int):List<Int>{
        return calendarNoteDao.getdate(month,year)
    }
    fun getnote(date:Int,month: String,year: Int):String{
        return calendarNoteDao.get_note(date,month,year)
    }
    fun gettitle(date:Int,month:String,year:Int):String{
        return calendarNoteDao.get_title(date, month, year)
    }
    /**
     * Updates by the day, month and year key instead of by id. Both the note and the title are
     * replaced.
     */
    fun update_note(date:Int,month:String,year:Int,note:String,title:String){
        calendarNoteDao.update_note(date,month,year,note,title)
    }
    /**
     * This is the only method here returning LiveData, so observers get updates when the data
     * changes.
     */
    fun displaydatabymonthandyearlist(month:String,year: Int):LiveData<List<calendar_notes>>{

        return calendarNoteDao.getlistby_month_year_list(month,year)
    }
    fun displaydatabymonthandyearorder(timeInMillis:Long,month:String,year:Int):List<calendar_notes>{
        return calendarNoteDao.getlistby_month_year(timeInMillis,month,year)

    }

    /**
     * Same as the previous query, but with only the time value and no month or year filter.
     */
    fun displaydatabymonthandyearorder_for_library(timeInMillis:Long):List<calendar_notes>{
        return calendarNoteDao.getlistby_month_year_for_library(timeInMillis)

    }
    fun displaydatabymonthandyear_ex(timeInMillis:Long,month:String,year:Int):List<calendar_notes>{
        return calendarNoteDao.getlistby_month_year_ex(timeInMillis,month,year)

    }

    /**
     * Takes only the time value, like the other library variant.
     */
    fun displaydatabymonthandyear_ex_for_library(timeInMillis:Long):List<calendar_notes>{
        return calendarNoteDao.getlistby_month_year_ex_for_library(timeInMillis)

    }

}
