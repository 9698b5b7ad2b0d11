/*
 * Wraps the repository's update_question lookup, which takes a question id and a version. It
 * returns the resulting Retrofit Call for updatedquestions to the holder of this ViewModel.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_question(application: Application) : AndroidViewModel(application) {
    /**
     * Each instance of this ViewModel builds its own Repository object when it is constructed.
     */
    private var repository: Repository? = Repository()
    fun fetch_update_question(question_id: String, question_version: String): Call<updatedquestions>? {
        // runBlocking blocks until the block finishes, then returns the block's value, which is
        // the Call or null.
        return runBlocking {
            repository?.update_question(question_id, question_version)
        }
    }

}
