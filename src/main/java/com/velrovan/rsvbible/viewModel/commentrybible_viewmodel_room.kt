/*
 * Gives screens access to stored commentary entries addressed by book, chapter and verse numbers,
 * through a commentrybible_rep_room built in init on the DAO from bibleDatabase. Every method
 * forwards unchanged to the repository, which decides what each query returns and how writes are
 * carried out.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.commentrybible_rep_room

class commentrybible_viewmodel_room(application: Application) : AndroidViewModel(application) {

    var repositoryobj: commentrybible_rep_room


    init {
        val dob =
            bibleDatabase.getInstance(application).commentrybible_dao_obj()
        repositoryobj = commentrybible_rep_room(dob)
    }


   fun getAllcommentrybibledatas() = repositoryobj.getAllcommentryBibleDetails()

    /**
     * Takes a whole list, so a batch reaches the repository in one call instead of one
     * insertcommentrydatas call per entity.
     */
    fun InsertListOfCommentrys(list: List<commentrybibleEntity>) = repositoryobj.InsertListOfCommentrys(list)

    fun insertcommentrydatas(entity: commentrybibleEntity) = repositoryobj.insertcommentrydatas(entity)

    fun getAllcommentryparticularchapter(booknum: Int, chapternum: Int) =
        repositoryobj.getAllcommentryparticularchapter(booknum, chapternum)

    fun updateAlreadyheredatas(entity: commentrybibleEntity) =
        repositoryobj.updateAlreadyheredatas(entity)

    fun checkisAlreadyhere(booknum: Int, chapternum: Int, versenum: Int) =
        repositoryobj.checkisAlreadyhere(booknum, chapternum, versenum)

    /**
     * Takes only book and chapter numbers, so whatever the repository clears is scoped by chapter,
     * not by a single verse.
     */
    fun clearAllComentryDatas(booknum: Int, chapternum: Int) =
        repositoryobj.clearAllComentryDatas(booknum, chapternum)

}
