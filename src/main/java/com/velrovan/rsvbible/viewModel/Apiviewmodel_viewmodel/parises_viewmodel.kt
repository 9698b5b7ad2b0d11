/*
 * Supplies praise data in two steps: categories for an app id and page, then the praises of one
 * category id. Both come back as Retrofit Calls from a single repository instance.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.rsvbible.repository.api_rep.parises_rep
import com.velrovan.rsvbible.view.praises.ParisesDetailsClass

import retrofit2.Call

class parises_viewmodel : ViewModel() {
    var prises_rep_obj: parises_rep = parises_rep()
    fun getCategoryListbyAppId(
        appid: String,
        page:String
    ): Call<categoryList> {
        return prises_rep_obj.getCategoryList(appid,page)
    }
    fun getparisesByCategoryid(
        categoryid: String
    ) : Call<pariseslist> {
        return prises_rep_obj.get_parsisList(categoryid)
    }
    /**
     * Compose state that starts empty. Nothing in this class writes it, so callers fill it after
     * they handle a Call. Views that read it recompose on each new list.
     */
    val pariseslist: MutableState<List<ParisesDetailsClass>> =  mutableStateOf(emptyList<ParisesDetailsClass>())
}
