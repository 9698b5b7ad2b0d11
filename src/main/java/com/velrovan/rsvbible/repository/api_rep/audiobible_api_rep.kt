/*
 * Holds two Api instances and routes requests by target. The survayApi, subscription-key and
 * audiobible calls go through the one from Api.audioinstance(), while ad requests go through the
 * one from Api.getAdsinstance(). Each method returns an unexecuted Retrofit Call.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.Entity.ApiEntity.survay.survayApi
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.adsManager
import com.velrovan.rsvbible.navigation.audiobible
import retrofit2.Call

class audiobible_api_rep {

    var api: Api? = null
     init {
        api = Api.audioinstance()
    }

    /**
     * Kotlin runs the two init blocks in declaration order, so api is set before apiValue. Both
     * are set by the end of construction, which the !! in each method relies on.
     */
    var apiValue: Api? = null
    init {
        apiValue = Api.getAdsinstance()
    }


    fun survayData(appid: String):Call<survayApi>{
        return api!!.survayApi(appid)
    }

    fun subscriptionKey(appid: String):Call<subscriptionKey>{
        return api!!.subScriptionKeyHandle(appid)
    }



    fun audiobible_rep(
        iosbundleid: String,
        iosappleid: String,
        package_name: String,
        last_fetched_timestamp: String,
        except_product_ids: String,
        responcetype: String):Call<audiobible>{
        return api!!.audiobible(iosbundleid, iosappleid,package_name,last_fetched_timestamp,except_product_ids,responcetype)}

    //// ads


    fun getAds(package_name: String, responcetype: String):Call<adsManager>{
        return apiValue!!.getAds(package_name, responcetype)
    }

}
