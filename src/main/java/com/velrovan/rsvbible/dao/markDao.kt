/*
 * insertintomark is a suspend function to be called from a coroutine, while the other calls block
 * the calling thread. deleter and finder go by book and chapter, and getCounter counts the rows
 * for one book.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity

/**
 * Room DAO over the MarkAsRead table, which records chapters marked as read.
 */
@Dao
interface markDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertintomark(markAsReadEntity: MarkAsReadEntity)

    @Query("DELETE FROM MarkAsRead WHERE booknumber = :booknumber AND chapternumber = :chapternumber")
    fun deleter(booknumber: Int, chapternumber: Int)

    @Query("SELECT * FROM MarkAsRead WHERE booknumber = :booknumber AND chapternumber = :chapternumber")
    fun finder(booknumber: Int, chapternumber: Int): Boolean

    /**
     * COUNT(id) skips rows whose id is NULL. A book with no rows gives 0.
     */
    @Query("SELECT COUNT(id) FROM MarkAsRead WHERE booknumber = :booknumber")
    fun getCounter(booknumber: Int): Int
}
