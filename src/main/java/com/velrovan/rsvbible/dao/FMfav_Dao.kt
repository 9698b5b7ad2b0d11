/*
 * Room DAO for the favourites in FMfavTable, looked up and deleted by the id string.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import kotlinx.coroutines.flow.Flow

@Dao
interface FMfav_Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserFavFM(churchFa: Fm_fav_table)

    @Query("DELETE FROM FMfavTable WHERE id = :uniqueNumber")
    fun deleteFavFM(uniqueNumber: String)

    /**
     * Highest p_id first.
     */
    @Query("SELECT * FROM FMfavTable ORDER BY p_id DESC")
    fun getAllFMFav(): List<Fm_fav_table>

    @Query("SELECT * FROM FMfavTable WHERE id = :fmId ")
    fun getSingleFMFav(fmId: String): Fm_fav_table

    /**
     * SELECT 1 yields true when a row has that id and false when none does.
     */
    @Query("SELECT 1 FROM FMfavTable WHERE id = :fmId ")
    fun getSingleFMFavBoolean(fmId: String): Boolean

    /**
     * A Flow that emits again on table changes. An empty searchText matches every row; otherwise
     * fm_name must contain the text.
     */
    @Query("SELECT * FROM FMfavTable WHERE fm_name LIKE '%' || :searchText || '%' OR :searchText = ''")
    fun searchItems(searchText: String): Flow<List<Fm_fav_table>>
}
