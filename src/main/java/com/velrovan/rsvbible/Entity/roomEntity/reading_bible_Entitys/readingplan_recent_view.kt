/*
 * Stores reading plans shown in recent search as Room rows, with plan, category and publisher
 * details all kept as strings.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.PrimaryKey
import androidx.room.Entity

/**
 * planId is the primary key, so the table holds at most one row per plan, and day counts are
 * stored as text.
 */
@Entity(tableName = "reading_bible_recent_search_plan")
data class readingplan_recent_view(
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    @PrimaryKey val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val timestamp: Long,
)
