/*
 * Forwards each call unchanged to the BM_download_details_dao given at construction, one DAO
 * method per repository method, with no caching, threading or checks added. Callers get whatever
 * the DAO does on an unknown id or an empty list.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.dao.BM_download_details_dao

/**
 * Thin pass-through over BM_download_details_dao (downloaded music files).
 */
class BM_download_rep(private val dao: BM_download_details_dao) {

    fun BM_download_insert(details: BM_download_details) {
        dao.BM_download_insert(details)
    }

    fun BM_download_getdetailss(): List<BM_download_details> {
        return dao.BM_download_getdetailss()
    }

    fun BM_download_getdetails(id: String): BM_download_details {
        return dao.BM_download_getdetails(id)
    }

    fun BM_download_delete(id: String) {
        dao.BM_download_delete(id)
    }

    fun BM_download_deletebylist(local_path: List<String>) {
        dao.BM_download_deletebylist(local_path)
    }
}
