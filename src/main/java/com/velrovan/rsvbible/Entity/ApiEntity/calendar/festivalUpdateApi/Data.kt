/*
 * Describes one festival entry: title, descriptions, images, location, theme color, and a book,
 * chapter and verse reference.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi

/**
 * Only the festival and fasting dates are Long; ids, book, chapter and verse numbers, year, month
 * and flags such as is_holiday stay Strings, while bulk_image and bulk_video hold untyped
 * elements.
 */
data class Data(
    val background_image: String,
    val book_number: String,
    val bulk_image: List<Any>,
    val bulk_video: List<Any>,
    val calendar_id: String,
    val category_id: String,
    val chapter_number: String,
    val country: String,
    val district: String,
    val fasting_end_date: Long,
    val fasting_start_date: Long,
    val festivel_date: Long,
    val festivel_description: String,
    val festivel_description_type: String,
    val festivel_image: String,
    val festivel_short_description: String,
    val festivel_title: String,
    val festivel_type: String,
    val is_holiday: String,
    val last_fetched_year: String,
    val month: String,
    val state: String,
    val theme_color: String,
    val verse_number: String,
    val version: String,
    val year: String,
    val is_important_flag: String
)
