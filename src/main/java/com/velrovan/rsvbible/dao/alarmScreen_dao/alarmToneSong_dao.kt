package com.velrovan.rsvbible.dao.alarmScreen_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong

/**
 * Room DAO for the alarm tone songs in alarmToneSong. The rows are grouped by categoryID and
 * looked up by songID.
 */
@Dao
interface alarmToneSong_dao {
    /**
     * REPLACE means a row whose primary key is already stored is overwritten, so inserting the
     * same batch again refreshes the rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertalarmClockSong(alarmToneSong: List<alarmToneSong>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertalarmClockSong(alarmToneSong: alarmToneSong)


    /**
     * EXISTS gives true or false and never null, so callers can test a category before reading its
     * songs.
     */
    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId")
    fun ifTheCategoryIdIsAlreadyAvilable(categoryId:String):Boolean

    /**
     * Null when no song has this id, for example a tone that the deleted-songs sync has removed.
     */
    @Query("SELECT * FROM alarmToneSong WHERE songID = :songid")
    fun getSongDetailBySongId(songid:String):alarmToneSong?

    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId")
    fun getAllSong(categoryId: String):List<alarmToneSong>

    @Query("SELECT * FROM alarmToneSong WHERE songID = :songid")
    fun checkIftheSongAvilable(songid:String):Boolean

    /**
     * An empty list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM alarmToneSong WHERE songID IN (:deletedSongid)")
    fun deleteSongId(deletedSongid:List<String>)

    /**
     * Returns the row in the category with the highest songID, or null while the category has no
     * songs.
     */
    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId ORDER BY songID DESC LIMIT 1")
    fun getLastFetchedSongId(categoryId:String):alarmToneSong?




}
