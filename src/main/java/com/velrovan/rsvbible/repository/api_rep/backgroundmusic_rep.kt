/*
 * Forwards the background music request for an app id and language code to an Api instance from
 * Api.liveserverolybible(), returning an unexecuted Retrofit Call.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class backgroundmusic_rep {

    var repObj: Api = Api.liveserverolybible()
    fun background_music(app_id: String, language_code: String):Call<bm_Model_Class>{
        return repObj.background_music(app_id, language_code)
    }

}
