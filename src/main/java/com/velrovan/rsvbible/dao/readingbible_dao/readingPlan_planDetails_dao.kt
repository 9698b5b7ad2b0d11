/*
 * Room access to readingPlan_planDetails, whose rows are split by an integer type column with
 * values 1, 2 and 3, and each query names the type it reads. Type 2 rows are also keyed by
 * categoryId, so the same planId can appear under several categories. Most lookups take a list of
 * plan ids and match them with IN. Inserts either abort on conflict or replace, and
 * clearReadingplans empties all types at once.
 */
package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

@Dao
interface readingPlan_planDetails_dao {
    /**
     * ABORT makes a conflicting row throw rather than overwrite it, and Room runs a list insert
     * inside one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertPlans(readingPlans: List<readingPlan_planDetails>)

    @Insert(onConflict = OnConflictStrategy.ABORT)

    fun InsertDataFromCategory(readingPlans: readingPlan_planDetails)

    @Query("SELECT * FROM readingPlan_planDetails WHERE type == 1")
    fun getAllPlans():List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND categoryId = :categoryId AND type = 2")
    fun currentdatasFromApi(planid: List<String>, categoryId: String):List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type == 1")
    fun currentUpdatedPlanfromApi(planid: List<String>,):List<readingPlan_planDetails>



    /**
     * REPLACE deletes the conflicting row and inserts this one, so the stored row becomes exactly
     * this object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateplanlist(readingPlan_planDetailsvalue:readingPlan_planDetails)

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type = 3")
    fun readingplanDetailsbyPlanId(planid: List<String>):List<readingPlan_planDetails>

    /**
     * The SQL is the same as in readingPlanListByCategoryId below; both return every type 2 row of
     * the category.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND type = 2")
    fun offlineplanbyCategoryplans(categoryId: String):List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND type = 2")
    fun readingPlanListByCategoryId(categoryId: String):List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type = 2")
    fun relatedplancurrentplans(planid: List<String>):List<readingPlan_planDetails>


    /**
     * The day limit is bound as a string and compared with planDaysCount cast to an integer.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE   CAST(planDaysCount AS INT) <= :dayplanCount AND planId IN (:planid) AND type == 1")
    fun readingPlanDay_count(dayplanCount: String,planid: List<String>):List<readingPlan_planDetails>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAlreadyherePlan(readingPlans: readingPlan_planDetails)




    /**
     * With no WHERE clause, rows of all three types are removed.
     */
    @Query("DELETE  FROM readingPlan_planDetails")
    fun clearReadingplans()

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planid AND type = 3")
    fun plancheckifisthere(planid: String): Boolean



    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND planId = :planid AND type = 2")
    fun checkIfPlanCategoryIsAvailable(categoryId: String,planid: String): Boolean

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planid AND type = 1")
    fun checkIfPlanIsAvailable(planid: String): Boolean

    /**
     * Returns the id column of the type 2 row that matches one plan and category pair.
     */
    @Query("SELECT id FROM readingPlan_planDetails WHERE planId = :planid AND categoryId = :categoryId AND type = 2")
    fun getoneall(planid: String,categoryId:String):Int
}
