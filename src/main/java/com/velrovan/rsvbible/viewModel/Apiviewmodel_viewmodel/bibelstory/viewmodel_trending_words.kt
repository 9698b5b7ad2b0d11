/*
 * Gets the trending-words request for an app id from a Repository that the ViewModel creates for
 * itself. It returns the repository's Retrofit Call typed to trendingwords without executing or
 * enqueuing it.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_trending_words(application: Application) : AndroidViewModel(application){
    private var repository: Repository? = Repository()
    fun fetchtrendingwords(app_id : String):Call<trendingwords>?{
        // runBlocking holds the calling thread until the repository call returns, and the value of
        // its block becomes the result.
        return runBlocking {
            repository?.trendingwords(app_id)
        }
    }

}
