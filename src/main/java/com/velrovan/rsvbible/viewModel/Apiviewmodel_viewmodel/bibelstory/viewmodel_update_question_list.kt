/*
 * Returns the Retrofit Call for update_question_list that a per-instance Repository builds from an
 * app id and a question id. This class calls neither execute nor enqueue on it.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_question_list(application: Application) : AndroidViewModel(application){
    private var repository: Repository? = Repository()
    /**
     * The arguments go to the repository in the same order, app_id first and question_id second.
     */
    fun fetch_update_question_list(app_id : String,question_id:String):Call<update_question_list>?{
        // Blocks the caller until the repository returns.
        return runBlocking {
            repository?.update_question_list(app_id,question_id)
        }
    }
}
