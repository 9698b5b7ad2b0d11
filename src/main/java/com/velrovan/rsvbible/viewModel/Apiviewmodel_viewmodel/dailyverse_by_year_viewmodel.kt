/*
 * Gives callers a Retrofit call for the daily verse list of a given year and update version.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.rsvbible.repository.api_rep.dailyverse_by_year_rep
import retrofit2.Call

class dailyverse_by_year_viewmodel : ViewModel() {


    /**
     * The field is public, so callers can also reach this repository directly, and it shares its
     * type's name.
     */
    val dailyverse_by_year_rep = dailyverse_by_year_rep();

    fun daily_verse_by_year(year : String,update_version : String): Call<dailyverse_list> {
        return dailyverse_by_year_rep.daily_verse_by_year(year, update_version)
    }
}
