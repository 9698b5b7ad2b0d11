/*
 * Forwards reads and writes of stored artist details to a repository over the artist DAO of the
 * shared bibleDatabase. The Boolean check, the single lookup and the update all take one singer
 * id, so a caller can test for a row before choosing insert or update. removeoldsinger takes a
 * whole list of ids in one call.
 */
package com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Room.Entitys.artistdetails
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.musicPlayer_repository.artistdetails_rep

class artistdetails_viewmodel(application: Application) : AndroidViewModel(application) {

    var artistdetails_rep_obj : artistdetails_rep
    init {
        val dao_artist_obj = bibleDatabase.getInstance(application).artist_dao_db()
        artistdetails_rep_obj = artistdetails_rep(dao_artist_obj)
    }

    fun getAllartistdata(): List<artistdetails> {
        return artistdetails_rep_obj.getAllartistDetails()
    }

    fun insertartistdetails(artistdetails: artistdetails) {
        artistdetails_rep_obj.insertartistdetails(artistdetails)
    }

    fun removeoldsinger(singerid : List<String>) {
        artistdetails_rep_obj.removeoldsinger(singerid)
    }

    /**
     * Declared to return a non-null artistdetails, so this layer offers no null result for a
     * missing id; checkIftheartistisAvilabele can be called first.
     */
    fun getSingerDetails(id: String): artistdetails {
        return artistdetails_rep_obj.getSingerDetails(id)
    }

    fun checkIftheartistisAvilabele(singerid: String) : Boolean
    {
        return artistdetails_rep_obj.checkIftheartistisAvilabele(singerid)
    }

    /**
     * All five parameters are String and are forwarded in this order, so a misordered call still
     * compiles.
     */
    fun updateartistDetails(most_count: String, singer_id: String, singer_image: String, description: String, singer_name: String) {
        artistdetails_rep_obj.updateartistDetails(most_count,singer_id,singer_image,description,singer_name )
    }
}
