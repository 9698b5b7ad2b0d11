/*
 * Room DAO over survaytable rows, each carrying submitted and skip-count state.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.survaytable

@Dao
interface SurvayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSurvayData(surv: survaytable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSurvayData(serv: survaytable)

    /**
     * Sets Submitted on every row except the given id; for example, (1, 5) marks all rows but 5.
     */
    @Query("UPDATE survaytable SET Submitted = :submit WHERE survayid != :id")
    fun ChangeAllSurvayToCompleted(submit: Int, id: Long)

    @Query("SELECT * FROM survaytable")
    fun getAllSurvayData(): List<survaytable>

    @Query("SELECT * FROM survaytable WHERE survayid = :id")
    fun getSurvayDetails(id: Long): survaytable

    /**
     * Picks only rows skipped at most twice and not submitted; if several match, the first row's
     * id is returned.
     */
    @Query("SELECT survayid FROM survaytable WHERE SkipCount <= 2 AND Submitted != 1")
    fun currentSurvayId(): Long
}
