/*
 * Stores each alarm tone category as one row of the Room table alarmcategoryEntity.
 */
package com.velrovan.rsvbible.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is set, inserting a row whose id is 0 lets Room assign a fresh key.
 */
@Entity(tableName = "alarmcategoryEntity")
data class alarmTonecategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val category_id: String,
    val category_name: String,
    val category_description: String,
    val category_image: String,
    val update_at: Long
)
