package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.dao.readingbible_dao.readingplans_daysdetails_and_status_dao

/**
 * Pass-through over the DAO for plan day details and reading status.
 */
class readingplans_daysdetails_and_status_rep(
    val readingplans_daysdetails_and_status_dao_obj: readingplans_daysdetails_and_status_dao
) {

// getting all the information about all the Plans Details and status
    fun getAllplanDaysdetails(): List<readingplans_daysdetails_and_status>{
     return readingplans_daysdetails_and_status_dao_obj.getAllplans()
    }

//    Inserting the Plans Details and Status
fun insertplandatas(readingplans_daysdetails_and_status_obj:readingplans_daysdetails_and_status){
    readingplans_daysdetails_and_status_dao_obj.insertplandatas(readingplans_daysdetails_and_status_obj)

}

//   Update to complete reading Using the planid and timestamp
    fun updatetoCompleteReading(planid: String,endtimestamp: Long){
        // Marks the plan complete and records the given end timestamp.
        readingplans_daysdetails_and_status_dao_obj.updatetoCompleteReading(planid,endtimestamp)
    }

//  Find last working plan using the planid
    fun findLastWorkingPlan(planid:String): Int{
       // Returns an Int for the plan, which callers use as the position to resume from.
       return readingplans_daysdetails_and_status_dao_obj.findLastWorkingPlan(planid)
    }

//   Checking if the plan is Already Started
    fun checkIfThePlanIsAlreadyStarted(planid: String): Boolean {
        return readingplans_daysdetails_and_status_dao_obj.checkIfThePlanIsAlreadyStarted(planid)
    }

//   Getting all the details of the Active PlanDetails and Days Details
    fun getActiviePlanDetails(): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_dao_obj.getActiviePlanDetails()
    }

//    DeleteCompleted Plans
    fun deleteCompletedPlans(){
        // Deletes completed plans in bulk with no plan id, so every completed plan goes.
        readingplans_daysdetails_and_status_dao_obj.deleteCompletedPlans()
    }

//   Deleting the Active Plans
    fun deleteActivePlans(){
        // Deletes active plans in bulk with no plan id, so every active plan goes.
        readingplans_daysdetails_and_status_dao_obj.deleteActivePlans()

    }

//  Getting the completed plans
    fun getCompletedPlanDetails(): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_dao_obj.getCompletedPlanDetails()

    }

//   Check if the verse is read using the plan Id, day, book, chapter and verse number
    fun checkIftheVerseisRead(
        planid: String,
        planday: Int,
        booknum: String,
        chapternum: String,
        versenum: String
    ): Boolean {
        // A verse is identified by plan, day, book, chapter and verse; the String values must
        // match the stored format exactly.
        return readingplans_daysdetails_and_status_dao_obj.checkIftheVerseisRead(
            planid,
            planday,
            booknum,
            chapternum,
            versenum
        )
    }

//    Updating the read Activity Using the plan id and verse
    fun updateReadActivity(planid:String,planday:Int,booknum: String,
                           chapternum: String,
                           versenum: String)
    {
        // updateReadActivity and updateUnReadActivity take the same key, so toggling one verse
        // back and forth is a matter of calling the other.
        readingplans_daysdetails_and_status_dao_obj.updateReadActivity(
            planid, planday, booknum, chapternum, versenum
        )
    }

//    Updating The Unread Activity using the Plan Id and verse
    fun updateUnReadActivity(planid:String,planday:Int,booknum: String,
                             chapternum: String,
                             versenum: String)
    {
        readingplans_daysdetails_and_status_dao_obj.updateUnReadActivity(
            planid, planday, booknum, chapternum, versenum
        )
    }

//  Delete the completed reading plans using the timestamp
    fun deleteCompletedReadingPlans(timestamp: Long)
    {
        // Removes completed plans by the given timestamp rather than by plan id.
        readingplans_daysdetails_and_status_dao_obj.deleteCompletedReadingPlans(timestamp)
    }

// check if the plan is active
    fun iftheplanisActive(planid: String): Boolean
    {
        return readingplans_daysdetails_and_status_dao_obj.iftheplanisActive(planid)
    }

//   find filled days using plan Id
    fun find_filleddays(planids: String): List<readingplans_daysdetails_and_status> {
        return readingplans_daysdetails_and_status_dao_obj.find_filleddays(
          planid =  planids
        )
    }

//    Get all the details about the Time Stamps
    fun getAlldetailsAboutTimestamps(timestamp: Long):List<readingplans_daysdetails_and_status>{
        return readingplans_daysdetails_and_status_dao_obj.getAlldetailsAboutTimestamps(timestamp)
    }

//   check if the plans is Inactive
    fun ifThePlanisInActive(planid: String): Boolean {
      return readingplans_daysdetails_and_status_dao_obj.ifThePlanisInActive(planid)
    }

//   Restart the plan Using the planid and timestamp
    fun restart_plan(planid: String,timestamp: Long){
        // Restarts the plan with the given timestamp as its new start.
        readingplans_daysdetails_and_status_dao_obj.restart_plan(planid, timestamp)
    }

//    check if the ALl Plans are completed
    fun checkiftheAllplansAreCompleted(planid:String): List<readingplans_daysdetails_and_status> {
        // Returns rows rather than a Boolean, so callers decide from the list whether the plan is
        // done.
        return readingplans_daysdetails_and_status_dao_obj.checkiftheAllplansAreCompleted(planid)
    }

//   check if the day's activities are all marked
    fun checkifThedayAllActivitysAreMarked(planid: String,daycount: String): List<readingplans_daysdetails_and_status> {
        // Day count is passed as a String, while other day lookups use an Int.
        return readingplans_daysdetails_and_status_dao_obj.checkifThedayAllActivitysAreMarked(planid,daycount)
    }

//    Get the active plan details of a particular plan
    fun getActiviePlanDetails_particular(planid: String): readingplans_daysdetails_and_status {
        return readingplans_daysdetails_and_status_dao_obj.getActiviePlanDetails_particular(planid)
    }

//   Update the task Status Of the plan
    fun updateTaskStatus(reminder: readingplans_daysdetails_and_status){
        readingplans_daysdetails_and_status_dao_obj.updateTaskStatus(reminder)
    }
}
