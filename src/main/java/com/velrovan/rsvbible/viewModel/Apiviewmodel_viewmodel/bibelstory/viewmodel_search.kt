/*
 * Passes a search term and app id to the story repository and returns its Retrofit call for the
 * results, which the caller must execute or enqueue.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_search(application: Application) : AndroidViewModel(application) {

    private var repository: Repository? = Repository()

    fun fetch_search(search: String, app_id: String): Call<search>? {
        // Both arguments go to the repository unchanged and in the same order.
        return runBlocking { repository?.search(search, app_id) }
    }
}
