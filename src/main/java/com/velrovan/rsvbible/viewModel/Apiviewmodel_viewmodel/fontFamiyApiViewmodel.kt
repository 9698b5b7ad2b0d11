/*
 * Wraps the font-family request: for a package name and language code, it gets a Retrofit Call
 * from a repository the view model creates with itself.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.fontFamilyApi
import com.velrovan.rsvbible.repository.api_rep.font_Family_rep

import kotlinx.coroutines.runBlocking

class fontFamiyApiViewmodel: ViewModel() {
    var commentrybible_viewmodel_obj_vm: font_Family_rep = font_Family_rep()
    fun fontfamilyApiViewmodel(packagename: String, languagecode: String): retrofit2.Call<fontFamilyApi> {
       // runBlocking holds the calling thread until the repository method returns.
       return runBlocking {
            commentrybible_viewmodel_obj_vm.fontFamilApiReps(packagename,languagecode)
        }
    }

}
