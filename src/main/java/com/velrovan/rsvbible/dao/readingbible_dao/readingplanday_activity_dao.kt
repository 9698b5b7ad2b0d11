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
     * A row matches only when plan, day, book, chapter and verse are all equal.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_activity WHERE planid = :planid and plandays=:planday and booknumber=:booknum and chapter_number=:chapternum and verse_number=:versenumber)")
fun checkifthePlandayisHere(
    planid: String, planday: Int, booknum: String, chapternum: String, versenumber: String): Boolean


    @Query("SELECT EXISTS(SELECT 1 FROM readingPlan_activity WHERE planid = :planid LIMIT 1)")
    fun checkIfthePlanisAlreadyInsert(planid: String):Boolean
    @Query("SELECT * FROM readingPlan_activity WHERE planid = :planid")
    fun getplandayactivity_details(planid: String):List<planday_activity>

    @Query("SELECT * FROM readingPlan_activity WHERE planid = :planid and plandays=:planday")
    fun getParticularPlanactivityandParticularday(planid: String, planday: Int):List<planday_activity>
    @Query("SELECT * FROM readingPlan_activity")
    fun getAllactivity():List<planday_activity>

    @Query("Delete From readingPlan_activity Where planid=:planid")
    fun deleteplandetails(planid:String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateplanbyday(plandayActivity: planday_activity)




    /**
     * Updates only the row with the lowest id in the whole table, whatever its plan.
     */
    @Query("Update readingPlan_activity Set booknumber=:booknum,chapter_number=:chapternum,verse_number=:versenumber   Where id= (select id from readingPlan_activity order by id limit 1)")
    fun updatedayplan(booknum:String,chapternum:String,versenumber:String)
}
