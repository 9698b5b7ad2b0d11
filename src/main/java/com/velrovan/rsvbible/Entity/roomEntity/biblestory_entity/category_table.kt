/*
 * Room table of story categories, holding names, descriptions, image references and a string
 * subcategory flag.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns id on insert when it is 0, separately from the string categoryId.
 */
@Entity(tableName = "category_table")
data class category_table(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var categoryId: String,

    var categoryName: String,

    var categoryDescription: String,

    var categoryImage: String,

    var is_sub_category_avalilable: String


)
