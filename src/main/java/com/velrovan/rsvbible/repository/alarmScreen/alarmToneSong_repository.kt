/*
 * Forwards alarm tone song reads, inserts and deletes to alarmToneSong_dao, one DAO call per
 * method with unchanged arguments. The only state is the DAO reference. Songs are looked up either
 * by category id or by song id. The nullable return types mark the lookups that can come back
 * empty.
 */
package com.velrovan.rsvbible.repository.alarmScreen

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmToneSong_dao

class  alarmToneSong_repository(val alarmtonesongDao: alarmToneSong_dao) {

     /**
      * Named getAllTone here but calls the DAO's getAllSong, limited to the given category id.
      */
     fun getAllTone(categoryId: String ) : List<alarmToneSong>{
        return  alarmtonesongDao.getAllSong(categoryId)
    }
     fun insertalarmClockSong(alarmToneSong: List<alarmToneSong>){
        alarmtonesongDao.insertalarmClockSong(alarmToneSong)
    }

     fun Single_insertalarmClockSong(song : alarmToneSong){
        alarmtonesongDao.Single_insertalarmClockSong(song)
    }


    /**
     * Checks by category id, while checkIftheSongAvilable below checks by song id.
     */
    fun ifTheCategoryIdIsAlreadyAvilable(categoryId: String) : Boolean{
        return alarmtonesongDao.ifTheCategoryIdIsAlreadyAvilable(categoryId)
    }

    /**
     * Null for a song id that is not stored.
     */
    fun getSongDetailBySongId(songid : String) : alarmToneSong?{
        return alarmtonesongDao.getSongDetailBySongId(songid)
    }
     fun checkIftheSongAvilable(songid: String) : Boolean{
        return alarmtonesongDao.checkIftheSongAvilable(songid)
    }
    fun deleteSongId(deletedSongid: List<String>){
        alarmtonesongDao.deleteSongId(deletedSongid)
    }
    /**
     * Nullable like the song id lookup, but scoped to one category id.
     */
    fun getLastFetchedSongId( categoryId : String) : alarmToneSong?{
        return alarmtonesongDao.getLastFetchedSongId(categoryId)
    }


}
