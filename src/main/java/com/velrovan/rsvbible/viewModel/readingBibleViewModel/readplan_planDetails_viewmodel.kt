/*
 * Gives screens access to the reading-plan details table by passing each call to a repository
 * built over a DAO from the shared bibleDatabase instance. The repository is created once in init,
 * before any method can run. Every method hands its arguments straight through and returns the
 * repository's result unchanged. None of the methods is a suspend function or launches a
 * coroutine, so each one blocks its caller until the repository call returns.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingPlan_planDetails_repository

class readplan_planDetails_viewmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only in init. Because it is a public var, replacing it from outside redirects every
     * later call to the new repository.
     */
    var repository: readingPlan_planDetails_repository

    init {
        // The DAO comes from the database instance fetched with the Application passed to this
        // ViewModel.
        val dao = bibleDatabase.getInstance(application).readingPlan_Details()
        repository = readingPlan_planDetails_repository(dao)
    }

    fun getAllReadingPlanDetailList(): List<readingPlan_planDetails> {
        return repository.getAllPlanDetails()
    }

    //Delete all reading plans from reading plan details table
    fun clearReadingplans() {
        repository.clearReadingplans()
    }

    fun currentUpdatedPlanfromApi(plan_id: List<String>): List<readingPlan_planDetails> {
        return repository.currentUpdatedPlanfromApi(plan_id)
    }

    /**
     * Uses an expression body, so it returns whatever the repository's updateplanlist returns,
     * unlike the insert and update wrappers below, which return Unit.
     */
    fun updateplanlist(readingPlan_planDetailsvalue: readingPlan_planDetails) =
        repository.updateplanlist(readingPlan_planDetailsvalue)

    fun InsertDataFromCategory(readingPlanList: readingPlan_planDetails) {
        repository.InsertDataFromCategory(readingPlanList)
    }

    fun updateAlreadyherePlan(readingPlanList: readingPlan_planDetails) {
        repository.updateAlreadyherePlan(readingPlanList)
    }

    fun checkIfPlanIsAvailable(plan_id: String): Boolean {
        return repository.checkIfPlanIsAvailable(plan_id)
    }

    fun readingplanDetailsbyPlanId(plan_id: List<String>): List<readingPlan_planDetails> {
        return repository.readingplanDetailsbyPlanId(plan_id)
    }

    fun readingPlanListByCategoryId(category_id: String): List<readingPlan_planDetails> {
        return repository.readingPlanListByCategoryId(category_id)
    }

    /**
     * The day count is passed as a String, not a number, along with the list of plan ids to match
     * against.
     */
    fun readingPlanDay_count(plandayCount: String, planid: List<String>): List<readingPlan_planDetails> {
        return repository.readingPlanDay_count(plandayCount, planid)
    }

    /**
     * Forwards to the repository's checkIfPlanCategoryIsAvailable, whose name differs from this
     * wrapper's.
     */
    fun checkIfPlanCategoryIsAvailableifsundcjg(categoryId: String, planid: String): Boolean {
        return repository.checkIfPlanCategoryIsAvailable(categoryId, planid)
    }

    fun plancheckifisthere(planid: String): Boolean {
        return repository.plancheckifisthere(planid)
    }

    fun currentdatasFromApi(planid: List<String>, categoryId: String): List<readingPlan_planDetails> {
        return repository.currentdatasFromApi(planid, categoryId)
    }

    fun offlineplanbyCategoryplans(categoryId: String): List<readingPlan_planDetails> {
        return repository.offlineplanbyCategoryplans(categoryId)
    }

    /**
     * Returns the repository's Int result for the given plan and category pair as it is.
     */
    fun getoneall(planid: String, categoryId: String): Int {
        return repository.getoneall(planid, categoryId)
    }

    fun relatedplancurrentplans(planid: List<String>): List<readingPlan_planDetails> {
        return repository.relatedplancurrentplans(planid)
    }
}
