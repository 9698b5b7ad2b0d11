package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblerectlyView_dao

/**
 * Pass-through over the recent-view DAO; ordering and any limit on stored entries come from how
 * callers combine insert, update and deleteMintimestamp.
 */
class readingBibleRecentSearch_repository(
    val readingBiblerectlyView: readingBiblerectlyView_dao
) {
 // To get the all latest Recent Search
    fun getAllReadingBibleRecentSearch(): List<readingplan_recent_view> {
        return readingBiblerectlyView.getAllRecentSearch()
    }

//  Geting the plan Name and if is there ,this function will return true
    fun getSelectedRecentSearch(planName:String): Boolean {
        return readingBiblerectlyView.getSelectedRecentSearch(planName)
    }

//    Insert the recentSearch into the RecentSearch Table
    fun insertReadingBibleRecentSearch(insertreadingBibleCategoryList: readingplan_recent_view){
        readingBiblerectlyView.InsertRecentSearch(insertreadingBibleCategoryList)
    }

//     Update the information about the Recently visited searches
    fun updatePlan(insertreadingBibleCategoryList: readingplan_recent_view){
        readingBiblerectlyView.update(insertreadingBibleCategoryList)
    }
//    Delete the entry with the minimum timestamp
    fun deleteMintimestamp(){
        // Removes the entry with the smallest timestamp, the oldest one, which is how callers keep
        // the recent list from growing without end.
        readingBiblerectlyView.deleteMintimestamp()
    }

//    Deleting all the Information about the individual plans when we change the Bible
    fun deleteAllPlanWhenChangeBible(){
        readingBiblerectlyView.deleteAllPlanWhenChangeBible()
    }

    //     Update the timestamp of a plan already in our recent search
    fun UpdatealreadyherePlans(timestamp:Long,planName:String){
        // Refreshes only the timestamp of a plan matched by name, so a revisited plan moves to the
        // newest position without a second row.
        readingBiblerectlyView.UpdatealreadyherePlans(timestamp,planName)
    }

    //  Delete Plan Using the plan ID
    fun deletesearch(planid:String){
        // Deletes by plan id, while the existence check and timestamp update match by plan name.
        readingBiblerectlyView.deletesearch(planid)
    }
}
