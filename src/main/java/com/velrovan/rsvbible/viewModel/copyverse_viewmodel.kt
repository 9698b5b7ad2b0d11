/*
 * Serves verse copy and highlight-colour data to the UI through copyverse_rep, built on the
 * versecopy DAO from bibleDatabase. The init block captures the repository's getallData once, so
 * every observer of getalldata shares that one LiveData for the view model's lifetime.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.copyverse_rep

class copyverse_viewmodel (application: Application) : AndroidViewModel(application) {

    var copyverserep: copyverse_rep
    var getalldata: LiveData<List<copyverse_entity>>

    init {
        val dob = bibleDatabase.getInstance(application).versecopy()
        copyverserep = copyverse_rep(dob)
        getalldata = copyverserep.getallData

    }

    fun insertdata(copyverseEntity: copyverse_entity) = copyverserep.insertdata(copyverseEntity)

    fun getcopychapterverse(booknum: Int, chapternum: Int) = copyverserep.copygetverse(booknum,chapternum)

    /**
     * The colour is a String passed through as given, and the same book, chapter and verse triple
     * used by checkcolor selects the target.
     */
    fun changeversecolor(newcolor: String , booknum: Int, chapternum: Int, versenum: Int) = copyverserep.changecolor(newcolor, booknum, chapternum, versenum)

    fun checkcolor(booknum: Int, chapternum: Int, versenum: Int) = copyverserep.checkcolor(booknum, chapternum, versenum)

    fun gethighlighter() = copyverserep.gethighlighter()

}
