/*
 * Gives screens access to stored survey rows through a repository built on the survey DAO from
 * bibleDatabase.getInstance. Reads, inserts and the current-id lookup run on the caller's thread
 * and return their result directly. Updates and the completion change are launched on the IO
 * dispatcher in viewModelScope, so they return at once and are cancelled if the view model is
 * cleared.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.dao.SurvayDao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.survayRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurvayViewModel(application: Application) : AndroidViewModel(application) {
    val dao: SurvayDao = bibleDatabase.getInstance(application).Survaydao()
    val survayRepObj = survayRepository(dao)

    fun getAllSurvayData(): List<survaytable> {
        return survayRepObj.getAllSurvayData()
    }

    fun updateSurvayData(survaytable: survaytable) {
        // Because this is launched, a read made right after calling updateSurvayData may still see
        // the old row.
        this.viewModelScope.launch(Dispatchers.IO) {
            survayRepObj.updateSurvayData(survaytable)
        }
    }

    fun insertSurvayData(survaytable: survaytable) {
        // Runs on the calling thread, unlike the update and completion methods.
        survayRepObj.insertSurvayData(survaytable)
    }

    fun getSurvayDetails(survayId: Long): survaytable {
        return survayRepObj.getSurvayDetails(survayId)
    }

    fun ChangeAllSurvayToCompleted(submit: Int, survayId: Long) {
        // Same fire-and-forget pattern as updateSurvayData, with submit and survayId passed
        // unchanged.
        this.viewModelScope.launch(Dispatchers.IO) {
            survayRepObj.ChangeAllSurvayToCompleted(submit, survayId)
        }
    }

    fun currentSurvayId(): Long {
        return survayRepObj.currentSurvayId()
    }
}
