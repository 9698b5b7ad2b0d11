/*
 * Gives UI code a ViewModel front for the reading-plan web calls: plan categories, plans by day
 * count or category, search, related plans and a plan hit counter. Each method passes its
 * arguments unchanged to one shared repository instance and returns the Retrofit Call it gets
 * back. Every call runs inside runBlocking, so the calling thread waits until the repository
 * method returns. No LiveData or other state is kept between calls.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.rsvbible.repository.api_rep.readingplancategoryList_rep

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class readingplancategory_viewmodel (application: Application) :
AndroidViewModel(application) {
    /**
     * One repository instance is created with the ViewModel and shared by all six methods, so it
     * lives as long as the ViewModel does.
     */
    var readingplancategotyList_rep:readingplancategoryList_rep= readingplancategoryList_rep()

     fun readingplancatListViewmodel( packagename: String): Call<readingplancategoryList>
    {

        // runBlocking yields the last value of its block, here the repository's Call, and blocks
        // the caller until that value is produced.
        return runBlocking {
            readingplancategotyList_rep!!.readingplancategory(packagename)
        }
    }

    fun getplanday( packagename: String,number_of_days:String,languageCode:String): Call<getplans>
    {

        return runBlocking {
            readingplancategotyList_rep!!.getplanslist(packagename,number_of_days,languageCode)
        }
    }

    fun planbycategories( category_id: String,languageCode:String): Call<planbycategories>
    {

        return runBlocking {
            readingplancategotyList_rep!!.planbycategories(category_id,languageCode)
        }
    }

    fun readingplansearch( plan_search: String,languageCode:String): Call<readingplan_search>
    {

        return runBlocking {
            readingplancategotyList_rep!!.readingplansearch(plan_search,languageCode)
        }
    }

    fun apiPlanHitcount( user_id: String,device_id:String,country_code:String,plan_id: String): Call<planhitcount>
    {

        return runBlocking {
            readingplancategotyList_rep!!.apiPlanHitcount(user_id,device_id,country_code,plan_id)
        }
    }

    fun relatedplanApiviewmodel(plan_id: String,languageCode: String): Call<relatedplans> {

        return runBlocking {
            readingplancategotyList_rep!!.relatedplan_rep(plan_id,languageCode)
        }
    }
}
