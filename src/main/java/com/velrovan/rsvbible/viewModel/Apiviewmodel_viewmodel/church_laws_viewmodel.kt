/*
 * Builds Retrofit calls for the full list of church laws and for the laws changed since a known
 * point, all routed through one repository created with the view model.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.rsvbible.repository.api_rep.church_laws_rep
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class church_laws_viewmodel(app : Application) : AndroidViewModel(app) {

    // Call api through View Model
    private val VMobj = church_laws_rep()

    fun church_laws() : Call<church_laws_Model_Class> = runBlocking {
        VMobj.church_law()
    }
    /**
     * last_id and timestamp go to the repository in that order, and since both are strings,
     * swapping them still compiles.
     */
    fun get_updated_church_laws(last_id : String,timestamp : String) : Call<update_church_laws_Model_Class> = runBlocking {
        VMobj.get_updated_church_laws(last_id,timestamp)
    }

}
