/*
 * Holds one related reading plan, matching the search entry but without category ids; every field
 * is a string.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan

data class Data(
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String
)
