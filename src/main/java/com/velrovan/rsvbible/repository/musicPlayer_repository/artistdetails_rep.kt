/*
 * Wraps artist_dao for artistdetails rows and forwards inserts, reads, updates and removals
 * without caching. The existence check, the update by singer_id and the removal of a list of ids
 * each go to the DAO in a single call.
 */
package com.velrovan.rsvbible.repository.musicPlayer_repository

import com.velrovan.rsvbible.Room.Entitys.artistdetails
import com.velrovan.rsvbible.dao.musicPlayer_daos.artist_dao

class artistdetails_rep(val artistDao: artist_dao) {
    fun getAllartistDetails():List<artistdetails>{
        return artistDao.getAllartistDetails()
    }
    fun insertartistdetails(artistdetails: artistdetails){
        artistDao.insertartistdetails(artistdetails)
    }
    /**
     * The whole list of singer ids goes to the DAO in one call, not one call per id.
     */
    fun removeoldsinger(singerid:List<String>){
        artistDao.removeoldsinger(singerid)
    }
    fun getSingerDetails(id:String):artistdetails{
        return artistDao.getSingerDetails(id)
    }
    fun checkIftheartistisAvilabele(singerid: String):Boolean{
        return artistDao.checkIftheartistisAvilabele(singerid)
    }
    /**
     * The arguments reach the DAO in the same order, and most_count is carried as a String, not a
     * number.
     */
    fun updateartistDetails(most_count: String, singer_id: String, singer_image: String, description: String, singer_name: String){
        artistDao.updateartistDetails(most_count, singer_id, singer_image, description, singer_name)
    }
}
