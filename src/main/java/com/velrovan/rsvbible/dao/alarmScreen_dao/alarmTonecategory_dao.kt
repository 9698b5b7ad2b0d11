package com.velrovan.rsvbible.dao.alarmScreen_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity

/**
 * Room DAO for the alarm tone categories in alarmcategoryEntity.
 */
@Dao
interface alarmTonecategory_dao {
    /**
     * REPLACE overwrites rows that have the same primary key, so a full list from the server can
     * be inserted again safely.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarmTonecategory(alarmToneSong: List<alarmTonecategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertAlarmTonecategory(alarmToneSong: alarmTonecategoryEntity)

    @Query("Select * from  alarmcategoryEntity")
    fun getAllAlarmToneCategory():List<alarmTonecategoryEntity>

    @Query("SELECT EXISTS(Select * from  alarmcategoryEntity where category_id= :categoryId)")
    fun checkIfTheCategoryIdAvilable(categoryId:String):Boolean

    /**
     * Only ids that exist are returned. Unknown ids are skipped, so the result can be shorter than
     * the input list.
     */
    @Query("Select * from  alarmcategoryEntity where category_id in (:selectedCatIds)")
    fun getSelectedCategoryIds(selectedCatIds:List<String>):List<alarmTonecategoryEntity>

    @Query("DELETE from  alarmcategoryEntity where category_id in (:deletedAlarmids)")
    fun deleteSelectedAlarm(deletedAlarmids:List<String>)

    /**
     * Changes only the display fields and the timestamp, so any other columns of the row keep
     * their stored values. If categoryid matches no row, nothing changes.
     */
    @Query("Update  alarmcategoryEntity set category_description= :categoryDesc ,category_image= :categoryImage ,category_name= :categoryname , update_at= :updateat where category_id= :categoryid")
    fun updatecategory(categoryDesc:String,categoryImage:String,categoryname:String,categoryid:String,updateat:Long)

    @Query("Select category_name from  alarmcategoryEntity where category_id= :categoryId")
    fun getCategoryNameFromcategoryId(categoryId: String):String

    /**
     * Gives the newest updatedon across all categories, for example 1700 when the rows hold 1200
     * and 1700. On an empty table there is no row, and the non-null Long gives 0.
     */
    @Query("Select update_at from  alarmcategoryEntity ORDER BY update_at DESC LIMIT 1")
    fun getMaxtimestamp():Long

    /**
     * Reads the whole row that carries the newest updatedon, rather than only the timestamp; null
     * while the table is empty.
     */
    @Query("Select * from  alarmcategoryEntity ORDER By  update_at DESC LIMIT 1")
    fun getlastfetchedCategoryId():alarmTonecategoryEntity?





}
