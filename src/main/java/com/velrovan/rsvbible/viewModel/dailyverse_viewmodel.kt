/*
 * Forwards daily-verse operations from the UI to dailyverse_rep, which is built on
 * dailyverseEntity_Dao from bibleDatabase when the view model is constructed. Timestamp lookups
 * take Long values, while getTodayverse takes a String date.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.dailyverse_rep

class dailyverse_viewmodel (application: Application) : AndroidViewModel(application) {


    val dailyverse_dao = bibleDatabase.getInstance(application).dailyverseEntity_Dao()

    /**
     * Reads dailyverse_dao, so that property must stay declared above this one.
     */
    val dailyverse_rep = dailyverse_rep(dailyverse_dao)

    fun getDailyverseState() = dailyverse_rep.getDailyVerseList()

    fun getParticuarTimeStamp(timeStamp: Long) = dailyverse_rep.getParticuarTimeStamp(timeStamp)

    fun insertDailyverseData(data: List<dailyverseEntity>) = dailyverse_rep.insertDailyverseData(data)


    fun clearAll() = dailyverse_rep.clearAll()

    /**
     * The start and end timestamps reach the repository unchanged; their order is not checked
     * here.
     */
    fun NotificationHistoryHandle(startTimeStamp: Long, endTimeStamp: Long) = dailyverse_rep.NotificationHistoryHandle(startTimeStamp,endTimeStamp)

    fun getTodayverse(date: String) = dailyverse_rep.getTodayverse(date)



}
