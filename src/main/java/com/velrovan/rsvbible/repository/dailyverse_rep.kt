/*
 * Forwards daily-verse records to dailyverseEntity_dao. Entries are looked up by timestamp, by a
 * time range or by a date String. The list is replaced by bulk insert or cleared.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.dao.dailyverseEntity_dao

class dailyverse_rep(private val dailyverseentityDao: dailyverseEntity_dao) {

    fun getDailyVerseList(): List<dailyverseEntity>{
        return dailyverseentityDao.getDailyVerseList()

    }

    /**
     * Returns the single entry the DAO matches for this exact timestamp.
     */
    fun getParticuarTimeStamp(timeStamp:Long): dailyverseEntity{

        return dailyverseentityDao.getParticuarTimeStamp(timeStamp)

    }

    fun insertDailyverseData(data:List<dailyverseEntity>){

        dailyverseentityDao.insertDailyverseData(data)
    }
    fun clearAll(){
        dailyverseentityDao.clearAll()
    }

    /**
     * Passes both range bounds to the DAO in the same order.
     */
    fun NotificationHistoryHandle(startTimeStamp: Long, endTimeStamp: Long): List<dailyverseEntity> {
        return dailyverseentityDao.NotificationHistoryHandle(startTimeStamp, endTimeStamp)
    }

    /**
     * The date is a String, so its format must match the one stored.
     */
    fun getTodayverse(date: String):dailyverseEntity{

        return dailyverseentityDao.getTodayverse(date)

    }



}
