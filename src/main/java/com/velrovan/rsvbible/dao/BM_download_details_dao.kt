/*
 * Room generates the implementation, and these are plain blocking calls.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details

/**
 * Room DAO over the BM_download_details table of downloaded music files.
 */
@Dao
interface BM_download_details_dao {
    /**
     * A row that clashes on a key is replaced, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun BM_download_insert(details: BM_download_details)

    @Query("SELECT * FROM BM_download_details")
    fun BM_download_getdetailss(): List<BM_download_details>

    @Query("SELECT * FROM BM_download_details WHERE id = :id")
    fun BM_download_getdetails(id: String): BM_download_details

    /**
     * Removes by id, the same key that BM_download_getdetails looks up.
     */
    @Query("DELETE FROM BM_download_details WHERE id = :id")
    fun BM_download_delete(id: String)

    /**
     * Deletes every row whose local_path is in the list; an empty list deletes nothing.
     */
    @Query("DELETE FROM BM_download_details WHERE local_path IN (:local_path)")
    fun BM_download_deletebylist(local_path: List<String>)
}
