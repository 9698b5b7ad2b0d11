/*
 * Maps one row of the Room table subcategory, which holds a sub-category's id, name, image,
 * description, parent category and an integer api_set.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subcategory")
data class subcategorytable(
    @PrimaryKey(autoGenerate = true)  var id: Int,
    @ColumnInfo(name = "sub_category_id") var sub_category_id: String,
    @ColumnInfo(name = "cat_name") var cat_name: String,
    @ColumnInfo(name = "sub_category_name") var sub_category_name: String,
    @ColumnInfo(name = "sub_category_image") var sub_category_image: String,
    @ColumnInfo(name = "sub_category_description") var sub_category_description: String,
    @ColumnInfo(name = "category_id") var category_id: String,
    @ColumnInfo(name = "api_set") var api_set: Int,
)
