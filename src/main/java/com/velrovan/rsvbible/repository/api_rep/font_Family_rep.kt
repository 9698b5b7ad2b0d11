/*
 * Builds Retrofit font-family requests from an Api instance obtained once at construction.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.fontFamilyApi
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class font_Family_rep {

    var fontFamilApiObject=Api.FontFamilyApi()

    fun fontFamilApiReps(packagename: String, lanugae_code: String): Call<fontFamilyApi> {
        // The !! throws NullPointerException if that instance is null.
        return fontFamilApiObject!!.FontFamilyApi(packagename,lanugae_code)
    }
    }
