/*
 * Forwards moviedetails queries and writes to the moviedetails_dao passed in and adds no logic of
 * its own. Besides lookups of one row by id or name, it offers calls that fetch or delete many
 * movies from a list of ids in a single DAO call.
 */
package com.velrovan.rsvbible.repository.musicPlayer_repository

import com.velrovan.rsvbible.Room.Entitys.moviedetails
import com.velrovan.rsvbible.dao.musicPlayer_daos.moviedetails_dao

class moviedetails_rep(val moviedetailsDao: moviedetails_dao) {
    fun getAllmovie_details():List<moviedetails>{
        return moviedetailsDao.getAllmovies()
    }

    fun insertdata_moviedetails(moviedetails: moviedetails){
        moviedetailsDao.insertdata_moviedetails(moviedetails)
    }
    fun delteNotAvilableSong(movieid:List<String>){
        moviedetailsDao.delteNotAvilableSong(movieid)
    }
    fun getMovieList(movieid:List<String>):List<moviedetails>{
        return moviedetailsDao.getMovieList(movieid)
    }
    /**
     * Maps a movie name to its id, returned as a non-null String straight from the DAO.
     */
    fun getMovieIdFrommoviename(moviename: String):String{
        return moviedetailsDao.getMovieIdFrommoviename(moviename)
    }

    fun gettingmovieidisThere(movieid:String):Boolean{
        return moviedetailsDao.gettingmovieidisThere(movieid)
    }
    /**
     * The argument order is name, count, image, then id, and mostcount is carried as a String.
     */
    fun updatemoviedetails(moviename: String, mostcount: String, movieimage: String, movieid: String){
        moviedetailsDao.updatemoviedetails(moviename, mostcount, movieimage, movieid)
    }
    fun getSingleMovieDetail(movieid:String):moviedetails{
        return moviedetailsDao.getSingleMovieDetail(movieid)
    }
}
