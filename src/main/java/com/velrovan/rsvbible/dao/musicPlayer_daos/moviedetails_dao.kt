package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Room.Entitys.moviedetails

/**
 * Room DAO for the movie rows in movie_table, which are keyed by movie_id.
 */
@Dao
interface moviedetails_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata_moviedetails(moviedetails_value:moviedetails)

    @Query("SELECT*  from movie_table")
    fun getAllmovies():List<moviedetails>

    /**
     * This query matches on movie_name, not on movie_id, so the list passed in must hold movie
     * names.
     */
    @Query("Select * from movie_table where movie_name in (:movieid)")
    fun getMovieList(movieid:List<String>):List<moviedetails>

    @Query("Select EXISTS (Select * from movie_table where movie_id= :movieid)")
    fun gettingmovieidisThere(movieid: String):Boolean

    /**
     * Only the name, the song count and the image change. If movieid matches no row, nothing
     * happens.
     */
    @Query("UPDATE movie_table set movie_name= :moviename , song_count= :mostcount ,movie_image= :movieimage where movie_id= :movieid")
    fun updatemoviedetails(moviename:String,mostcount:String,movieimage:String,movieid:String)


    @Query("DELETE from movie_table where movie_id in (:movieid)")
    fun delteNotAvilableSong(movieid: List<String>)

    /**
     * The non-null return type assumes that the id exists. Check it first with
     * gettingmovieidisThere.
     */
    @Query("Select * from movie_table where movie_id= :movieid LIMIT 1")
    fun getSingleMovieDetail(movieid: String): moviedetails

    /**
     * If more than one movie shares a name, the first matching row's id is returned.
     */
    @Query("Select movie_id from movie_table where movie_name= :moviename")
    fun getMovieIdFrommoviename(moviename: String):String

}
