/*
 * Holds a plan's id, image and name, all kept as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan

data class Plan(

    val planId: String,
    val planImage: String,
    val planName: String
)
