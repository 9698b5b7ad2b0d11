/*
 * Gives wallpaper favourites a repository over wallpaperfavourite_dao: an observable list, plus
 * insert, lookup and delete by wall id, each forwarded to the dao unchanged.
 */
package com.velrovan.rsvbible.repository

import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.dao.wallpaperfavourite_dao

class favourite_wall_reposity(var wallpaperfavouriteDao: wallpaperfavourite_dao) {
    /**
     * Read from the dao once at construction, so reassigning wallpaperfavouriteDao afterwards
     * leaves this LiveData bound to the first dao.
     */
    var getalldata: LiveData<List<wallpaper_favourite>> = wallpaperfavouriteDao.getallwall()


    fun insertdata(favourite: wallpaper_favourite) {
        wallpaperfavouriteDao.insertwall(favourite)
    }

    fun checkfaver(wallid: String):Boolean {
        return wallpaperfavouriteDao.checkfaver(wallid)
    }

    fun deleteimageid(wallid: String) {
        wallpaperfavouriteDao.deletefav(wallid)
    }

}
