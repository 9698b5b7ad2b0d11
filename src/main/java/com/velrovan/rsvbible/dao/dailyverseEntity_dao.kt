/*
 * Stores dailyverseEntity rows. insertDailyverseData adds or replaces a batch and clearAll empties
 * the table. The reads find a verse by its created_at time, by a created_at range or by the
 * date_at string.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity

@Dao
interface dailyverseEntity_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDailyverseData(data: List<dailyverseEntity>)

    @Query("DELETE FROM dailyverseEntity")
    fun clearAll()

    @Query("SELECT * FROM dailyverseEntity ORDER BY created_at DESC")
    fun getDailyVerseList(): List<dailyverseEntity>

    @Query("SELECT * FROM dailyverseEntity WHERE created_at = :timeStamp")
    fun getParticuarTimeStamp(timeStamp: Long): dailyverseEntity

    /**
     * Both bounds are inclusive, so a row created exactly at endTimeStamp is returned.
     */
    @Query("SELECT * FROM dailyverseEntity WHERE created_at >= :startTimeStamp AND created_at <= :endTimeStamp")
    fun NotificationHistoryHandle(startTimeStamp: Long, endTimeStamp: Long): List<dailyverseEntity>

    @Query("SELECT * FROM dailyverseEntity WHERE date_at = :date")
    fun getTodayverse(date: String): dailyverseEntity
}
