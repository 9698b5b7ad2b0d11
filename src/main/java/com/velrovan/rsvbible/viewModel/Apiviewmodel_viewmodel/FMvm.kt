/*
 * Forwards station-list, country and city searches to one FMrep instance and returns the Retrofit
 * Call that each repository method produces.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.rsvbible.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.rsvbible.repository.api_rep.FMrep
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class FMvm(app: Application) : AndroidViewModel(app) {
    /**
     * All three methods use this instance with !!, so setting it to null makes the next call throw
     * NullPointerException.
     */
    var VMobj: FMrep? = FMrep()

    fun FMStationlist(
        searchtext: String,
        country_id: String,
        city_id: String,
        language_code: String
    ): Call<FMStationlistModelClass> {

      // runBlocking makes the calling thread wait until the repository returns its Call, so
      // callers get a plain, non-suspending function.
      return runBlocking {

           VMobj!!.FMStationlist(searchtext,country_id,city_id,language_code)

       }

    }

    fun get_country(searchvalue:String): Call<FM_country> {

        return runBlocking {

            VMobj!!.get_country(searchvalue)

        }
    }
    fun get_city(searchvalue:String,country_id:String): Call<FM_city> {

        // Unlike the two methods above, this calls the repository directly, without runBlocking.
        return VMobj!!.get_city(searchvalue,country_id)

    }


}
