/*
 * Builds the miracle-prayer list request for an app id.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class miracle_prayer_rep {
    var api=Api.liveserverolybible()
    fun GetMiraclePrayerList(appid:String):Call<miracleprayer>?{
        // Returns null instead of a Call when api is null, so callers must check.
        return api?.get_prayer_list(appid)
    }
}
