/*
 * Gets a Retrofit Call typed to subcat for an app id and a sub-category id from a Repository that
 * the ViewModel creates. The caller is blocked until the repository returns that Call.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat.subcat
import com.velrovan.rsvbible.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_subcategory(application: Application) : AndroidViewModel(application){
    private var repository: Repository? = Repository()
    fun fetch_update_subcategory(app_id: String, sub_category_id: String): Call<subcat>? {
        // The result is null only if repository is null, because of the safe call.
        return runBlocking {
            repository?.update_subcategory(app_id,sub_category_id)
        }
    }
}
