/*
 * Forwards festival lookups, calendar updates and image reports to a single
 * api_festival_repository created in init, and hands back the Retrofit Call each repository method
 * returns. Every method wraps its repository call in runBlocking, so the caller's thread waits
 * until the repository returns before it gets the Call.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi.CalendarFestivalUpdateEntity
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi.festivalstorage
import com.velrovan.rsvbible.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.rsvbible.repository.api_rep.api_festival_repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class api_festival_viewmodel(application: Application) : AndroidViewModel(application) {

    var festivalrepository: api_festival_repository

    init {
        festivalrepository = api_festival_repository()
    }

    fun getcalendarviewmode(
        appid: String,
        year: String,
        fetchyear: String,
        festival_type: String

    ): Call<festivalstorage> {
        // runBlocking returns the block's last expression, which is the repository's Call; the
        // four strings reach apiservece in the order they arrive here.
        return runBlocking {
            festivalrepository.apiservece(
                appid,
                year,
                fetchyear,
                festival_type
            )
        }
    }

    fun UpdateCalendarApi(
        calendar_id: String,
        calendar_version: String,
    ): Call<CalendarFestivalUpdateEntity> {

        return runBlocking {
            festivalrepository.UpdateCalendarApi(calendar_id, calendar_version)
        }

    }

    fun reportApi(
        image_id: String,
        device_id: String,
        report_title: String,
        report_message: String
        ): Call<report_Api> {
            // Same pattern as the two methods above: block the thread, forward the report fields
            // unchanged and return the Call.
            return runBlocking {
                festivalrepository.reportApi(
                    image_id,
                    device_id,
                    report_title,
                    report_message
                )
            }
        }
}
