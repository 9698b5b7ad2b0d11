/*
 * Holds one page of Img items with paging details; the page number and totals are strings, not
 * numbers.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagesEntity

data class Data(
    val img_list: List<Img>,
    val next_page_no: String,
    val pagination: Boolean,
    val total_pages: String,
    val total_records: String
)
