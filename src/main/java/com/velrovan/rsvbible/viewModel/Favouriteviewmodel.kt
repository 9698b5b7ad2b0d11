/*
 * Gives the UI add, check and remove operations on favourite images. Each call is forwarded
 * unchanged to a repository built over the database's favourites DAO.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.dao.favourite_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.favourite_repository

class Favouriteviewmodel(application: Application) : AndroidViewModel(application)
{
    var dao : favourite_dao = bibleDatabase.getInstance(application).favdao()
    var repository = favourite_repository(dao)

    fun insertimages(favourite: favourite)
    {
        repository.insertdata(favourite)
    }

    /**
     * The result comes straight from the repository; this class adds no caching.
     */
    fun checkfavimage(imageid : String) : Boolean
    {
        return repository.checkfaver(imageid)
    }

    fun deleteimage(imageid: String)
    {
        repository.deleteimageid(imageid)
    }
}
