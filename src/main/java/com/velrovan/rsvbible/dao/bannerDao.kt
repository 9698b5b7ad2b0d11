/*
 * Reads and writes homebannerData rows in the banner table through Room. The display queries keep
 * only banners whose start and end window contains the given time, and they drop the two banner
 * types that the caller names.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.model.homebannerData

@Dao
interface bannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(homebannerDatas: homebannerData)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updatebanner(homebannerDatas: homebannerData)

    /**
     * Both ends of the window are inclusive. With a start of 100 and an end of 200, a currentDate
     * of 200 still matches and 201 does not.
     */
    @Query("SELECT * FROM banner WHERE :currentDate >=  banner_start_date AND :currentDate <=  banner_end_date AND banner_type != :Subcription AND banner_type != :verseUpdate")
    fun displayAllBaner(currentDate: Long, Subcription: String, verseUpdate: String): List<homebannerData>

    @Query("SELECT * FROM banner WHERE banner_id = :bannerId1 AND :startDate >=  banner_start_date AND :startDate <=  banner_end_date AND banner_type != :Subcription AND banner_type != :verseUpdate")
    fun displaySingleBaner(startDate: Long, Subcription: String, verseUpdate: String, bannerId1: String): homebannerData

    @Query("SELECT * FROM banner WHERE banner_type != :Subcription AND banner_type != :verseUpdate")
    fun displayAllBaners(Subcription: String, verseUpdate: String): List<homebannerData>

    /**
     * Room reads the Boolean from the first column of the first matching row. No match gives
     * false.
     */
    @Query("SELECT * FROM banner WHERE banner_id = :bannerid")
    fun checkBannerId(bannerid: String): Boolean

    @Query("SELECT * FROM banner WHERE banner_id = :bannerid")
    fun getSingleBannerId(bannerid: String): homebannerData
}
