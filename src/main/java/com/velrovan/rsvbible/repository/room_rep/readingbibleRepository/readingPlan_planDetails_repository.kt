package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.dao.readingbible_dao.readingPlan_planDetails_dao

/**
 * Pass-through over the plan-details DAO; every call runs on the caller's thread.
 */
class readingPlan_planDetails_repository(
    val readingplanPlandetailsDao: readingPlan_planDetails_dao
) {

//To get all the information from the reading plan plan list
    fun getAllPlanDetails(): List<readingPlan_planDetails> {
        return readingplanPlandetailsDao.getAllPlans()
    }

//    clear all the plans from the reading plan list
    fun clearReadingplans(){
        readingplanPlandetailsDao.clearReadingplans()
    }

//    Getting the stored plans for the given plan ids
    fun currentUpdatedPlanfromApi(planid: List<String>): List<readingPlan_planDetails>{
        // Only plans already stored come back, so comparing the result against the given ids shows
        // which plans still need inserting.
        return readingplanPlandetailsDao.currentUpdatedPlanfromApi(planid)
    }

//    Updating the readingPlan List
    fun updateplanlist(readingPlan_planDetailsvalue: readingPlan_planDetails){
        readingplanPlandetailsDao.updateplanlist(readingPlan_planDetailsvalue)
    }

//    Inserting the reading plan details
    fun InsertPlanDetails(readingPlanList: List<readingPlan_planDetails>){
        readingplanPlandetailsDao.insertPlans(readingPlanList)
    }

//    Inserting a single reading plan of a category
    fun InsertDataFromCategory(readingPlanList: readingPlan_planDetails){
        readingplanPlandetailsDao.InsertDataFromCategory(readingPlanList)
    }

//    Updating a plan that is already stored
    fun updateAlreadyherePlan(readingPlanList: readingPlan_planDetails){
        readingplanPlandetailsDao.updateAlreadyherePlan(readingPlanList)
    }

//    checkiftheplanisAvailbale
    fun checkIfPlanIsAvailable(plan_id:String): Boolean{
      // Checks by plan id alone, while checkIfPlanIsAvailable's sibling below also needs the
      // category, since the same plan id can be checked per category.
      return readingplanPlandetailsDao.checkIfPlanIsAvailable(plan_id)

    }

//    Geting the Current plan list using Plan_id
fun readingplanDetailsbyPlanId(plan_id: List<String>):  List<readingPlan_planDetails>{
    return readingplanPlandetailsDao.readingplanDetailsbyPlanId(plan_id)
}

//Getting the Current Plans List Using CategoryID
    fun readingPlanListByCategoryId(category_id:String):List<readingPlan_planDetails>{
        return readingplanPlandetailsDao.readingPlanListByCategoryId(category_id)
    }

//    Getting the plans by day count among the given plan ids
fun readingPlanDay_count(plandayCount: String,planid: List<String>):  List<readingPlan_planDetails>{
    // The day count is passed as a String and is only matched among the given plan ids.
    return readingplanPlandetailsDao.readingPlanDay_count(plandayCount, planid)
}

//    Check If The Plan category is Available
    fun checkIfPlanCategoryIsAvailable(categoryId: String,planid: String): Boolean {
        return readingplanPlandetailsDao.checkIfPlanCategoryIsAvailable(categoryId, planid)
    }

    // plan Check if is there using the planid
    fun plancheckifisthere(planid: String): Boolean {
        return readingplanPlandetailsDao.plancheckifisthere(planid)
    }

//    Getting the stored plans for the given plan ids and category id
    fun currentdatasFromApi(planid: List<String>, categoryId: String): List<readingPlan_planDetails>{
        // Like currentUpdatedPlanfromApi but also limited to one category, so a plan stored under
        // another category is not returned.
        return readingplanPlandetailsDao.currentdatasFromApi(planid,categoryId)
    }

 fun offlineplanbyCategoryplans(categoryId: String): List<readingPlan_planDetails> {
    // Returns plans stored for the category, usable when no fresh list can be fetched.
    return readingplanPlandetailsDao.offlineplanbyCategoryplans(categoryId)
 }

    fun relatedplancurrentplans(planid: List<String>): List<readingPlan_planDetails> {
        // Looks up stored plans for a list of related plan ids; ids with no stored row are left
        // out.
        return readingplanPlandetailsDao.relatedplancurrentplans(planid)
    }

    fun getoneall(planid: String, categoryId: String): Int {
        // Returns an Int count for the plan and category pair rather than a Boolean.
        return readingplanPlandetailsDao.getoneall(planid, categoryId )
    }
}
