/*
 * Groups a list of Img entries with paging fields, where page number and totals are strings, not
 * numbers.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallpapersEntity

data class Data(
    val img_list: List<Img>,
    val next_page_no: String,
    val pagination: Boolean,
    val total_pages: String,
    val total_records: String
)
