/*
 * Wraps a list of plan Data entries together with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys

data class planbycategories(
    val data: List<Data>,
    val msg: String,
    val result: String
)
