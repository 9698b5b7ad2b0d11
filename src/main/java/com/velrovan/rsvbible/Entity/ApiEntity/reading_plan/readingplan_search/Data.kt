/*
 * Holds one reading plan returned by a search, with publisher details and category ids, every
 * field a string.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search

data class Data(
    val categoryIds: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String
)
