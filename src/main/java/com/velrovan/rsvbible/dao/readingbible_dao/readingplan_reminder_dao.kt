package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity

@Dao
interface readingplan_reminder_dao {

    /**
     * Returns reminders whose datetime is at or before currentTime and whose status is 1.
     */
    @Query("SELECT * FROM readingPlan_reminder WHERE :currentTime >= datetime AND status = 1")
    fun getActiveAlarms(currentTime: Long): List<readingplan_reminder_Entity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadingplanreminder_datas(readingplanReminderEntity: readingplan_reminder_Entity)

    @Query("Select * From readingPlan_reminder")
    fun getAllreminderdatas():List<readingplan_reminder_Entity>

    @Query("select id from readingPlan_reminder where planid=:planid")
    fun getidsfortheplans(planid: String):List<Int>

    /**
     * Inserts or fully replaces the reminder; the whole entity is written, not only status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatestaus(readingplanReminderEntity: readingplan_reminder_Entity)

    /**
     * Boolean status is stored as 0 or 1 by Room, matching status = 1 in getActiveAlarms.
     */
    @Query("update readingPlan_reminder set status=:status where id=:id")
    fun updatestatus(status: Boolean, id: Int)

    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_reminder WHERE planid = :planid)")
    fun checkiftheplanidisThere(planid: String): Boolean

    /**
     * If several reminders share a planid only one is returned; with none, a non-null return type
     * fails.
     */
    @Query("select * from readingPlan_reminder where planid=:planid")
    fun getplantime(planid: String):readingplan_reminder_Entity

    @Query("delete from readingPlan_reminder where id=:id")
    fun deletereadingplandata(id: Int)

    @Query("select * from readingPlan_reminder where planid=:planid")
    fun getplanbyplanid(planid: String):readingplan_reminder_Entity
}
