/*
 * Serves home banner data to the UI by wrapping a repository built over the banner DAO from the
 * shared bibleDatabase instance. Inserts and updates run as coroutines in viewModelScope. The API
 * call is fetched by blocking the caller. Read queries return the repository's results directly on
 * the calling thread.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.model.homebanner
import com.velrovan.rsvbible.model.homebannerData
import com.velrovan.rsvbible.repository.home_banner_repository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Call

class home_banner_festival_viewmodel( application: Application): AndroidViewModel(application) {
    /**
     * Assigned in init and never reassigned here. The !! calls below throw NullPointerException if
     * outside code sets this var to null.
     */
    var home_banner_repositorys: home_banner_repository?
    init {
        val dao = bibleDatabase.getInstance(application).bannnerDaos()
        home_banner_repositorys= home_banner_repository(dao)
    }

    fun gethomebannerApi(pname: String, lang:String): Call<homebanner> {
        // runBlocking holds the calling thread until the repository hands back the Retrofit Call,
        // which is then returned as is.
        return runBlocking {
            home_banner_repositorys!!.gethomebannerApi(pname,lang)
        }
    }

    /**
     * Launched in viewModelScope with no dispatcher given, so it starts on the main dispatcher and
     * is cancelled if the ViewModel is cleared. The returned Job lets callers join or cancel it.
     */
    fun insertbanner(homebannerDatas: homebannerData): Job = viewModelScope.launch {
        home_banner_repositorys!!.insertbanner(homebannerDatas)
    }

    fun updatebanner(homebannerDatas: homebannerData): Job = viewModelScope.launch {
        home_banner_repositorys!!.updatebanner(homebannerDatas)
    }

    /**
     * No coroutine or dispatcher is used, so the query runs on whatever thread calls this.
     */
    fun displayAllBaner(timeInMillis: Long, subcription: String, verse:String):  List<homebannerData>{
        return home_banner_repositorys!!.getAllBanner(timeInMillis,subcription, verse)
    }
    /**
     * Takes the same time, subscription and verse filters as displayAllBaner, plus a bannerId to
     * pick one row.
     */
    fun displaySingleBaner(timeInMillis: Long, subcription: String, verse:String, bannerId : String):  homebannerData{
        return home_banner_repositorys!!.displaySingleBaner(timeInMillis, subcription, verse,bannerId)
    }

    fun displayAllBaners(subcription: String, verse: String):  List<homebannerData>{
        return  home_banner_repositorys!!.displayAllBaners(subcription, verse)
    }

    fun checkBannerId(bid: String): Boolean{
        return home_banner_repositorys!!.checkBannerId(bid)
    }

    fun getSingleBannerId(bid: String) : homebannerData{
        return home_banner_repositorys!!.getSingleBannerId(bid)
    }

}
