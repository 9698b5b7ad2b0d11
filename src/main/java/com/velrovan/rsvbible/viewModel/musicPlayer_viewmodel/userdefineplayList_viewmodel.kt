/*
 * Gives UI code access to user-made playlists. On creation it gets the playlist DAO from the app
 * database and wraps it in one repository. Each method forwards to the repository method of the
 * same name, with songs addressed by playlist name and song id.
 */
package com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.musicPlayer_repository.userdefineplaylist_rep

class userdefineplayList_viewmodel(application: Application) : AndroidViewModel(application) {

     /**
      * Set once in init. Because it is a val, every call goes to the same repository.
      */
     val userdefineviewmodelrep : userdefineplaylist_rep

    init {
        val userdefineplaylist_dao : userdefineplaylist_dao = bibleDatabase.getInstance(application).userdefineplaylistDao()
        userdefineviewmodelrep = userdefineplaylist_rep(userdefineplaylist_dao)
    }

    fun getalluserdefineplaylistsongs() : List<userdefineplaylistEntity>{
        return userdefineviewmodelrep.getalluserdefineplaylistsongs()
    }

    fun getplaylist_all() : List<userdefineplaylistEntity>{
        return userdefineviewmodelrep.getplaylist_all()
    }

    fun insertplaylistSong(userdefineplaylistEntity: userdefineplaylistEntity){
        userdefineviewmodelrep.insertplaylistSong(userdefineplaylistEntity)
    }

    fun getallplaylistsongs(playlistname: String) : List<userdefineplaylistEntity>{
        return userdefineviewmodelrep.getallplaylistsongs(playlistname)
    }

    fun deleteplaylist(playlistname: String){
        userdefineviewmodelrep.deleteplaylist(playlistname)
    }

    /**
     * A caller can check this before insertplaylistSong to avoid adding the same song to a
     * playlist twice.
     */
    fun checkifthesongisAlreadyAddedinPlaylist(playlistname: String,songid: String) : Boolean {
        return userdefineviewmodelrep.checkifthesongisAlreadyAddedinPlaylist(playlistname, songid)
    }

    /**
     * Removes one song from one named playlist. deleteSongFromplayList takes only the song id, and
     * deleteplaylist takes only the name.
     */
    fun deleteplaylistsongs(playlistname: String,songid: String){
        userdefineviewmodelrep.deleteplaylistsongs(playlistname, songid)
    }

    fun deleteSongFromplayList(songid:String){
        userdefineviewmodelrep.deleteSongFromplayList(songid)
    }
}
