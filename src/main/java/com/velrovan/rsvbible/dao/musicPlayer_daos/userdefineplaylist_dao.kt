/*
 * Holds user playlists as playlistname and song_id pairs, added one by one and removed per pair,
 * per playlist, or per song across all playlists.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

/**
 * Room DAO for user playlists. Each row pairs a playlistname with one song_id, and the playlist
 * exists only while it has rows.
 */
@Dao
interface userdefineplaylist_dao {
    @Query("SELECT * FROM userdefineplaylistEntity WHERE playlistname = :playlistname AND song_id = :songid")
    fun checkifthesongisAlreadyAddedinPlaylist(playlistname:String,songid:String):Boolean

    @Query("SELECT * FROM userdefineplaylistEntity WHERE playlistname = :playlistname")
    fun getallplaylistsongs(playlistname:String):MutableList<userdefineplaylistEntity>

    @Query("SELECT * FROM userdefineplaylistEntity")
    fun getAllplaylistdetails():MutableList<userdefineplaylistEntity>

    /**
     * Returns one row per playlistname, so each playlist is listed once; the query does not set
     * which song row stands for a playlist.
     */
    @Query("SELECT * FROM userdefineplaylistEntity GROUP BY playlistname")
    fun getplaylist_all():MutableList<userdefineplaylistEntity>

    @Query("DELETE FROM userdefineplaylistEntity WHERE playlistname = :playlistname AND song_id = :songid")
    fun deleteplaylistsongs(playlistname:String,songid:String)

    @Query("DELETE FROM userdefineplaylistEntity WHERE playlistname = :playlistname")
    fun deleteplaylist(playlistname:String)

    /**
     * Removes the song from every playlist; a playlist whose only song it was is gone afterwards.
     */
    @Query("DELETE FROM userdefineplaylistEntity WHERE song_id = :songid")
    fun deleteSongFromplayList(songid:String)


    /**
     * With ABORT, an insert that clashes with a key fails with an exception rather than replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertplaylistSong(userdefineplaylistEntity: userdefineplaylistEntity)

}
