/*
 * Room access to the reading_bible_recent_search_plan table, a recent-plans list ordered by
 * timestamp: callers check a plan by name, then either insert it or refresh its timestamp, and
 * they can trim the oldest entry or clear the table.
 */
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

    @Query("SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC")
    fun getAllRecentSearch(): List<readingplan_recent_view>

    @Query("SELECT EXISTS(SELECT * FROM reading_bible_recent_search_plan Where planName =:planName)")
    fun getSelectedRecentSearch(planName: String): Boolean


    @Update
    fun update(readingPlan_plans: readingplan_recent_view)


    /**
     * Refreshing only the timestamp moves an existing plan to the front of getAllRecentSearch
     * without adding a row.
     */
    @Query("UPDATE reading_bible_recent_search_plan SET timestamp = :timestamp WHERE planName = :planName")
    fun UpdatealreadyherePlans(timestamp: Long, planName: String)


    @Query("DELETE FROM reading_bible_recent_search_plan")
    fun deleteAllPlanWhenChangeBible()

    @Query("DELETE FROM reading_bible_recent_search_plan WHERE planId = :planid")

    fun deletesearch(planid: String)


    /**
     * All rows sharing the smallest timestamp are deleted, so a tie removes more than one entry,
     * and an empty table deletes nothing.
     */
    @Query("DELETE FROM reading_bible_recent_search_plan WHERE timestamp = (SELECT MIN(timestamp) FROM reading_bible_recent_search_plan)")
    fun deleteMintimestamp()

}
