/*
 * Groups the reading-plan requests over one Api instance created at construction: category list by
 * package, plans by day count, plans by category, search, related plans, and a hit-count report
 * for a user and device. Each method forwards its strings unchanged and returns an unexecuted
 * Retrofit Call, and nothing is sent until the caller enqueues or executes it.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class readingplancategoryList_rep {
    /**
     * Methods below call it directly without !! or ?., so its type is non-null.
     */
    var readingplanApi=Api.readingplanApi()


    fun readingplancategory(packagename:String):Call<readingplancategoryList>{
        return readingplanApi.readingplancategoryList(packagename)
    }

    fun getplanslist(packagename: String,number_of_days:String,languageCode:String):Call<getplans>{
        return readingplanApi.getplanslist(packagename,number_of_days,languageCode)
    }


    fun planbycategories(categoryid:String,languageCode:String):Call<planbycategories>{
        return readingplanApi.planbycategories(categoryid,languageCode)
    }

    fun readingplansearch(plan_search:String,languageCode: String):Call<readingplan_search>{
        // The repository and Api method names differ here; plan_search carries the search text.
        return readingplanApi.plan_search(plan_search,languageCode)
    }

    fun apiPlanHitcount(user_id: String, device_id: String, country_code: String, plan_id: String): Call<planhitcount>{
        return readingplanApi.apiPlanHitcount(user_id,device_id,country_code,plan_id)
    }

    fun relatedplan_rep(plan_id:String,languageCode: String): Call<relatedplans> {
        return readingplanApi.api_for_reletedplan(plan_id,languageCode)
    }
}
