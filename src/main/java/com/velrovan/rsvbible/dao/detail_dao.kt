/*
 * insertDetail replaces any row with the same key. getAlldetail hands back the whole table as
 * LiveData, which Room re-queries after each such write.
 */
package com.velrovan.rsvbible.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.refresher

/**
 * Room DAO over the detail table, which holds refresher rows.
 */
@Dao
interface detail_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetail(refresher: refresher)

    @Query("SELECT * FROM detail")
    fun getAlldetail(): LiveData<List<refresher>>
}
