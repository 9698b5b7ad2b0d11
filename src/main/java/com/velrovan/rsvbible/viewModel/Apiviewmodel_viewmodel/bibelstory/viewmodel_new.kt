/*
 * Gives the UI a Retrofit call for the category list of one app id, fetched from the story
 * repository while blocking the caller.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_new(application: Application) : AndroidViewModel(application) {
    private var repository: Repository? = Repository()

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun fetchCategory(app_id: String):Call<appid>?{
        return  runBlocking {  repository?.getcategory(app_id) }
    }
}
