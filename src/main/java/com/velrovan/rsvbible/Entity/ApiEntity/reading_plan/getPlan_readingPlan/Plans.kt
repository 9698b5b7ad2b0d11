/*
 * Groups Plan entries under one category id and title, both strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan

data class Plans(
    val categoryId: String,
    val categoryTitle: String,
    val plans: List<Plan>
)
