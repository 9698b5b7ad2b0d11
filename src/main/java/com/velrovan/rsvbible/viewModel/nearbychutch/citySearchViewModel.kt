/*
 * Forwards city and church searches to citySearchrepository and returns the Retrofit Call it
 * produces, without executing or enqueuing it. Each method blocks its calling thread in
 * runBlocking until the repository returns.
 */
package com.velrovan.rsvbible.viewModel.nearbychutch

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.getCity
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.repository.api_rep.nearbychurch_rep.citySearchrepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class citySearchViewModel: ViewModel() {

    /**
     * Public and nullable, yet both methods dereference it with !!, so assigning null makes any
     * later call throw NullPointerException.
     */
    var citySearchrepositoryobj: citySearchrepository? = citySearchrepository()
    fun getCitySearchVM(date:String, country_id:String): Call<getCity> {
        val searchCity = runBlocking {
            citySearchrepositoryobj!!.getCitySearchVM(date, country_id)
        }
        return searchCity
    }


    fun getSearchChurch(chruchName: String,city_id: String): Call<nearby_long_lat_church> {
        val searchChuch = runBlocking {
            citySearchrepositoryobj!!.getSearchChurch(chruchName = chruchName, city_id = city_id)
        }
        return searchChuch
    }
}
