/*
 * Room table of subcategories, each tied to a parent category through the string categoryId.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * Room generates id on insert, while sub_category_id is a separate string key for the row.
 */
@Entity(tableName = "subcategory_table")
data class subcategory_table(

    @PrimaryKey(autoGenerate = true)
    var id: Int,


    @NotNull
    val sub_category_id: String,


    var categoryId: String,

    var sub_category_name: String,

    var sub_category_image: String,

    var sub_category_description: String
)
