/*
 * Exposes stored movie details through a repository over the movie DAO of the shared
 * bibleDatabase, and forwards each call without logic of its own. Lookups go by one movie id, by a
 * list of ids, or by movie name through getMovieIdFrommoviename. delteNotAvilableSong takes a list
 * of movie ids in one call.
 */
package com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Room.Entitys.moviedetails
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.musicPlayer_repository.moviedetails_rep

class movie_details_viewmodel (application: Application) : AndroidViewModel(application) {

        var moviedetails_rep_obj : moviedetails_rep
        init {
            val moviedetails_obj = bibleDatabase.getInstance(application).movie_details_dao()
            moviedetails_rep_obj = moviedetails_rep(moviedetails_obj)
        }

    fun getAllmovieList(): List<moviedetails> {
        return moviedetails_rep_obj.getAllmovie_details()
    }

    fun insertdata_moviedetails(moviedetails: moviedetails) {
        moviedetails_rep_obj.insertdata_moviedetails(moviedetails)
    }


    /**
     * Declared to return a non-null String, so this layer cannot signal an unmatched name except
     * through what the repository returns.
     */
    fun getMovieIdFrommoviename(moviename: String) : String{
        return moviedetails_rep_obj.getMovieIdFrommoviename(moviename)
    }

    fun delteNotAvilableSong(movieid: List<String>) {
        moviedetails_rep_obj.delteNotAvilableSong(movieid)
    }

    fun getMovieList(movieid: List<String>): List<moviedetails>{
        return moviedetails_rep_obj.getMovieList(movieid)
    }

    fun gettingmovieidisThere(movieid: String) : Boolean{
        return moviedetails_rep_obj.gettingmovieidisThere(movieid)
    }

    /**
     * The movie id comes last here, and all four parameters are String, so a call with the
     * arguments out of order still compiles.
     */
    fun updatemoviedetails(moviename: String, mostcount: String, movieimage: String, movieid: String) {
        moviedetails_rep_obj.updatemoviedetails(moviename,mostcount,movieimage,movieid)
    }

    /**
     * Non-null return type, so gettingmovieidisThere is the way to check for an id before fetching
     * it.
     */
    fun getSingleMovieDetail(movieid: String): moviedetails {
        return moviedetails_rep_obj.getSingleMovieDetail(movieid)
    }
}
