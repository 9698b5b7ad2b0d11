/*
 * Fetches, through the story repository, a Retrofit call for the questions in one sub-category,
 * blocking the calling thread while the repository builds it.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion.questions
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_question(application: Application):AndroidViewModel(application) {

    private var repository: Repository? = Repository()

    /**
     * Lets Java callers catch the InterruptedException that runBlocking throws on interruption.
     */
    @Throws(InterruptedException::class)
    fun fetch_question(sub_category_id:String):Call<questions>?{
        return runBlocking {  repository?.get_question(sub_category_id)}
    }
}
