/*
 * Room access to planday_activity, which stores, for each plan and day, book, chapter and verse
 * values. Callers insert or replace rows, test whether a plan or a single position is stored,
 * fetch a plan's rows or one day of them, and delete all rows of a plan.
 */
package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity

@Dao
interface readingplanday_activity_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplanactivitys(plandayActivity:planday_activity )

    /**
     * A row counts only when plan, day, book, chapter and verse all match; book, chapter and verse
     * are compared as strings.
     */
    @Query("SELECT * FROM planday_activity WHERE planId = :planid AND day = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenumber")
fun checkifthePlandayisHere(
    planid: String, planday: Int, booknum: String, chapternum: String, versenumber: String): Boolean


    @Query("SELECT * FROM planday_activity WHERE planId = :planid")
    fun checkIfthePlanisAlreadyInsert(planid: String):Boolean
    @Query("SELECT * FROM planday_activity WHERE planId = :planid")
    fun getplandayactivity_details(planid: String):List<planday_activity>

    @Query("SELECT *  FROM planday_activity WHERE day = :planday AND planId = :planid  ")
    fun getParticularPlanactivityandParticularday(planid: String, planday: Int):List<planday_activity>
    @Query("SELECT * FROM planday_activity")
    fun getAllactivity():List<planday_activity>

    @Query("DELETE FROM planday_activity WHERE planId = :planid")
    fun deleteplandetails(planid:String)

    /**
     * Update matches the row by primary key, and an object with no stored row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateplanbyday(plandayActivity: planday_activity)




    /**
     * Updates every row of the table, whatever its plan.
     */
    @Query("UPDATE planday_activity SET booknum = :booknum, chapternum = :chapternum, versenum = :versenumber")
    fun updatedayplan(booknum:String,chapternum:String,versenumber:String)
}
