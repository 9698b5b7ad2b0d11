/*
 * Exposes refresher records as LiveData and inserts new ones through detail_dao.
 */
package com.velrovan.rsvbible.repository

import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.refresher
import com.velrovan.rsvbible.dao.detail_dao

class detail_rep (val detailDao : detail_dao){

    /**
     * Fetched once at construction, and observers of it see later inserts.
     */
    var getAllDetail: LiveData<List<refresher>> = detailDao.getAlldetail()

    fun InsertDetail(refresher : refresher){
        detailDao.insertDetail(refresher)
    }


}
