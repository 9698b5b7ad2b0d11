/*
 * Wraps the related-plans response: the plan list plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan

data class relatedplans(
    val `data`: List<Data>,
    val msg: String,
    val result: String
)
