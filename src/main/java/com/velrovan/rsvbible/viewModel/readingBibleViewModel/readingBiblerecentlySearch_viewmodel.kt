/*
 * Forwards reads and writes of readingplan_recent_view rows to a
 * readingBibleRecentSearch_repository, which is built once in init from the DAO that
 * readingBiblerectlyViews_dao() supplies. Each method passes its arguments straight through and
 * returns the repository's value unchanged. Any ordering between calls, such as a delete before an
 * insert, is therefore up to the caller.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingBibleRecentSearch_repository

class readingBiblerecentlySearch_viewmodel(application: Application) : AndroidViewModel(application) {

    var repsitory: readingBibleRecentSearch_repository

    init {
        val view_dao = bibleDatabase.getInstance(application).readingBiblerectlyViews_dao()
        repsitory = readingBibleRecentSearch_repository(view_dao)
    }

    fun getAllreadingBibleRecentSearch() : List<readingplan_recent_view> {

        return repsitory.getAllReadingBibleRecentSearch()
    }

    fun getSelectedRecentSearch(planname: String): Boolean {
        return repsitory.getSelectedRecentSearch(planname)
    }

    fun deleteAllPlanWhenChangeBible() {
        repsitory.deleteAllPlanWhenChangeBible()
    }

    /**
     * The parameter is a single readingplan_recent_view, not a list, whatever its name says.
     */
    fun insertReadingBibleRecentSearch(readingBibleCategoryList: readingplan_recent_view) {
        repsitory.insertReadingBibleRecentSearch(readingBibleCategoryList)
    }

    fun updatePlan(readingBibleCategoryList: readingplan_recent_view) {
        repsitory.updatePlan(readingBibleCategoryList)
    }

    fun deleteMintimestamp()
    {
        repsitory.deleteMintimestamp()
    }

    /**
     * Arguments keep the order timestamp, then planName, matching the repository call.
     */
    fun UpdatealreadyherePlans(timestamp: Long, planName: String) {
       repsitory.UpdatealreadyherePlans(timestamp,planName)
    }

    fun deletesearch(planid: String) {
       repsitory.deletesearch(planid)
    }
}
