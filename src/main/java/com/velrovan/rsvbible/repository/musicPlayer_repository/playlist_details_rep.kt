/*
 * Forwards playlist_details reads and writes to playlistdetails_dao with no logic of its own. Rows
 * can be fetched one at a time or as a list by category id, updated with a Long updateat value,
 * and deleted singly or by a list of ids. Two of the queries are nullable, so callers must check
 * for null before reading a field.
 */
package com.velrovan.rsvbible.repository.musicPlayer_repository

import com.velrovan.rsvbible.Room.Entitys.playlist_details
import com.velrovan.rsvbible.dao.musicPlayer_daos.playlistdetails_dao

class playlist_details_rep(val playlistdetailsDao: playlistdetails_dao) {
    fun getAllplaylistdetails():List<playlist_details>{
        return playlistdetailsDao.getAllplaylistDetails()
    }
    fun insertplaylistdatas(playlistDetails: playlist_details){
        playlistdetailsDao.insertplaylist(playlistDetails)
    }
    fun checktheplaylistcategoryId(categoryId:String):Boolean{
        return playlistdetailsDao.checktheplaylistcategoryId(categoryId)
    }
    fun getSingleCategoryDetails(categoryId:String):playlist_details{
        return playlistdetailsDao.getSingleCategoryDetails(categoryId)
    }
    /**
     * updateat goes last as a Long, and the four values before it are Strings in the order shown.
     */
    fun updatecategory(categoryDesc: String, categoryImage: String, categoryname: String, categoryid: String, updateat:Long){
        playlistdetailsDao.updatecategory(categoryDesc, categoryImage, categoryname, categoryid,updateat)
    }
    /**
     * The whole list of category ids goes to the DAO in one call, and the matching rows come back
     * as a list.
     */
    fun getListofcateidUsingId(catifList: List<String>):List<playlist_details>{
        return playlistdetailsDao.getListofcateidUsingId(catifList)
    }
    /**
     * Null while the table is empty.
     */
    fun getLastFectedCategoryId():playlist_details?{
        return playlistdetailsDao.getLastFectedCategoryId()
    }
    /**
     * Null while the table is empty.
     */
    fun getMaxtimestamp_Music():playlist_details?{
        return playlistdetailsDao.getMaxtimestamp_Music()
    }
    /**
     * Deletes every given id in one DAO call, while deleteCategoryIdSingle below deletes one id.
     */
    fun deleteCategoryId(categoryid: List<String>){
        playlistdetailsDao.deleteCategoryId(categoryid)
    }
    fun deleteCategoryIdSingle(categoryid: String){
        playlistdetailsDao.deleteCategoryIdSingle(categoryid)
    }
}
