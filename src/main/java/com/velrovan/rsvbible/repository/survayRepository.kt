/*
 * Keeps survey records through SurvayDao. It lists, inserts, updates and fetches surveys by Long
 * id, marks them submitted, and reads the current survey id. Each method only forwards to the dao.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.dao.SurvayDao

class survayRepository(private val survayDao: SurvayDao) {

    fun getAllSurvayData(): List<survaytable> {
        return survayDao.getAllSurvayData()
    }

    fun insertSurvayData(survaytable: survaytable) {
        survayDao.insertSurvayData(survaytable)
    }

    fun  updateSurvayData(survaytable: survaytable) {
        survayDao.updateSurvayData(survaytable)

    }

    fun  getSurvayDetails(survayId: Long): survaytable {
        return survayDao.getSurvayDetails(survayId)
    }
    /**
     * The dao call returns Unit, so this return only ends the method. Note that submit comes
     * before survayId.
     */
    fun ChangeAllSurvayToCompleted(submit: Int,survayId: Long) {
        return survayDao.ChangeAllSurvayToCompleted(submit,survayId)
        }

    fun currentSurvayId(): Long {
        return survayDao.currentSurvayId()
    }

}
