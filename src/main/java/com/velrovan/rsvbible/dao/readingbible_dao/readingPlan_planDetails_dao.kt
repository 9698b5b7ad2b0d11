package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

@Dao
interface readingPlan_planDetails_dao {
    /**
     * ABORT fails the whole batch on the first duplicate key; use the REPLACE inserts to
     * overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertPlans(readingPlans: List<readingPlan_planDetails>)

    @Insert(onConflict = OnConflictStrategy.ABORT)

    fun InsertDataFromCategory(readingPlans: readingPlan_planDetails)

    @Query("Select * From readingbible_plan")
    fun getAllPlans():List<readingPlan_planDetails>

    /**
     * Only three columns are selected, so the other fields of each returned object keep their
     * defaults.
     */
    @Query("Select title, percent_to_complete, description From readingbible_plan Where planid In (:planid) and category_id = :categoryId")
    fun currentdatasFromApi(planid: List<String>, categoryId: String):List<readingPlan_planDetails>

    @Query("Select * From readingbible_plan Where planid In (:planid)")
    fun currentUpdatedPlanfromApi(planid: List<String>,):List<readingPlan_planDetails>



    /**
     * Despite the name this is an insert with REPLACE, which reinserts the row and can change its
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateplanlist(readingPlan_planDetailsvalue:readingPlan_planDetails)

    @Query("Select * From readingbible_plan Where planid In (:planid)")
    fun readingplanDetailsbyPlanId(planid: List<String>):List<readingPlan_planDetails>

    @Query("Select * From readingbible_plan Where category_id = :categoryId")
    fun offlineplanbyCategoryplans(categoryId: String):List<readingPlan_planDetails>

    @Query("Select * From readingbible_plan Where category_id = :categoryId")
    fun readingPlanListByCategoryId(categoryId: String):List<readingPlan_planDetails>

    @Query("Select * From readingbible_plan Where planid In (:planid)")
    fun relatedplancurrentplans(planid: List<String>):List<readingPlan_planDetails>


    /**
     * The day limit is bound as a string, so the comparison follows SQLite type affinity of
     * number_of_days.
     */
    @Query("Select * From readingbible_plan Where number_of_days <=(:dayplanCount)  and planid In (:planid)")
    fun readingPlanDay_count(dayplanCount: String,planid: List<String>):List<readingPlan_planDetails>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAlreadyherePlan(readingPlans: readingPlan_planDetails)




    @Query("Delete From readingbible_plan")
    fun clearReadingplans()

    @Query("SELECT EXISTS(SELECT 1 FROM readingbible_plan where planid=:planid)")
    fun plancheckifisthere(planid: String): Boolean



    @Query("SELECT EXISTS(SELECT 1 FROM readingbible_plan WHERE planid =:planid AND category_id = :categoryId)")
    fun checkIfPlanCategoryIsAvailable(categoryId: String,planid: String): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM readingbible_plan WHERE planid =:planid)")
    fun checkIfPlanIsAvailable(planid: String): Boolean

    /**
     * Counts rows matching either condition, so a plan in the category is counted once, not twice.
     */
    @Query("Select Count(*) From readingbible_plan  where category_id=:categoryId or  planid=:planid ")
    fun getoneall(planid: String,categoryId:String):Int
}
