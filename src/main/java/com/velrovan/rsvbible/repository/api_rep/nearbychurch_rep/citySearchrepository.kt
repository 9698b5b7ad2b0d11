/*
 * Builds the Retrofit service from Api.nearchurchApibase() and returns unexecuted Calls for the
 * city search and for the church search by name and city id.
 */
package com.velrovan.rsvbible.repository.api_rep.nearbychurch_rep

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.getCity
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.apiServices.Api

import retrofit2.Call

class citySearchrepository {
    /**
     * This is a public var, so if it is set to null, both methods throw NullPointerException at
     * the !!.
     */
    var apiobj:Api? = Api.nearchurchApibase()
    fun getCitySearchVM(date: String, country_id: String): Call<getCity> =
        apiobj!!.getCitySearchVM(date,country_id)

    fun getSearchChurch(chruchName:String,city_id:String):Call<nearby_long_lat_church> =
        apiobj!!.getSearchChurch(chruchName,city_id)

}
