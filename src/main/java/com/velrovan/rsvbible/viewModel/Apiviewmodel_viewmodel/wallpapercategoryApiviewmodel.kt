/*
 * Offers three wallpaper lookups, categories for an app id and two per-category calls, each
 * blocking the caller until the shared wallpaper_rep returns a Retrofit call.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.repository.api_rep.wallpaper_rep

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class wallpapercategoryApiviewmodel(application: Application) :
    AndroidViewModel(application) {
    fun getWallpaperCategorys(appid:String): Call<imagecatapp> {
        return runBlocking {
            wallpaperRep_obj.wallpaperCategoryrep(appid)
        }
    }

    fun listofwallpapersformcategory(categoryid:String): Call<imagecatergories> {
        return runBlocking {
            wallpaperRep_obj.listofwallpapersformcategory(categoryid)
        }
    }

    fun verseeditorApicall(categoryid:String): Call<imagecatergories> {
        return runBlocking {
            wallpaperRep_obj.verseeditorApicall(categoryid)
        }
    }

    /**
     * Set at construction, before any method runs despite being declared last; being a public var,
     * replacing it redirects all three lookups.
     */
    var wallpaperRep_obj: wallpaper_rep = wallpaper_rep()
}
