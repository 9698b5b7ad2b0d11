/*
 * Keeps the music player's movies. Rows are inserted or replaced whole, refreshed by movie_id,
 * read singly, by id list or all, and pruned to a list of current ids.
 */
package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Room.Entitys.moviedetails

/**
 * Room DAO for the movie rows in moviedetails, which are keyed by movie_id.
 */
@Dao
interface moviedetails_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata_moviedetails(moviedetails_value:moviedetails)

    @Query("SELECT * FROM moviedetails")
    fun getAllmovies():List<moviedetails>

    /**
     * Ids that have no row are skipped, and the query sets no order.
     */
    @Query("SELECT * FROM moviedetails WHERE movie_id IN (:movieid)")
    fun getMovieList(movieid:List<String>):List<moviedetails>

    @Query("SELECT * FROM moviedetails WHERE movie_id = :movieid")
    fun gettingmovieidisThere(movieid: String):Boolean

    /**
     * Refreshes the name, count and image of an existing row; an unknown movie_id writes nothing.
     */
    @Query("UPDATE moviedetails SET movie_name = :moviename, most_count = :mostcount , movie_image = :movieimage WHERE movie_id = :movieid")
    fun updatemoviedetails(moviename:String,mostcount:String,movieimage:String,movieid:String)


    /**
     * Deletes every movie whose movie_id is not in the list; for example, rows A and B with the
     * list [A] drop B.
     */
    @Query("DELETE FROM moviedetails WHERE movie_id NOT IN (:movieid)")
    fun delteNotAvilableSong(movieid: List<String>)

    @Query("SELECT * FROM moviedetails WHERE movie_id = :movieid")
    fun getSingleMovieDetail(movieid: String): moviedetails

    @Query("SELECT movie_id FROM moviedetails WHERE movie_name = :moviename")
    fun getMovieIdFrommoviename(moviename: String):String

}
