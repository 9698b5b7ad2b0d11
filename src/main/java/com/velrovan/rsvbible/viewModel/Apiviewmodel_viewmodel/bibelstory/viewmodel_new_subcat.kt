/*
 * Hands the UI a Retrofit call for the sub-categories under one category id, built by the story
 * repository.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat.subcat
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_new_subcat(application: Application) : AndroidViewModel(application) {
    private var repository: Repository? = Repository()

    @Throws(InterruptedException::class)
    fun fetch_subcat(category_id: String): Call<subcat>? {
        // The result is null only when repository is null, which no code in this class causes.
        return  runBlocking {repository?.getSub_categorie(category_id)}
    }
}
