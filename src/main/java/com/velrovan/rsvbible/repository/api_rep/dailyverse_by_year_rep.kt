/*
 * Requests the daily verse list for a year and update_version through an Api instance from
 * Api.liveserverolybible(), returning an unexecuted Retrofit Call.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class dailyverse_by_year_rep {
    val apiservice: Api = Api.liveserverolybible()

    fun daily_verse_by_year(year:String,update_version:String):Call<dailyverse_list>{
       return  apiservice.daily_verse_by_year(year,update_version)
    }

}
