/*
 * Describes one quote entry; book, chapter and verse numbers are stored as strings, so sorting
 * them numerically needs conversion first.
 */
package com.velrovan.rsvbible.model

data class textquotesApiData(
    val author: String,
    val category_id: String,
    val quotes_id: String,
    val quotes_name: String,
    val quotes_type: String,
    val book_number: String,
    val chapter_number: String,
    val verse_number: String
)
