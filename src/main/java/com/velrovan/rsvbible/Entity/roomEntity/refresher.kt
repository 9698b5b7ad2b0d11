/*
 * Maps the Room table "detail" to rows of id, name and age.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "detail")
data class refresher(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    var name: String,
    val age: Int
)
