/*
 * Room row for one quiz category: name, description, image and api_set.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Callers assign id themselves, since autoGenerate is false.
 */
@Entity(tableName = "Category Table")
data class categorytable(
    @PrimaryKey(autoGenerate = false)
    var id:Int,
    var category_description:String,
    var category_id: String,
    var category_image: String,
    var category_name: String,
    var api_set:Int
)
