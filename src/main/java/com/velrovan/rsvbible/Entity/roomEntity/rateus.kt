/*
 * Maps the Room table "rateus" to rows holding a grade, two integers and two texts.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity

@Entity(tableName = "rateus")
data class  rateus (
    var greade: String,
    var non_selecter: Int,
    var selected_image: Int,
    var text: String,
    var click_text: String,
)
