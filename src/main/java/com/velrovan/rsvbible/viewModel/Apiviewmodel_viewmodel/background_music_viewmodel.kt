/*
 * Gives the background music screen a Retrofit call for tracks chosen by app id and language code,
 * built by one repository per view model.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.rsvbible.repository.api_rep.backgroundmusic_rep
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class background_music_viewmodel (app : Application) : AndroidViewModel(app) {

    // Call api through View Model
    private val vmObj = backgroundmusic_rep()

    /**
     * runBlocking keeps the caller's thread waiting until the repository returns the Call, and the
     * response comes from executing or enqueuing that Call.
     */
    fun background_music(app_id : String, language_code : String) : Call<bm_Model_Class> = runBlocking {
        vmObj.background_music(app_id , language_code)
    }

}
