/*
 * Passes an app id unchanged to a repository the view model creates with itself, and returns that
 * repository's Call, which may be null.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.rsvbible.repository.api_rep.miracle_prayer_rep

import retrofit2.Call

class miracle_prayer_viewmodel : ViewModel() {
    val miracleprayerRepObj = miracle_prayer_rep()
    fun GetMiraclePrayerList(
        appid:String
    ):Call<miracleprayer>?{
        return miracleprayerRepObj.GetMiraclePrayerList(appid)
    }
}
