/*
 * Maps the Room table "survaytable", keyed by a supplied id, to survey state.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "survaytable")
data class survaytable (

    @PrimaryKey
    val id: Int,
    val survayid: Long,
    val LastSurvayDate: Long,
    val Submitted: Int,
    val SkipCount: Int,

)
