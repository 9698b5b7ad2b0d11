/*
 * Exposes the story repository's answer lookup to the UI, returning a Retrofit call that the
 * caller must still execute or enqueue to get the answer.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_answer(application: Application):AndroidViewModel(application){
    private var repository: Repository? = Repository()


    @Throws(InterruptedException::class)
    fun fetch_answer(question_id: String): Call<NewQuestionV2>? {
        // Blocks the calling thread until the repository returns.
        return runBlocking {repository?.get_answer(question_id)}
    }
}
