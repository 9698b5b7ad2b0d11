/*
 * Exposes a church-favourites store to the UI by building a churchFavrepository over the
 * churchFav_Dao from bibleDatabase and forwarding each call to it unchanged. Each method returns
 * whatever the repository returns, so threading and result types are decided there.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.churchFavrepository

class chrchFav_viewmodel (application: Application) : AndroidViewModel(application) {

    var churchdetailrep: churchFavrepository

    /**
     * The repository is assigned here rather than at its declaration because it needs the DAO
     * fetched with the constructor's application.
     */
    init {
        val dao = bibleDatabase.getInstance(application).churchFav_Dao()
        churchdetailrep = churchFavrepository(dao)
    }

    fun getAllChruchFav() = churchdetailrep.getAllChruchFav()

    fun getSingleChruchFavBoolean(id: String) = churchdetailrep.getSingleChruchFavBoolean(id)

    fun getSingleChruchFav(id: String) = churchdetailrep.getSingleChruchFav(id)

    fun inserFavChurch(churchFa: churchFav) = churchdetailrep.inserFavChurch(churchFa)

    fun deleteFavChurch(id: String) = churchdetailrep.deleteFavChurch(id)

}
