/*
 * Defines a Room table row that pairs a reading plan's descriptive fields with one plan day's
 * book, chapter and verse, plus integer flags and a timestamp.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "readingplans_daysdetails_and_status")
data class readingplans_daysdetails_and_status(

    @PrimaryKey(autoGenerate = true) val id: Int,
    val categoryId: String, // Category id
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val startplanid: Int,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val planday: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String,
    val isMark: Int,
    val timestamp: Long,
    val active_plan: Int,
    val plan_completed: Int



)
