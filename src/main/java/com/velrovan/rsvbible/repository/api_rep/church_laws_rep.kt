/*
 * Fetches either the full church laws list or only the updates after a last id and timestamp. Both
 * requests go through an Api instance from Api.liveserverolybible() created at construction.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class church_laws_rep {

    private var repObj: Api? = null
    init {
        repObj = Api.liveserverolybible()
    }

    fun church_law():Call<church_laws_Model_Class>{
        return repObj!!.church_laws()
    }

    fun get_updated_church_laws(last_id: String, timestamp: String):Call<update_church_laws_Model_Class>{
        return repObj!!.get_updated_church_laws(last_id, timestamp)
    }
}
