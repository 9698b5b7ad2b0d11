/*
 * Carries one page of a comment listing: its paging figures, all kept as strings, plus the list of
 * comment entries.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class commentModelClass(

        val currentPage: String,
        val data:List<commentModelClassData> ,
        val lastPage: String,
        val message: String,
        val perPage: String,
        val result: String,
        val total: String
)
