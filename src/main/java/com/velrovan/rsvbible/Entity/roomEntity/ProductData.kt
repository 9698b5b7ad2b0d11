/*
 * Room entity for table ProductData, one row per product with its descriptive text, image and link
 * strings, type, week number and timestamp. The product_fav flag and product_favTime hold the
 * favourite state, and every property is val, so any change needs a new instance or a DAO update.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ProductData")
data class ProductData(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "product_desc")
    val product_desc: String,

    @ColumnInfo(name = "product_id")
    val product_id: String,

    @ColumnInfo(name = "product_image")
    val product_image: String,

    @ColumnInfo(name = "product_link")
    val product_link: String,

    @ColumnInfo(name = "product_name")
    val product_name: String,

    @ColumnInfo(name = "product_shortdesc")
    val product_shortdesc: String,

    @ColumnInfo(name = "product_type")
    val product_type: String,

    @ColumnInfo(name = "product_week_no")
    val product_week_no:Int,

    @ColumnInfo(name = "timeStramp")
    val timeStramp: Long,

    @ColumnInfo(name = "product_fav")
    val product_fav: Boolean,

    @ColumnInfo(name = "product_favTime")
    val product_favTime: Long,
)
