/*
 * Gives the UI access to stored popup image records. It builds a popupimage_repository over the
 * DAO from bibleDatabase and forwards each call to it unchanged. Every method returns its result
 * directly, so the caller waits for the repository's answer on its own thread.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.popupimage_repository

class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    var popupimageRepository_obj: popupimage_repository

    /**
     * The DAO and repository are built once, when the view model is created, and all methods reuse
     * them.
     */
    init {
        val popupimage_dao = bibleDatabase.getInstance(application).popupImageDao()
        popupimageRepository_obj = popupimage_repository(popupimage_dao)
    }

    fun Single_insertImages(popupimageentity: popupimageentity) {
        popupimageRepository_obj.Single_insertImages(popupimageentity)
    }

    fun getAllImages(): List<popupimageentity> {
        return popupimageRepository_obj.getAllImages()
    }

    fun checkIfTheImageIsHere(): Boolean {
        return popupimageRepository_obj.checkIfTheImageIsHere()
    }

    fun ifTheImageIsThere(imageId: String): Boolean {
        return popupimageRepository_obj.ifTheImageIsThere(imageId)
    }

    fun deleteDifferent(imageId: List<String>) {
        popupimageRepository_obj.deleteDifferent(imageId)
    }

    /**
     * Records are addressed here by their integer primary key, whereas the lookup methods above
     * take the string imageId.
     */
    fun updateLoadedImage(isLoadedValue: Boolean, primaryId: Int) {
        popupimageRepository_obj.updateLoadedImage(isLoadedValue, primaryId)
    }

    /**
     * A single method covers both states, selected by the Boolean, which is passed through as
     * given.
     */
    fun getNonLoadedANDLoadedImage(isLoadedValue: Boolean): List<popupimageentity> {
        return popupimageRepository_obj.getNonLoadedANDLoadedImage(isLoadedValue)
    }
}
