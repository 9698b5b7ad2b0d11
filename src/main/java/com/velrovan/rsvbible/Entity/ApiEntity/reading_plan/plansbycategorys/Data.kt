/*
 * Describes one reading plan with its name, image, description, publisher details and day count,
 * all held as Strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys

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
