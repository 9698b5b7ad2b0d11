/*
 * Every property has a default, so Pagination() builds with no arguments; total_records is a
 * String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist

data class Pagination(
    val current_page: Int = 0,
    val records_per_page: Int = 0,
    val total_pages: Int = 0,
    val total_records: String = ""
)
