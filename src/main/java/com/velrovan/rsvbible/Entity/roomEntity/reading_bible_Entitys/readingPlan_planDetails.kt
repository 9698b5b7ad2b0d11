/*
 * Room table holding one reading plan's descriptive details, its category and its publisher
 * information, with the day count kept as text.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * planId is a plain column rather than the key, so several rows may carry the same plan.
 */
@Entity(tableName = "readingPlan_planDetails")
data class readingPlan_planDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val type: Int
)
