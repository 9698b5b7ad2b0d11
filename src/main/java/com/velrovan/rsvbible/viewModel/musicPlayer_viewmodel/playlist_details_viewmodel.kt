/*
 * Wraps the playlist details DAO of the shared bibleDatabase in a repository and forwards each
 * call to it. Most methods take a category id: a caller can check that one exists, fetch one row
 * or a list of rows, update fields along with an updateat timestamp, and delete by one id or by a
 * list. getLastFectedCategoryId and getMaxtimestamp_Music are the only nullable reads, so they are
 * the ones that let a caller tell when the table holds nothing.
 */
package com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Room.Entitys.playlist_details
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.musicPlayer_repository.playlist_details_rep

class playlist_details_viewmodel(application: Application) : AndroidViewModel(application) {

        /**
         * Assigned only in the init block below, which must run before any method forwards to it.
         */
        var playlistDetails_rep_obj : playlist_details_rep
        init {
            val dao_playlistdetails = bibleDatabase.getInstance(application).playlistdetails_Dao()
            playlistDetails_rep_obj = playlist_details_rep(dao_playlistdetails)
        }

    fun getAllplaylistdetails(): List<playlist_details> {
        return  playlistDetails_rep_obj.getAllplaylistdetails()
    }

    fun insertplaylistdatas(playlistDetails: playlist_details) {
        playlistDetails_rep_obj.insertplaylistdatas(playlistDetails)
    }


    fun checktheplaylistcategoryId(categoryId: String): Boolean {
        return playlistDetails_rep_obj.checktheplaylistcategoryId(categoryId)
    }

    /**
     * Declared non-null, unlike the two reads further down, so checktheplaylistcategoryId is the
     * check to use before fetching an id that may be absent.
     */
    fun getSingleCategoryDetails(categoryId: String): playlist_details{
        return playlistDetails_rep_obj.getSingleCategoryDetails(categoryId)
    }

    /**
     * The four String parameters are forwarded in this exact order, so swapping name and id still
     * compiles, and updateat is passed through unchanged as a Long.
     */
    fun updatecategory(categoryDesc: String, categoryImage: String, categoryname: String, categoryid: String, updateat: Long) {
        playlistDetails_rep_obj.updatecategory(categoryDesc,categoryImage,categoryname, categoryid,updateat)
    }

    fun getListofcateidUsingId(catifList: List<String>): List<playlist_details> {
        return playlistDetails_rep_obj.getListofcateidUsingId(catifList)
    }

    /**
     * Both this and getMaxtimestamp_Music give null while the table is empty.
     */
    fun getLastFectedCategoryId(): playlist_details? {
        return playlistDetails_rep_obj.getLastFectedCategoryId()
    }

    fun getMaxtimestamp_Music(): playlist_details? {
        return playlistDetails_rep_obj.getMaxtimestamp_Music()
    }

    /**
     * This delete takes a list for removal in one call, while deleteCategoryIdSingle below takes
     * one id.
     */
    fun deleteCategoryId(categoryid : List<String>)
    {
        playlistDetails_rep_obj.deleteCategoryId(categoryid)
    }

    fun deleteCategoryIdSingle(categoryid: String) {
        playlistDetails_rep_obj.deleteCategoryIdSingle(categoryid)
    }
}
