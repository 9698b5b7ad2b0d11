/*
 * Forwards Bible commentary records to commentrybible_dao. Entries are grouped by book and chapter
 * and located by verse. The calls cover full listing, list insert, single insert and update, an
 * existence check, and clearing a chapter. Callers can use checkisAlreadyhere to choose between
 * insertcommentrydatas and updateAlreadyheredatas.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.dao.commentrybible_dao

class commentrybible_rep_room(val commentrybibleDao: commentrybible_dao) {

    /**
     * Forwards to the DAO's getAllbookdetails.
     */
    fun getAllcommentryBibleDetails(): List<commentrybibleEntity> {
        return commentrybibleDao.getAllbookdetails()
    }

    fun InsertListOfCommentrys(commentrybibleEntity: List<commentrybibleEntity>){
        commentrybibleDao.InsertListOfCommentrys(commentrybibleEntity)
    }

    fun insertcommentrydatas(commentrybibleEntity: commentrybibleEntity){
        commentrybibleDao.insertcommentrydatas(commentrybibleEntity)
    }

    /**
     * Passes the whole entity to the DAO's update, so it must carry the key of the row being
     * replaced.
     */
    fun updateAlreadyheredatas(commentrybibleEntity: commentrybibleEntity){
        commentrybibleDao.updateAlreadyheredatas(commentrybibleEntity)
    }

    fun getAllcommentryparticularchapter(booknum:Int, chapternum: Int):List<commentrybibleEntity> {
        return commentrybibleDao.getAllcommentryparticularchapter(booknum, chapternum)
    }

    /**
     * Returns the DAO's Boolean for one verse, which the caller can use to choose between insert
     * and update.
     */
    fun checkisAlreadyhere(booknum:Int,chapternum:Int,versenum:Int):Boolean{
        return commentrybibleDao.checkisAlreadyhere(booknum,chapternum,versenum)
    }

    /**
     * Removes commentary for one book and chapter only, not all stored commentary.
     */
    fun clearAllComentryDatas(booknum: Int,chapternum: Int){
        commentrybibleDao.clearAllComentryDatas(booknum, chapternum)
    }
}
