/*
 * Immutable record for one entry of a verse list, holding three slots suffixed mrg, aft and eve.
 * Each slot has its own book number, chapter number, start and end verse numbers and an Int enable
 * flag, plus a pair of strings.
 */
package com.velrovan.rsvbible.view

/**
 * Every field except the three Pair fields has a default, zero for numbers and empty for text, so
 * a caller needs only the three pairs. Nothing here checks that start verse precedes end verse or
 * that flags stay zero or one.
 */
data class DailyVerseList(val id: Int = 0,
                          val aft_verse_enable: Int = 0,
                          val book_number_aft: Int = 0,
                          val book_number_eve: Int = 0,
                          val book_number_mrg: Int = 0,
                          val chapter_number_aft: Int = 0,
                          val chapter_number_eve: Int = 0,
                          val chapter_number_mrg: Int = 0,
                          val created_at: Long = 0,
                          val date_at: String = "",
                          val end_verse_number_aft: Int = 0,
                          val end_verse_number_eve: Int = 0,
                          val end_verse_number_mrg: Int = 0,
                          val eve_verse_enable: Int = 0,
                          val s_id: String = "",
                          val mrg_verse_enable: Int = 0,
                          val start_verse_number_aft: Int = 0,
                          val start_verse_number_eve: Int = 0,
                          val start_verse_number_mrg: Int = 0,
                          val update_version: String = "",
                          val moringVerseAndBookName: Pair<String, String>,
                          val afterNoonVerseAndBookName: Pair<String, String>,
                         val eveVerseAndBookName: Pair<String, String>)
