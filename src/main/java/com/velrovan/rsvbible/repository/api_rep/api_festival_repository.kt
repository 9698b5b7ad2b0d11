/*
 * Forwards calendar, calendar-update and report requests to an Api instance obtained from
 * Api.liveserverolybible() at construction, returning each as an unexecuted Retrofit Call.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi.CalendarFestivalUpdateEntity
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi.festivalstorage
import com.velrovan.rsvbible.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class api_festival_repository {

    /**
     * Assigned in init, so the !! after each safe call only throws NullPointerException if a
     * caller later sets this public var to null.
     */
    var api: Api? = null
    init {
        api = Api.liveserverolybible()
    }

    fun apiservece(appid:String, year: String, fetchyear: String, festival_type: String): Call<festivalstorage> {

            return api?.getcalendar(appid,year, fetchyear, festival_type)!!
    }


    // festival update api

    fun UpdateCalendarApi(calendar_id: String, calendar_version: String):Call<CalendarFestivalUpdateEntity>{

        return api?.UpdateCalendarApi(calendar_id, calendar_version)!!
    }




    // report_api
    fun reportApi(image_id: String, device_id : String, report_title : String, report_message : String) : Call<report_Api>{
        return api?.reportApi(image_id, device_id, report_title, report_message)!!
    }
}
