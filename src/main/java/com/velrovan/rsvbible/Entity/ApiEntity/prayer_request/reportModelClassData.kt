/*
 * One entry in reportModelClass's list: a string id paired with report_name.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class reportModelClassData(
    val id: String,
    val report_name: String
)
