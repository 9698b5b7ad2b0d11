/*
 * Supplies refresher records to the UI: getAlldata is read straight from the DAO's getAlldetail in
 * init, bypassing detail_rep, while inserts go through detail_Rep. Both use the same detaildao
 * instance.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrovan.rsvbible.Entity.roomEntity.refresher
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.detail_rep

class detail_viewModel( application: Application) : AndroidViewModel(application) {

    var detail_Rep: detail_rep

    var getAlldata: LiveData<List<refresher>>

    init {
        val dob = bibleDatabase.getInstance(application).detaildao()
        detail_Rep = detail_rep(dob)
        getAlldata  =dob.getAlldetail()
    }

    fun insertDetail(refresher: refresher) = detail_Rep.InsertDetail(refresher)
}
