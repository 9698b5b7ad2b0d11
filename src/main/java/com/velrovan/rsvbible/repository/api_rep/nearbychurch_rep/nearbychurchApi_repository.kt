/*
 * Exposes the nearby-church endpoints of the service from Api.nearchurchApibase(), which cover the
 * country, state and city lists and church searches by place or by coordinates. Each method only
 * builds a Retrofit Call, and the caller must execute or enqueue it to get the typed response.
 */
package com.velrovan.rsvbible.repository.api_rep.nearbychurch_rep

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.countryListmodel
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.rsvbible.apiServices.Api

import retrofit2.Call

class nearbychurchApi_repository {
    var nearchurchApibase:Api? = Api.nearchurchApibase()

    fun nearbychurchgetBycountry_city_state(country:String,state:String,city:String):Call<nearby_long_lat_church> =
        nearchurchApibase!!.nearbychurchgetBycountry_city_state(country, state, city)

    fun getCountryList():Call<countryListmodel> =
    nearchurchApibase!!.getCountryList()

    fun getstateListByCountry(country_id:String):Call<stateList> =
    nearchurchApibase!!.getstateListByCountry(country_id)

    /**
     * Despite its name, this takes a state id and forwards it unchanged.
     */
    fun getCityListByCountry(state_id:String):Call<cityList> =
        nearchurchApibase!!.getCityListByCountry(state_id)


    /**
     * All three values go out as strings, so the caller formats the numbers, and longitude comes
     * before latitude.
     */
    fun getchurchbyLong_lat(longitude:String,latitude:String,kilometer:String):Call<nearby_long_lat_church> =
        nearchurchApibase!!.getchurchbyLong_lat(longitude, latitude, kilometer)


}
