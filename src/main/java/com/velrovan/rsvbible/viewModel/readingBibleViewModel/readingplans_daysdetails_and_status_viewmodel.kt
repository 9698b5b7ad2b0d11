/*
 * Fronts a readingplans_daysdetails_and_status_rep, built once in init from the DAO that
 * readingplans_daysdetails_and_status_dao_obj() returns, and gives screens a method for each plan
 * query and update it offers. Every method passes its arguments in order and returns the
 * repository's value unchanged; the class declares no field besides the repository. Plans are
 * addressed by a String planid, single readings by planid, planday and book, chapter and verse
 * strings, and batches by a Long timestamp. Lookups return a Boolean, an Int, one entity or a
 * List, while update and delete calls return nothing.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingplans_daysdetails_and_status_rep

class readingplans_daysdetails_and_status_viewmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only in init; it has no initializer, so removing that assignment stops the class
     * compiling.
     */
    var readingplans_daysdetails_and_status_rep_obj: readingplans_daysdetails_and_status_rep

    init {
        val readingplans_daysdetails_and_status_dao = bibleDatabase.getInstance(application).readingplans_daysdetails_and_status_dao_obj()
        readingplans_daysdetails_and_status_rep_obj = readingplans_daysdetails_and_status_rep(readingplans_daysdetails_and_status_dao)
    }

    fun getAllplan() : List<readingplans_daysdetails_and_status> {

        return readingplans_daysdetails_and_status_rep_obj.getAllplanDaysdetails()
    }

    fun insertplandatas(readingplans_daysdetails_and_status_obj: readingplans_daysdetails_and_status) {
       readingplans_daysdetails_and_status_rep_obj.insertplandatas(readingplans_daysdetails_and_status_obj)
    }

    fun updatetoCompleteReading(planid: String, endtimestamp: Long) {
        readingplans_daysdetails_and_status_rep_obj.updatetoCompleteReading(planid,endtimestamp)
    }

    fun findLastWorkingPlan(planid: String): Int {
        return readingplans_daysdetails_and_status_rep_obj.findLastWorkingPlan(planid)
    }

    fun checkIfThePlanIsAlreadyStarted(planid : String): Boolean {
        return readingplans_daysdetails_and_status_rep_obj.checkIfThePlanIsAlreadyStarted(planid)
    }

    fun getActiviePlanDetails(): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_rep_obj.getActiviePlanDetails()

    }

    /**
     * The return here hands back the Unit that the repository call yields, so callers still get no
     * value.
     */
    fun deleteActivePlans() {

        return readingplans_daysdetails_and_status_rep_obj.deleteActivePlans()
    }

    fun getCompletedPlanDetails(): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_rep_obj.getCompletedPlanDetails()
    }

    fun deleteCompletedPlans() {
        readingplans_daysdetails_and_status_rep_obj.deleteCompletedPlans()
    }

    /**
     * Uses the same five keys in the same order as updateReadActivity and updateUnReadActivity, so
     * one set of values can check a verse and then mark it read or unread.
     */
    fun checkIftheVerseisRead(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String): Boolean {
        return readingplans_daysdetails_and_status_rep_obj.checkIftheVerseisRead(planid,planday,booknum,chapternum,versenum)
    }

    fun updateReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String) {

        readingplans_daysdetails_and_status_rep_obj.updateReadActivity(planid,planday,booknum,chapternum,versenum)
    }

    fun updateUnReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String) {
        readingplans_daysdetails_and_status_rep_obj.updateUnReadActivity(planid,planday,booknum,chapternum,versenum)
    }

    fun deleteCompletedReadingPlans(timestamp: Long) {
        readingplans_daysdetails_and_status_rep_obj.deleteCompletedReadingPlans(timestamp)
    }

    fun getAlldetailsAboutTimestamps(timestamp: Long): List<readingplans_daysdetails_and_status> {
        return  readingplans_daysdetails_and_status_rep_obj.getAlldetailsAboutTimestamps(timestamp)
    }

    fun iftheplanisActive(planid: String): Boolean {

        return readingplans_daysdetails_and_status_rep_obj.iftheplanisActive(planid)
    }

    /**
     * Takes one String, named planids, and passes it on as is.
     */
    fun find_filleddays(planids: String): List<readingplans_daysdetails_and_status> {
       return readingplans_daysdetails_and_status_rep_obj.find_filleddays(planids)
    }

    fun ifThePlanisInActive(planid: String): Boolean {
       return readingplans_daysdetails_and_status_rep_obj.ifThePlanisInActive(planid)
    }

    /**
     * Takes a planid and a Long timestamp, the same shape as updatetoCompleteReading.
     */
    fun restart_plan(planid: String, timestamp: Long) {
        readingplans_daysdetails_and_status_rep_obj.restart_plan(planid,timestamp)
    }

    fun checkiftheAllplansAreCompleted(planid: String): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_rep_obj.checkiftheAllplansAreCompleted(planid)
    }

    /**
     * Takes the day as a String, daycount, where the other day-based methods here take an Int
     * planday.
     */
    fun checkifThedayAllActivitysAreMarked(planid: String, daycount: String): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_rep_obj.checkifThedayAllActivitysAreMarked(planid,daycount)
    }

    /**
     * Non-null return type: callers get one entity back, never null.
     */
    fun getActiviePlanDetails_particular(planid: String): readingplans_daysdetails_and_status {
       return readingplans_daysdetails_and_status_rep_obj.getActiviePlanDetails_particular(planid)
    }
    /**
     * Takes a whole entity, named reminder, rather than key fields, and passes it to the
     * repository's updateTaskStatus.
     */
    fun updateTaskStatus(reminder: readingplans_daysdetails_and_status) {
        readingplans_daysdetails_and_status_rep_obj.updateTaskStatus(reminder)

    }

}
