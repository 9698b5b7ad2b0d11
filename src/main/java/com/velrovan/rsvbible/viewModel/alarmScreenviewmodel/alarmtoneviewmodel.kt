/*
 * Gives the alarm-tone song screens access to stored songs by forwarding each call to a repository
 * built over the song DAO of the shared bibleDatabase instance. Songs are read per category
 * through getAllTones and getLastFetchedSongId, and looked up singly by song id; inserts arrive as
 * a list or a single song, and deletion takes a list of song ids. All calls are synchronous
 * pass-throughs, so the caller owns threading.
 */
package com.velrovan.rsvbible.viewModel.alarmScreenviewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.alarmScreen.alarmToneSong_repository

class alarmtoneviewmodel(application: Application):
AndroidViewModel(application) {

    /**
     * Assigned once in init; every method below forwards through it, and the view model keeps no
     * song state itself.
     */
    var alarmtoneRep:alarmToneSong_repository

    init {
        val song_dao=bibleDatabase.getInstance(application).alarmToneSong_Dao()
        alarmtoneRep=alarmToneSong_repository(song_dao)
    }
    /**
     * Forwards to the repository's getAllTone, singular, so searches for the name need both
     * spellings.
     */
    fun getAllTones(categoryId:String):List<alarmToneSong>{

        return alarmtoneRep.getAllTone(categoryId)
    }
    fun insertalarmClockSong(alarmToneSong:List<alarmToneSong>){
        alarmtoneRep.insertalarmClockSong(alarmToneSong)
    }
    fun Single_insertalarmClockSong(alarmToneSong: alarmToneSong){
        alarmtoneRep.Single_insertalarmClockSong(alarmToneSong)
    }
    fun ifTheCategoryIdIsAlreadyAvilable(categoryId: String):Boolean{
        return alarmtoneRep.ifTheCategoryIdIsAlreadyAvilable(categoryId)
    }
    /**
     * Null for a song id that is not stored.
     */
    fun getSongDetailBySongId(songid:String):alarmToneSong?{
        return alarmtoneRep.getSongDetailBySongId(songid)
    }
    fun checkIftheSongAvilable(songid: String):Boolean{
        return alarmtoneRep.checkIftheSongAvilable(songid)
    }
    fun deleteSongId(deletedSongid:List<String>){
        alarmtoneRep.deleteSongId(deletedSongid)
    }
    /**
     * Scoped to one category; null while the category has no songs.
     */
    fun getLastFetchedSongId(categoryId: String):alarmToneSong?{
        return alarmtoneRep.getLastFetchedSongId(categoryId)
    }
}
