/*
 * Builds two requests on one shared Api instance: a paged category list for an app, and the list
 * for one category id.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class parises_rep{

    var apiService=Api.liveserverolybible()

    fun getCategoryList(appid:String,page:String):Call<categoryList>{
        // page is sent as given, and !! throws if apiService is null.
        return apiService!!.category_list_by_app_id(appid,page)
    }

    fun get_parsisList(categoryid:String):Call<pariseslist>{
        return apiService!!.praises_list_by_category_id(categoryid)
    }
}
