/*
 * Room access to readingplan_reminder_Entity rows, keyed by an Int id and linked to a plan through
 * planid; callers insert or replace reminders, change their status and list the ones still due.
 */
package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity

@Dao
interface readingplan_reminder_dao {

    /**
     * A reminder is due when its status is 0 and its remindertimestamp lies strictly after
     * currentTime, so one at exactly currentTime is left out.
     */
    @Query("SELECT * FROM readingplan_reminder_Entity WHERE status = 0 AND remindertimestamp > :currentTime")
    fun getActiveAlarms(currentTime: Long): List<readingplan_reminder_Entity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadingplanreminder_datas(readingplanReminderEntity: readingplan_reminder_Entity)

    @Query("SELECT * FROM readingplan_reminder_Entity")
    fun getAllreminderdatas():List<readingplan_reminder_Entity>

    /**
     * One plan can hold several reminder rows, so the ids come back as a list.
     */
    @Query("SELECT id FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getidsfortheplans(planid: String):List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatestaus(readingplanReminderEntity: readingplan_reminder_Entity)

    /**
     * Room binds the Boolean as 1 or 0, which matches the integer comparison in getActiveAlarms.
     */
    @Query("UPDATE readingplan_reminder_Entity SET status = :status WHERE id = :id")
    fun updatestatus(status: Boolean, id: Int)

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun checkiftheplanidisThere(planid: String): Boolean

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getplantime(planid: String):readingplan_reminder_Entity

    @Query("DELETE FROM readingplan_reminder_Entity WHERE id = :id")
    fun deletereadingplandata(id: Int)

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getplanbyplanid(planid: String):readingplan_reminder_Entity
}
