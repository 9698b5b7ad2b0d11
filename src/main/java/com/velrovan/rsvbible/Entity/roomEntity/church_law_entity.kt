/*
 * Room table church_laws stores a law's name, description and image strings with a favourite flag.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "church_laws")
data class church_law_entity(
    @PrimaryKey(autoGenerate = true)
    val p_id : Int,
    val id : String,
    val law_description : String,
    val law_detail_image : String,
    val law_name : String,
    val law_thumb_image : String,
    val is_fav: Boolean = false
)
