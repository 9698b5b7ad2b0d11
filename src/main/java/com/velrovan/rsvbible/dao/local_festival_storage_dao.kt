/*
 * Stores newFestivalStorageClass rows through two batch inserts that replace on a key conflict and
 * a single-row update. Lookups go by calendar_id, by year with festivel_type, or by a date. year,
 * date and month are matched as Strings and festivel_date as a Long.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass

@Dao
interface local_festival_storage_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(mybibleKeys: List<newFestivalStorageClass>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdatafestival_List(mybibleKeys: List<newFestivalStorageClass>)

    /**
     * With ABORT, an update that would break a constraint throws instead of replacing the row.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateFestivalData(gatterDeatils: newFestivalStorageClass)

    @Query("SELECT * FROM newFestivalStorageClass WHERE calendar_id = :calendarid")
    fun getIdFormtheCalendarId(calendarid: String): newFestivalStorageClass

    @Query("SELECT * FROM newFestivalStorageClass WHERE year = :year AND festivel_type = :type")
    fun isavaiable(year: String, type: String): Boolean

    /**
     * festivel_type = 1 is fixed in the SQL here and in checkisthere. isavaiable and samplewuery
     * take the type as an argument instead.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND festivel_date = :dates")
    fun isavaiableFestivalDate(dates: Long): Boolean

    @Query("SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND date = :today_datex AND month = :todayx_month AND year = :todayx_year")
    fun checkisthere(today_datex: String, todayx_month: String, todayx_year: String): Boolean

    @Query("SELECT * FROM newFestivalStorageClass WHERE year = :primaryfetch AND festivel_type = :secondaryfetch")
    fun samplewuery(primaryfetch: String, secondaryfetch: String): List<newFestivalStorageClass>

    @Query("SELECT * FROM newFestivalStorageClass")
    fun getAllfestivaldatas(): List<newFestivalStorageClass>
}
