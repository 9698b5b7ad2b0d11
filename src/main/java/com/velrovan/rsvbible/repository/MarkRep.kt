/*
 * Passes mark-as-read requests straight to markDao. Entries are keyed by book and chapter numbers.
 * Only the insert is suspend, so it must be called from a coroutine.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.dao.markDao

class MarkRep(private val mmarkDao:markDao) {

    suspend fun insertIntoMark(markAsReadEntity: MarkAsReadEntity){
        mmarkDao.insertintomark(markAsReadEntity)
    }

    /**
     * Returns the DAO's Boolean for this book and chapter pair, so callers can decide whether to
     * insert or delete.
     */
    fun finder(booknumber:Int,chapternumber:Int):Boolean{

        return mmarkDao.finder(booknumber,chapternumber)
    }
    fun deleter(booknumber: Int,chapternumber: Int){
        mmarkDao.deleter(booknumber,chapternumber)
    }

    /**
     * Return type is inferred from markDao.getCounter.
     */
    fun counter(booknumber: Int) = mmarkDao.getCounter(booknumber)
}
