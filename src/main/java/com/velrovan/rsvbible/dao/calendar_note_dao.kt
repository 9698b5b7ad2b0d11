/*
 * Lookups and edits are keyed either by id or by the date, month and year columns. The time-split
 * lists cover either one calendar month or every note. month is matched as a String and date and
 * year as Int, so callers must pass month exactly as it was stored.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes

/**
 * Room DAO over the calendar_notes table: notes by id or by date, month and year; the list queries
 * split notes at a time into coming ones (oldest first) and past ones (newest first).
 */
@Dao
interface calendar_note_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(calendarNote: calendar_notes)

    @Query("SELECT * FROM calendar_notes WHERE id = :id")
    fun get_note_by_noteid(id: Int): calendar_notes

    @Query("DELETE FROM calendar_notes WHERE id = :id")
    fun delete_note_byId(id: Int)

    /**
     * Only note and title change here. date, month, year and timeStamp stay the same, so the note
     * keeps its place in the time-ordered lists.
     */
    @Query("UPDATE calendar_notes SET note = :note, title = :title WHERE id = :id")
    fun update_note_by_notesId(id: Int, note: String, title: String)

    /**
     * The Boolean comes from the first column of the first matching row, and no matching row gives
     * false.
     */
    @Query("SELECT * FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun check(date: Int, month: String, year: Int): Boolean

    /**
     * This removes every note on that day, not just one. update_note below likewise rewrites every
     * note on that day.
     */
    @Query("DELETE FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun delete_note(date: Int, month: String, year: Int)

    /**
     * There is one entry per note, so a day that holds two notes appears twice.
     */
    @Query("SELECT date FROM calendar_notes WHERE month = :month AND year = :year")
    fun getdate(month: String, year: Int): List<Int>

    @Query("SELECT note FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun get_note(date: Int, month: String, year: Int): String

    @Query("SELECT title FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun get_title(date: Int, month: String, year: Int): String

    @Query("UPDATE calendar_notes SET note = :note, title = :title WHERE date = :date AND month = :month AND year = :year")
    fun update_note(date: Int, month: String, year: Int, note: String, title: String)

    @Query("SELECT * FROM calendar_notes WHERE month = :month AND year = :year ORDER BY timeStamp")
    fun getlistby_month_year_list(month: String, year: Int): LiveData<List<calendar_notes>>

    /**
     * This query pairs with getlistby_month_year_ex. This one uses >= and that one uses <, so each
     * note of the month lands in exactly one list. With notes at 50, 100 and 150 and timeInMillis
     * 100, this query returns 100 and 150, and the other returns 50.
     */
    @Query("SELECT * FROM calendar_notes WHERE timeStamp >= :timeInMillis AND month = :month AND year = :year ORDER BY timeStamp ASC")
    fun getlistby_month_year(timeInMillis: Long, month: String, year: Int): List<calendar_notes>

    /**
     * This is the same split as the month queries, but over every month and year.
     */
    @Query("SELECT * FROM calendar_notes WHERE timeStamp >= :timeInMillis ORDER BY timeStamp ASC")
    fun getlistby_month_year_for_library(timeInMillis: Long): List<calendar_notes>

    @Query("SELECT * FROM calendar_notes WHERE timeStamp < :timeInMillis AND month = :month AND year = :year ORDER BY timeStamp DESC")
    fun getlistby_month_year_ex(timeInMillis: Long, month: String, year: Int): List<calendar_notes>

    @Query("SELECT * FROM calendar_notes WHERE timeStamp < :timeInMillis ORDER BY timeStamp DESC")
    fun getlistby_month_year_ex_for_library(timeInMillis: Long): List<calendar_notes>
}
