/*
 * Hands out Retrofit calls for survey data, a subscription key, audio Bible data and ad settings
 * by passing each request straight to one repository kept for the view model's life. Nothing is
 * cached here, and the caller gets each response by executing or enqueuing the returned Call.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.Entity.ApiEntity.survay.survayApi
import com.velrovan.rsvbible.model.adsManager
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.repository.api_rep.audiobible_api_rep
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class audiobible_viewmodel(application: Application) : AndroidViewModel(application) {

    private val audiobible_rep = audiobible_api_rep()

    fun survayData(appid: String): Call<survayApi> {
        return audiobible_rep.survayData(appid)
    }

    fun subscriptionKey(appid: String): Call<subscriptionKey> {
        return audiobible_rep.subscriptionKey(appid)
    }

    /**
     * This is a member method, not a constructor, even though it shares the class name, and
     * runBlocking holds the calling thread until the repository returns the Call. Because
     * responcetype follows two strings that default to empty, a caller who leaves them out must
     * pass it by name, as in responcetype = value.
     */
    fun audiobible_viewmodel(iosbundleid: String,iosappleid: String,package_name: String,last_fetched_timestamp : String = "",except_product_ids : String = "", responcetype: String): Call<audiobible> = runBlocking {
        audiobible_rep.audiobible_rep(iosbundleid,iosappleid,package_name,last_fetched_timestamp,except_product_ids,responcetype)
    }

    /**
     * Like the method above, this blocks the calling thread until the repository hands back the
     * Call.
     */
    fun getAds(package_name : String , responcetype: String):Call<adsManager> = runBlocking {
        audiobible_rep.getAds(package_name,responcetype)
    }
}
