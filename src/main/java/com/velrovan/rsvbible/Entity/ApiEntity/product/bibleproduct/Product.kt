/*
 * Describes one product through String fields for text, links and type, plus a Long
 * last_fetched_timestamp and an Int product_week_no; every property is non-null.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct

data class Product(
    val country_code: String,
    val last_fetched_timestamp: Long,
    val product_desc: String,
    val product_id: String,
    val product_link: String,
    val product_name: String,
    val product_shortdesc: String,
    val product_thumb_image: String,
    val product_type: String,
    val product_week_no: Int
)
