/*
 * Forwards playlist reads, inserts, membership checks and deletions to userdefineplaylist_dao,
 * returning its results unchanged and keeping no state besides the dao reference.
 */
package com.velrovan.rsvbible.repository.musicPlayer_repository

import com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.rsvbible.dao.musicPlayer_daos.userdefineplaylist_dao

class userdefineplaylist_rep(val userdefineplaylist_Dao: userdefineplaylist_dao) {

    /**
     * Calls the dao's getAllplaylistdetails, a different dao method from the one getplaylist_all
     * uses, though both return userdefineplaylistEntity lists.
     */
    fun getalluserdefineplaylistsongs(): List<userdefineplaylistEntity>{
        return userdefineplaylist_Dao.getAllplaylistdetails()
    }

    fun getplaylist_all(): List<userdefineplaylistEntity>{
        return userdefineplaylist_Dao.getplaylist_all()
    }

    fun insertplaylistSong(userdefineplaylistEntity: userdefineplaylistEntity) {
        userdefineplaylist_Dao.insertplaylistSong(userdefineplaylistEntity)
    }

    fun getallplaylistsongs(playlistname: String): List<userdefineplaylistEntity>{
        return userdefineplaylist_Dao.getallplaylistsongs(playlistname)
    }

    /**
     * Playlists are identified by a name String in every method here that takes one.
     */
    fun deleteplaylist(playlistname: String) {
        userdefineplaylist_Dao.deleteplaylist(playlistname)
    }

    fun checkifthesongisAlreadyAddedinPlaylist(playlistname: String, songid: String): Boolean{
        return userdefineplaylist_Dao.checkifthesongisAlreadyAddedinPlaylist(playlistname, songid)
    }

    /**
     * Given both playlist name and song id, unlike deleteSongFromplayList below, which passes the
     * dao only the song id.
     */
    fun deleteplaylistsongs(playlistname: String, songid: String) {
        userdefineplaylist_Dao.deleteplaylistsongs(playlistname, songid)
    }

    fun deleteSongFromplayList(songid: String) {
        userdefineplaylist_Dao.deleteSongFromplayList(songid)
    }

}
