/*
 * Asks a Repository owned by this ViewModel for an update_category Call, using an app id and a
 * category id. It passes that Call back to the caller as it is.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_category(application: Application) : AndroidViewModel(application){
    private var repository: Repository? = Repository()
    fun fetch_update_category(app_id:String, category_id : String):Call<update_category>?{
        // The caller's thread waits inside runBlocking until the repository returns. Because of
        // the safe call, the result is null if repository is null.
        return runBlocking {
            repository?.update_category(app_id,category_id)
        }
    }
}
