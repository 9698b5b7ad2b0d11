/*
 * Returns a Retrofit call for the commentary on one book and chapter of an app's Bible, fetched
 * through a repository held in a public var.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.rsvbible.repository.api_rep.commentrybible_rep
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class commentrybible_viewmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Since this is a public var, outside code may swap the repository, and later calls use
     * whichever instance is current.
     */
    var commentrybible_viewmodel_obj_vm = commentrybible_rep()

    /**
     * Lets Java callers catch InterruptedException, which runBlocking throws if its blocked thread
     * is interrupted.
     */
    @Throws(InterruptedException::class)
    fun commentrybibledetails(appid: String,booknum: String,chapternum: String): Call<commentrybible> = runBlocking{
        commentrybible_viewmodel_obj_vm.commentrybible_details(appid,booknum,chapternum)
    }

}
