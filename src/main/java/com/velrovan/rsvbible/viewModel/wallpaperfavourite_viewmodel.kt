/*
 * Lets screens list, add, check and remove favourite wallpapers by forwarding each call to a
 * favourite_wall_reposity built on the database's wallpaper DAO.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.favourite_wall_reposity

class wallpaperfavourite_viewmodel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Must stay above repository, which receives this DAO when the properties initialise in order.
     */
    var dao: wallpaperfavourite_dao = bibleDatabase.getInstance(application).walldao()
    var repository: favourite_wall_reposity = favourite_wall_reposity(dao)
    /**
     * Taken from the repository once, at construction, so observers see the list that the
     * repository publishes.
     */
    var getalldata: LiveData<List<wallpaper_favourite>> = repository.getalldata

    fun insertimages(favourite: wallpaper_favourite) {
        repository.insertdata(favourite)
    }

    fun checkfavimage(wallid: String) : Boolean{
       return repository.checkfaver(wallid)
    }

    fun deleteimage(wallid: String){
        repository.deleteimageid(wallid)
    }
}
