package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.dao.readingbible_dao.readingplanday_activity_dao

/**
 * Pass-through over the per-day activity DAO for reading plans.
 */
class readingplanday_activity_rep(
    val readingplandayActivityDao: readingplanday_activity_dao
)
{
//   Getting all the activity tracks
    fun getAllactivity(): List<planday_activity> {
        return readingplandayActivityDao.getAllactivity()
    }
//   Inserting an activity track
    fun insertplanactivitys(plandayActivity: planday_activity){
        readingplandayActivityDao.insertplanactivitys(plandayActivity)
    }

//    Checking the plan is Already Here
    fun checkIfthePlanisAlreadyInsert(planid:String):Boolean{
        return readingplandayActivityDao.checkIfthePlanisAlreadyInsert(planid)
    }

//    Getting all the activity using the plan id
    fun getplandayactivity_details(planid: String): List<planday_activity> {
      return readingplandayActivityDao.getplandayactivity_details(planid)
    }

//    getting activities using the plan id and day
    fun getParticularPlanactivityandParticularday(planid: String,planday:Int): List<planday_activity> {
        // Narrows the activities to one day of one plan; an unknown plan or day gives an empty
        // list.
        return readingplandayActivityDao.getParticularPlanactivityandParticularday(planid,planday)
    }

//  Check if the plan day activity for the given verse is there
    fun checkifthePlandayisHere(planid: String,planday:Int,booknum:String, chapternum:String, versenumber:String): Boolean {
        // A verse is matched by book, chapter and verse as Strings, so the format must match the
        // stored values exactly.
        return readingplandayActivityDao.checkifthePlandayisHere(planid, planday, booknum, chapternum, versenumber)
    }

//   update the plan using the book, chapter and verse number
    fun updatedayplan(booknum: String, chapternum: String, versenumber: String){
        // Matches only book, chapter and verse, with no plan id or day, so every stored activity
        // row for that verse is affected.
        readingplandayActivityDao.updatedayplan(booknum, chapternum, versenumber)
    }

//    update the plan day activity
    fun updateplanbyday(plandayActivity: planday_activity)
    {
        readingplandayActivityDao.updateplanbyday(plandayActivity)
    }

//   Delete the details Using plan Ids
    fun deleteplandetails(planid: String){
        // Removes all activity rows of the plan at once.
        readingplandayActivityDao.deleteplandetails(planid)
    }

}
