/*
 * A page of prayerreqpostModelClassData items; the paging counts and total are typed as String,
 * not Int.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class prayerreqpostModelClass(
    val currentPage: String,
    val `data`: List<prayerreqpostModelClassData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
