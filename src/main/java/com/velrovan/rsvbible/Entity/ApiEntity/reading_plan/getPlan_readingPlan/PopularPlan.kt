/*
 * Holds full plan details with category, description and publisher fields; every value, the day
 * count included, is a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan

data class PopularPlan(
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String
)
