/*
 * Pairs one remote source with local storage for home banners. gethomebannerApi builds a Retrofit
 * request through Api, while every other method reads or writes banner rows through bannerDao.
 * Local reads filter by subscription and verse strings, and optionally by a time in millis or a
 * banner id.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.dao.bannerDao
import com.velrovan.rsvbible.model.homebanner
import com.velrovan.rsvbible.model.homebannerData
import retrofit2.Call

class home_banner_repository(private val bannerdaos: bannerDao) {


    /**
     * Created when the repository is built and typed as nullable, so the request method has to
     * deal with a missing instance.
     */
    var api: Api? = Api.liveserverolybible()

    fun gethomebannerApi(pname: String, lang: String): Call<homebanner> {

        // If api is null, the safe call yields null and !! throws NullPointerException. Otherwise
        // the returned Call has not run yet, and the caller must execute or enqueue it.
        return api?.gethomebannerApi(pname,lang)!!
    }

    fun getAllBanner(timeInMillis: Long, subcription: String, verse: String): List<homebannerData> {
        return bannerdaos.displayAllBaner(timeInMillis,subcription,verse)
    }

    /**
     * Takes the same filters as getAllBanner plus bannerId, but returns one non-null row instead
     * of a list.
     */
    fun displaySingleBaner(timeInMillis: Long, subcription: String, verse: String,bannerId:String): homebannerData {
            return bannerdaos.displaySingleBaner(timeInMillis,subcription,verse,bannerId)
    }

    fun displayAllBaners(subcription: String, verse: String): List<homebannerData> {
            return bannerdaos.displayAllBaners(subcription,verse)
    }
    fun checkBannerId(bid: String): Boolean {
            return  bannerdaos.checkBannerId(bid)
    }

    /**
     * Non-null like the dao's, so callers check the id with checkBannerId first.
     */
    fun getSingleBannerId(bid: String): homebannerData {
        return bannerdaos.getSingleBannerId(bid)
    }

    fun insertbanner(homebannerDatas: homebannerData) {
            bannerdaos.insertBanner(homebannerDatas)
    }

    fun updatebanner(homebannerDatas: homebannerData) {
        bannerdaos.updatebanner(homebannerDatas)
    }


}
