/*
 * Exposes popup image storage through popupimage_dao. It handles single inserts, full reads,
 * presence checks overall or by image id, bulk deletes driven by a list of image ids, and a loaded
 * flag that can be set per primary key and filtered on. Each method forwards unchanged to the dao.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity
import com.velrovan.rsvbible.dao.popupimage_dao

class popupimage_repository( val popupimageDao: popupimage_dao) {

    fun Single_insertImages(popupimageentity: popupimageentity) {
        popupimageDao.Single_insertImages(popupimageentity)
    }

    fun getAllImages(): List<popupimageentity> {
          return popupimageDao.getAllImages()
    }

    fun checkIfTheImageIsHere(): Boolean{
        return popupimageDao.checkIfTheImageIsHere()
    }

    fun ifTheImageIsThere(imageId: String):Boolean {
        return popupimageDao.ifTheImageIsThere(imageId)
    }



    /**
     * Takes a whole list of image ids, so one call covers many rows.
     */
    fun deleteDifferent(imageId: List<String>) {
        popupimageDao.deleteDifferent(imageId)
    }

    /**
     * Keyed by the integer primary id, not by the string image id used by ifTheImageIsThere.
     */
    fun updateLoadedImage(isLoadedValue: Boolean, primaryId: Int) {
        popupimageDao.updateLoadedImage(isLoadedValue,primaryId)
    }

    /**
     * Pass false to get images still to load and true for loaded ones.
     */
    fun getNonLoadedANDLoadedImage(isLoadedValue: Boolean): List<popupimageentity> {
        return popupimageDao.getNonLoadedANDLoadedImage(isLoadedValue)
    }

}
