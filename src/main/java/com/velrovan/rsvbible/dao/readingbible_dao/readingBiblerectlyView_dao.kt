package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view

@Dao
interface readingBiblerectlyView_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertRecentSearch(readingPlan_plans: readingplan_recent_view)

    /**
     * Returns at most the four highest ids, newest inserts first; a timestamp refresh does not
     * move a row.
     */
    @Query("Select * From readingplan_recentsearch_view  ORDER BY id DESC Limit 4")
    fun getAllRecentSearch(): List<readingplan_recent_view>

    @Query("SELECT EXISTS(SELECT 1 FROM readingplan_recentsearch_view  WHERE plan_id = :planName)")
    fun getSelectedRecentSearch(planName: String): Boolean


    @Update
    fun update(readingPlan_plans: readingplan_recent_view)


    /**
     * Refreshes an existing entry in place instead of inserting a duplicate for the same plan.
     */
    @Query("update readingplan_recentsearch_view set timestamp=:timestamp where plan_id=:planName")
    fun UpdatealreadyherePlans(timestamp: Long, planName: String)


    @Query("delete from readingplan_recentsearch_view")
    fun deleteAllPlanWhenChangeBible()

    @Query("delete from readingplan_recentsearch_view where plan_id=:planid")

    fun deletesearch(planid: String)


    /**
     * Removes every row sharing the smallest timestamp, so ties can drop more than one entry.
     */
    @Query("DELETE FROM readingplan_recentsearch_view WHERE timestamp = (SELECT MIN(timestamp) FROM readingplan_recentsearch_view)")
    fun deleteMintimestamp()

}
