/*
 * Wraps favourite_dao so callers can list, add, check and remove favourite image entries by image
 * id. Every method forwards straight to the dao with no extra logic or caching.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.dao.favourite_dao

class favourite_repository(private val favouriteDao: favourite_dao) {
    fun getallimages_List(): List<favourite> {
        return favouriteDao.getallimages_List()
    }



      fun insertdata(favourite: favourite) {
        favouriteDao.insertimage(favourite)
    }

      fun checkfaver(imageid: String):Boolean {
        return favouriteDao.checkfaver(imageid)
    }

      fun deleteimageid(imageid: String) {
        favouriteDao.deletefav(imageid)
    }

}
