/*
 * Describes one plan category: title, colour, image and id as Strings, with plan_count as an Int.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList

data class Data(
    val categoryColor: String,
    val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String,
    val plan_count: Int
)
