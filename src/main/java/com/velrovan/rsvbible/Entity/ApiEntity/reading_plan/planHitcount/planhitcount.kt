/*
 * Holds one reply: its data, message and result, each kept as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.planHitcount

data class planhitcount(
    val data: String,
    val msg: String,
    val result: String
)
