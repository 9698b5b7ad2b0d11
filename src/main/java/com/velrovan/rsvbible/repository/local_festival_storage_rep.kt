/*
 * Forwards festival calendar storage to local_festival_storage_dao. It covers two bulk list
 * inserts, a single-row update, a lookup by calendar id, and existence checks by year and type, by
 * festival date as a Long, or by day, month and year strings. Every method passes its arguments
 * straight through in the same order, so conflict and missing-row behaviour are decided by the
 * dao.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.dao.local_festival_storage_dao

class local_festival_storage_rep(val festivalDao: local_festival_storage_dao) {


    /**
     * This list insert and insertdatafestival_List reach two different dao methods with the same
     * argument type.
     */
    fun insetrdata(festivalstore: List<newFestivalStorageClass>){
        festivalDao.insertdata(festivalstore)
    }

    fun insertdatafestival_List(festivalstore: List<newFestivalStorageClass>) {
        festivalDao.insertdatafestival_List(festivalstore)
    }
    fun updateFestivalData(newFestivalupdateddatas: newFestivalStorageClass) {
        festivalDao.updateFestivalData(newFestivalupdateddatas)
    }

    fun getIdFormtheCalendarId(calendarId: String): newFestivalStorageClass {
        return festivalDao.getIdFormtheCalendarId(calendarId)
    }
    fun isavaiable(year: String, type: String):Boolean {
        return festivalDao.isavaiable(year,type)
    }
    /**
     * fdate is a Long, unlike checkisthere, which takes the date as three separate strings.
     */
    fun isavaiableFestivalDate(fdate: Long):Boolean {
        return festivalDao.isavaiableFestivalDate(fdate)
    }
    fun checkisthere(date: String, month: String, year: String):Boolean {
        return festivalDao.checkisthere(date,month,year)
    }

    fun samplewuery(year: String, type: String): List<newFestivalStorageClass> {
        return festivalDao.samplewuery(year,type)
    }

    fun getAllfestivaldatas(): List<newFestivalStorageClass> {
        return festivalDao.getAllfestivaldatas()
    }


}
