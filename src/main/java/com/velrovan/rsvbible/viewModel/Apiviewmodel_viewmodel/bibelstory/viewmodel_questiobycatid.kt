/*
 * Blocks on the story repository to obtain a Retrofit call listing question ids for one question
 * category id, which the caller must then execute or enqueue.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_questiobycatid(application: Application) : AndroidViewModel(application) {
    private var repository: Repository? = Repository()

    fun fectchquestionbycatid(question_category_id: String): Call<questionidbycatid>? {
        // Runs on, and blocks, whatever thread calls it until the repository returns.
        return  runBlocking {repository?.questiobycatid(question_category_id) }
    }
}
