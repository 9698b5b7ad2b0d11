/*
 * Room table of plan categories, keyed by their own categoryId text.
 */
package com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting a row whose categoryId already exists conflicts with the stored row.
 */
@Entity(tableName = "readingbible_category")
data class readingbible_category(
    val categoryColor: String,
    @PrimaryKey val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String,
    val plan_count: Int
)
