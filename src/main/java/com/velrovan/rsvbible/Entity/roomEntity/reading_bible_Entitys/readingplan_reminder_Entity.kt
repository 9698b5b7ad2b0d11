/*
 * Stores reading-plan reminders as Room rows, each carrying its own copy of the plan's category
 * and publisher details.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.PrimaryKey
import androidx.room.Entity
import java.io.Serializable

/**
 * Keyed by an integer id rather than planid, so one plan can have several reminder rows; status is
 * the only mutable field, and Serializable allows the whole object to be serialized.
 */
@Entity(tableName = "readingplan_reminder_Entity")
data class readingplan_reminder_Entity(
    @PrimaryKey val id: Int,
    val planid: String,
    val planName: String,
    val planDescription: String,
    val planday: String,
    val totalplanday: String,
    val remindertimestamp: Long,
    var status: Boolean,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planImage: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
) : Serializable
