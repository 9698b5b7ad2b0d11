/*
 * Gives callers access to download-detail records. Each method hands its arguments straight to the
 * same-named method of BM_download_rep, which is built over the database's BM_download_details
 * DAO.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.BM_download_rep

class BM_download_viewmodel(app: Application) : AndroidViewModel(app)  {

    /**
     * The DAO and repository are set up when the ViewModel is constructed, so every method can use
     * them at once.
     */
    val dao = bibleDatabase.getInstance(app).BM_download_details_dao()
    /**
     * rep is a var, so code outside this class can replace it.
     */
    var rep =BM_download_rep(dao)


    fun BM_download_insert(details:BM_download_details){
        rep.BM_download_insert(details)
    }

    fun BM_download_getdetailss(): List<BM_download_details> {
       return rep.BM_download_getdetailss()
    }
    fun BM_download_getdetails(id:String): BM_download_details {
        return rep.BM_download_getdetails(id)
    }

    fun BM_download_delete(id:String){
        rep.BM_download_delete(id)
    }

    /**
     * Deletes the records for all of the given local paths in one repository call.
     */
    fun BM_download_deletebylist(local_path:List<String>){
        rep.BM_download_deletebylist(local_path)
    }

}
