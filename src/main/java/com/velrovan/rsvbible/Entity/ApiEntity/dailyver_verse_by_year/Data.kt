/*
 * Holds one dated record with three parallel verse slots, mrg, aft and eve; each slot has a book,
 * a chapter, a start verse and an end verse as strings, plus an Int enable flag.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year

/**
 * All numbers are kept as strings except created_at, a Long, and the three Int flags; no field has
 * a default.
 */
data class Data(

    val aft_verse_enable: Int,

    val book_number_aft: String,

    val book_number_eve: String,

    val book_number_mrg: String,

    val chapter_number_aft: String,

    val chapter_number_eve: String,

    val chapter_number_mrg: String,

    val created_at: Long,

    val date_at: String,

    val end_verse_number_aft: String,

    val end_verse_number_eve: String,

    val end_verse_number_mrg: String,

    val eve_verse_enable: Int,

    val id: String,

    val mrg_verse_enable: Int,

    val start_verse_number_aft: String,

    val start_verse_number_eve: String,

    val start_verse_number_mrg: String,

    val update_version: String
)
