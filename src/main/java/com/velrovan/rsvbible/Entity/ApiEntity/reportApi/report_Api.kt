/*
 * Holds a response: a list of untyped items plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reportApi

data class report_Api(
    val data: List<Any>,
    val message: String,
    val result: String
)
