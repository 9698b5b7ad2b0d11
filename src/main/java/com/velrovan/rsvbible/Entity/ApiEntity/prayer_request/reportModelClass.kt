/*
 * Response wrapping a list of reportModelClassData entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class reportModelClass(
    val `data`: List<reportModelClassData>,
    val message: String,
    val result: String
)
