/*
 * Keeps the music player's artists. Whole rows are inserted or replaced, four columns are
 * refreshed by singer_id, and rows whose id is absent from a current list are pruned.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Room.Entitys.artistdetails

/**
 * Room DAO for the music artists in artistDetails, which is keyed by singer_id.
 */
@Dao
interface artist_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertartistdetails(artistdetails: artistdetails)

    @Query("SELECT * FROM artistDetails WHERE singer_id = :id")
    fun getSingerDetails(id:String):artistdetails

    /**
     * Touches an existing row only; when singer_id has no row, nothing is written, unlike
     * insertartistdetails.
     */
    @Query("UPDATE artistDetails SET most_count = :most_count,singer_image = :singer_image,description = :description,singer_name = :singer_name WHERE singer_id = :singer_id")
    fun updateartistDetails(most_count :String ,singer_id:String,singer_image:String,description:String,singer_name:String)

    @Query("SELECT * FROM artistDetails WHERE singer_id = :singer_id")
    fun checkIftheartistisAvilabele(singer_id: String):Boolean

    @Query("SELECT * FROM artistDetails")
    fun getAllartistDetails():MutableList<artistdetails>

    /**
     * With rows 1, 2 and 3 and the list [1, 3], row 2 is deleted.
     */
    @Query("DELETE FROM artistDetails WHERE singer_id NOT IN (:singerid)")
    fun removeoldsinger(singerid:List<String>)





}
