/*
 * Room access to readingplans_daysdetails_and_status, whose rows carry plan, day, book, chapter
 * and verse values, an isMark flag for reading, and active_plan and plan_completed flags for the
 * plan's state. Rows with active_plan 1 are marked and unmarked one position at a time.
 * updatetoCompleteReading then moves them to completed by clearing active_plan and stamping an end
 * timestamp. Both the active and the completed listings group by timestamp, so the rows of one run
 * must share a timestamp, and timestamps also key the deletion of a completed run.
 */
package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status

@Dao
interface readingplans_daysdetails_and_status_dao {
    /**
     * IGNORE skips a conflicting row without raising an error, so a second insert leaves the
     * stored row, with its isMark, as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertplandatas(readingplans_daysdetails_and_status_obj: readingplans_daysdetails_and_status )


    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = :planid AND isMark = 1 AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun checkIftheVerseisRead(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String):Boolean

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan != 0 AND planId = :planid")
    fun checkIfThePlanIsAlreadyStarted(planid: String):Boolean


    /**
     * Unlike checkIftheVerseisRead, this has no active_plan filter, so matching rows of completed
     * runs are marked too.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 1 WHERE  planId = :planid AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 0 WHERE  planId = :planid AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateUnReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("SELECT * FROM readingplans_daysdetails_and_status")
    fun getAllplans(): List<readingplans_daysdetails_and_status>


    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = :planid")

    fun getActiviePlanDetails_particular(planid: String):readingplans_daysdetails_and_status


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskStatus(reminder: readingplans_daysdetails_and_status)

    /**
     * Groups by timestamp so each active plan appears once, newest first.
     */
    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 group by timestamp ORDER BY timestamp DESC")
    fun getActiviePlanDetails(): List<readingplans_daysdetails_and_status>


    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE active_plan == 1")
    fun deleteActivePlans()

    /**
     * Restarting clears every mark of the active run and gives it a new timestamp, which moves it
     * to the front of getActiviePlanDetails.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 0, timestamp = :timestamp WHERE planId = :planid AND active_plan == 1 ")
    fun restart_plan( planid:String,timestamp:Long)

    /**
     * The plan_completed 0 filter leaves earlier completed runs with their own end timestamps, so
     * each run stays a separate group in getCompletedPlanDetails.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET plan_completed = 1,active_plan = 0,timestamp = :endtimestamp WHERE  plan_completed == 0 AND planId = :planid ")
    fun updatetoCompleteReading(planid: String, endtimestamp: Long)


    @Query("Select * from readingplans_daysdetails_and_status WHERE plan_completed == 1 group by timestamp ORDER BY timestamp DESC")
    fun getCompletedPlanDetails(): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE timestamp = :timestamp")
    fun getAlldetailsAboutTimestamps(timestamp: Long): List<readingplans_daysdetails_and_status>

@Query("DELETE FROM readingplans_daysdetails_and_status WHERE plan_completed == 1")
fun deleteCompletedPlans()


    /**
     * Removes every row with this timestamp, whatever its flags, so an active run sharing that
     * timestamp would be deleted too.
     */
    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE timestamp = :timestamp")
    fun deleteCompletedReadingPlans(timestamp: Long)

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan == 1")

    fun ifThePlanisInActive(planid: String):Boolean

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan = 1")

    fun iftheplanisActive(planid: String):Boolean


    /**
     * Grouping by planday returns one row for each day that still has an unread entry, so the list
     * size counts unfinished days.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE isMark = 0 AND planId = :planid AND active_plan = 1 GROUP BY planday")
    fun find_filleddays(planid: String):List<readingplans_daysdetails_and_status>



    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND planday = :daycount AND active_plan == 1 AND isMark = 1")
    fun checkifThedayAllActivitysAreMarked(planid: String, daycount: String): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan == 1 AND isMark = 1")
    fun checkiftheAllplansAreCompleted(planid: String): List<readingplans_daysdetails_and_status>

    @Query("SELECT MIN(planday) FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan = 1 AND isMark = 0 group by planday")
    fun findLastWorkingPlan(planid: String): Int

}
