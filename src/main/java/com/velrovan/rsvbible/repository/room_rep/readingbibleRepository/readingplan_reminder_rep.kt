package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.dao.readingbible_dao.readingplan_reminder_dao

/**
 * Pass-through over the reminder DAO; nothing here schedules or cancels any alarm.
 */
class readingplan_reminder_rep(
    val readingplanReminderDao:readingplan_reminder_dao
){

//    Getting the information about all the reminders
    fun getAllreadingplan_reminder_datas(): List<readingplan_reminder_Entity> {
    return readingplanReminderDao.getAllreminderdatas()
    }

//    Inserting a reminder
    fun insertreadingplanreminderEntity(readingplanReminderEntity: readingplan_reminder_Entity){
        readingplanReminderDao.insertReadingplanreminder_datas(readingplanReminderEntity)
    }

//    get plan using the planid
    fun getplanbuplanid(planid: String): readingplan_reminder_Entity{
        // Declared non-null, so calling it for a plan with no reminder gives callers no null to
        // check; use checkiftheplanidisThere first.
        return readingplanReminderDao.getplanbyplanid(planid)
    }

//    update the reminder of the user
    fun updatestaus(readingplanReminderEntity: readingplan_reminder_Entity){
        readingplanReminderDao.updatestaus(readingplanReminderEntity)
    }

//  get the ids using the plan id
    fun getidsfortheplans(planid: String): List<Int> {
        // A plan can have several reminder rows, so this returns every row id for it.
        return readingplanReminderDao.getidsfortheplans(planid)
    }

//   check if the planid is there or not
    fun checkiftheplanidisThere(planid: String): Boolean{
        return readingplanReminderDao.checkiftheplanidisThere(planid)
    }

//    delete reading plan reminder data using id
    fun deletereadingplandata(id:Int){
        readingplanReminderDao.deletereadingplandata(id)
    }

//   update the status using the status and the ids
    fun updatestatus(status:Boolean,id:Int){
        // Changes the status of one reminder row by its id, unlike updatestaus, which writes a
        // whole entity.
        readingplanReminderDao.updatestatus(status, id)
    }

//    get the plantime using the plan id
    fun getplantime(planid: String): readingplan_reminder_Entity {
        // Non-null like getplanbuplanid, so the plan must already have a reminder row.
        return readingplanReminderDao.getplantime(planid)
    }

}
