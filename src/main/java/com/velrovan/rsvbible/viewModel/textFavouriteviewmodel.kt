/*
 * Lets the UI list, add, check and remove favourite text records by forwarding each call to a
 * favouritetext repository built over the text DAO from bibleDatabase.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.dao.textfavourite_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.favouritetext

public class textFavouriteviewmodel(application: Application) : AndroidViewModel(application){

    var repository : favouritetext
    /**
     * The DAO is kept as a public field alongside the repository, so callers can reach it directly
     * as well as through the repository methods.
     */
    var dao : textfavourite_dao
    init {
        dao = bibleDatabase.getInstance(application).textdao()
        repository = favouritetext(dao)
    }

    fun AlltextAfterDelete(): List<textfavourite> {
        return repository.readAllAfterDeletetext()
    }

    fun insertimages(textfavourite : textfavourite){
        repository.insertdata(textfavourite)
    }

    /**
     * Returns the repository's answer for text_id directly, and the caller waits for it on its own
     * thread.
     */
    fun checkfavimage(text_id : String): Boolean {
        return repository.checkfaver(text_id)
    }

    fun deleteimage(text_id: String){
        repository.deleteimageid(text_id)
    }

}
