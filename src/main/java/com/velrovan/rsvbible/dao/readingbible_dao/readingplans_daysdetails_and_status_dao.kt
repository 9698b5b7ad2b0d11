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
     * IGNORE keeps the existing row on a key conflict, so reinserting a read verse keeps its
     * isexpend flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertplandatas(readingplans_daysdetails_and_status_obj: readingplans_daysdetails_and_status )


    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_days_details_and_status WHERE planday = :planday and planid=:planid and booknumber=:booknum and chapter_number=:chapternum and verse_number=:versenum)")
    fun checkIftheVerseisRead(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String):Boolean

    /**
     * plandayfinalerror 0 marks an active plan, 1 a completed one and 2 a row to be deleted.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_days_details_and_status WHERE planid = :planid and plandayfinalerror=0 LIMIT 1)")
    fun checkIfThePlanIsAlreadyStarted(planid: String):Boolean


    @Query("Update readingPlan_days_details_and_status Set isexpend=1 where planid=:planid and planday=:planday and booknumber=:booknum and chapter_number=:chapternum and verse_number=:versenum")
    fun updateReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("Update readingPlan_days_details_and_status Set isexpend=0 where planid=:planid and planday=:planday and booknumber=:booknum and chapter_number=:chapternum and verse_number=:versenum")
    fun updateUnReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("SELECT * FROM readingPlan_days_details_and_status")
    fun getAllplans(): List<readingplans_daysdetails_and_status>


    /**
     * Returns one row per call; with several rows per plan only one is mapped.
     */
    @Query("SELECT * FROM readingPlan_days_details_and_status where planid=:planid")

    fun getActiviePlanDetails_particular(planid: String):readingplans_daysdetails_and_status


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskStatus(reminder: readingplans_daysdetails_and_status)

    /**
     * Groups by perdayInfo so each value appears once, listed newest id first.
     */
    @Query("Select * From readingPlan_days_details_and_status where plandayfinalerror=0 group by perdayInfo order by id DESC")
    fun getActiviePlanDetails(): List<readingplans_daysdetails_and_status>


    @Query("DELETE  FROM readingPlan_days_details_and_status WHERE  plandayfinalerror=2;")
    fun deleteActivePlans()

    /**
     * Resets every row of the plan to active and unread, stamping the restart time.
     */
    @Query("UPDATE readingPlan_days_details_and_status SET plandayfinalerror = 0, endtimestamp = :timestamp, isexpend = 0  WHERE planid=:planid;")
    fun restart_plan( planid:String,timestamp:Long)

    @Query("UPDATE readingPlan_days_details_and_status SET plandayfinalerror = 1, endtimestamp = :endtimestamp WHERE planid=:planid")
    fun updatetoCompleteReading(planid: String, endtimestamp: Long)


    @Query("SELECT * FROM readingPlan_days_details_and_status where plandayfinalerror=1")
    fun getCompletedPlanDetails(): List<readingplans_daysdetails_and_status>

    /**
     * Completed plans that ended at or after the given time; pairs with
     * deleteCompletedReadingPlans below.
     */
    @Query("SELECT * FROM readingPlan_days_details_and_status where  endtimestamp >= :timestamp and plandayfinalerror=1")
    fun getAlldetailsAboutTimestamps(timestamp: Long): List<readingplans_daysdetails_and_status>

@Query("DELETE FROM readingPlan_days_details_and_status where plandayfinalerror=1")
fun deleteCompletedPlans()


    /**
     * Deletes completed rows ended strictly before the timestamp, so a row equal to it is kept.
     */
    @Query("DELETE FROM readingPlan_days_details_and_status where plandayfinalerror=1 and endtimestamp < :timestamp")
    fun deleteCompletedReadingPlans(timestamp: Long)

    /**
     * True when the plan has a row neither completed nor pending deletion, which in practice means
     * a 0 row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_days_details_and_status where plandayfinalerror<>1 AND  plandayfinalerror<>2 and  planid= :planid LIMIT 1)")

    fun ifThePlanisInActive(planid: String):Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_days_details_and_status where plandayfinalerror=0 and planid= :planid LIMIT 1)")

    fun iftheplanisActive(planid: String):Boolean


    /**
     * Final result is at most one planday for the plan, the highest that passes the subquery
     * condition.
     */
    @Query("select planday from readingPlan_days_details_and_status where (select count(DISTINCT btn)=distinctbtnp from readingPlan_days_details_and_status group by planday having distinctbtnp= (select count(DISTINCT btn)=distinctbtnp from readingPlan_days_details_and_status group by planday order by distinctbtnp desc limit 1) order by planday desc limit 1) And planid= :planids ORDER by planday DESC LIMIT 1;")
    fun find_filleddays(planids: String):List<readingplans_daysdetails_and_status>



    /**
     * Returns at most one row for that day, so an empty list means nothing was recorded yet.
     */
    @Query("""
        SELECT *
        FROM readingPlan_days_details_and_status
        WHERE planid = :planid
        AND planday = :daycount
        LIMIT 1
    """)
    fun checkifThedayAllActivitysAreMarked(planid: String, daycount: String): List<readingplans_daysdetails_and_status>

    /**
     * An empty list means the plan has no active rows left.
     */
    @Query("""
        select * from readingPlan_days_details_and_status where planid= :planid and plandayfinalerror=0
        LIMIT 1
    """)
    fun checkiftheAllplansAreCompleted(planid: String): List<readingplans_daysdetails_and_status>

    // First plan day with activities that has no active status row yet
    @Query("""
       SELECT plandays
FROM readingPlan_activity
WHERE id IN (
    SELECT MAX(id)
    FROM readingPlan_activity
    WHERE planid = :planid
    GROUP BY plandays
)
AND plandays NOT IN (
    SELECT DISTINCT planday
    FROM readingPlan_days_details_and_status
    WHERE planid = :planid
    AND plandayfinalerror = 0
)

LIMIT 1;

    """)
    /**
     * Without ORDER BY the chosen day follows SQLite scan order; if no day qualifies a non-null
     * Int has no row to map.
     */
    fun findLastWorkingPlan(planid: String): Int

}
