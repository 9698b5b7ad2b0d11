/*
 * Passes each nearby-church lookup through to nearbychurchApi_repository and returns the Retrofit
 * Call it yields, without executing or enqueuing it. The lookups cover country, state and city
 * lists and church searches by place or by coordinates. Every method wraps the repository call in
 * runBlocking, so the caller's thread waits until the repository returns. Calling these methods on
 * the main thread stalls it for that time.
 */
package com.velrovan.rsvbible.viewModel.nearbychutch

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.countryListmodel
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.rsvbible.repository.api_rep.nearbychurch_rep.nearbychurchApi_repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class nearbychurchApi_viewmodel: ViewModel() {
    /**
     * Public and nullable; every method dereferences it with !!, so setting it to null makes each
     * later call throw NullPointerException.
     */
    var nearbychurch_rep: nearbychurchApi_repository? = nearbychurchApi_repository()
    fun getchurch_country_state_city(country:String, state:String, city:String): Call<nearby_long_lat_church>{
        val searchChurch = runBlocking {
            nearbychurch_rep!!.nearbychurchgetBycountry_city_state(country = country, state = state, city = city)
        }
        return searchChurch
    }
    fun getCountryList():Call<countryListmodel>{
        val countryList = runBlocking {
            nearbychurch_rep!!.getCountryList()
        }
        return countryList
    }
    fun getstateListByCountry(country_id:String):Call<stateList>{
        val getstateListByCountry = runBlocking {
            nearbychurch_rep!!.getstateListByCountry(country_id)
        }
        return getstateListByCountry
    }
    /**
     * Despite the method's name, the argument is a state id, passed straight to the repository's
     * getCityListByCountry.
     */
    fun getCityListByCountry(state_id: String):Call<cityList>{
        val getCityListByCountry = runBlocking {
            nearbychurch_rep!!.getCityListByCountry(state_id)
        }
        return getCityListByCountry
    }

    fun getchurchbyLong_lat(longitude:String, latitude:String, kilometer:String)
    : Call<nearby_long_lat_church>{
        val searchChurch = runBlocking {
            nearbychurch_rep!!.getchurchbyLong_lat(longitude = longitude, latitude = latitude, kilometer = kilometer)
        }
        return searchChurch
    }
}
