/*
 * Exposes saved favourite images through favourite_repository, built in init on the favdao DAO
 * from bibleDatabase. The dao field is public and reassignable, but replacing it later does not
 * rebind the already-built repository.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.dao.favourite_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.favourite_repository

class favourite_viewModel(application: Application) : AndroidViewModel(application) {

    var dao : favourite_dao
    var repository : favourite_repository


    init {
        dao = bibleDatabase.getInstance(application).favdao()
        repository = favourite_repository(dao)
    }




    fun getallimages_List() = repository.getallimages_List()

    fun deleteimage(imageid: String) = repository.deleteimageid(imageid)
}
