/*
 * Defines a Room table row holding three parallel sets of verse-selection columns, suffixed mrg,
 * aft and eve, each with an enable flag, a book, a chapter and start and end verse numbers,
 * alongside verse text, book-detail columns and bookkeeping fields such as created_at and
 * update_version.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Because id defaults to 0 without autoGenerate, rows built with defaults share one key and need
 * distinct ids to be stored together. Book, chapter and verse numbers are Strings, so SQL ordering
 * on them is textual, for example "10" sorts before "9".
 */
@Entity(tableName = "dailyverseEntity")
data class dailyverseEntity(

    @PrimaryKey val id: Int=0,
    @ColumnInfo(name = "aft_verse_enable")val aft_verse_enable: Int=0,
    @ColumnInfo(name = "book_number_aft")val book_number_aft: String="",
    @ColumnInfo(name = "book_number_eve")val book_number_eve: String="",
    @ColumnInfo(name = "book_number_mrg")val book_number_mrg: String="",
    @ColumnInfo(name = "chapter_number_aft")val chapter_number_aft: String="",
    @ColumnInfo(name = "chapter_number_eve")val chapter_number_eve: String="",
    @ColumnInfo(name = "chapter_number_mrg")val chapter_number_mrg: String="",
    @ColumnInfo(name = "created_at")val created_at: Long=0L,
    @ColumnInfo(name = "date_at")val date_at: String="",
    @ColumnInfo(name = "end_verse_number_aft")val end_verse_number_aft: String="",
    @ColumnInfo(name = "end_verse_number_eve")val end_verse_number_eve: String="",
    @ColumnInfo(name = "end_verse_number_mrg")val end_verse_number_mrg: String="",
    @ColumnInfo(name = "eve_verse_enable")val eve_verse_enable: Int=0,
    @ColumnInfo(name = "s_id")val s_id: String="",
    @ColumnInfo(name = "mrg_verse_enable")val mrg_verse_enable: Int=0,
    @ColumnInfo(name = "start_verse_number_aft")val start_verse_number_aft: String="",
    @ColumnInfo(name = "start_verse_number_eve")val start_verse_number_eve: String="",
    @ColumnInfo(name = "start_verse_number_mrg")val start_verse_number_mrg: String="",
    @ColumnInfo(name = "update_version")val update_version: String="",
    @ColumnInfo(name = "morningverse")val morningverse: String="",
    @ColumnInfo(name = "MorningBookDetails")val MorningBookDetails: String="",
    @ColumnInfo(name = "AfterNoonVerse")val AfterNoonVerse: String="",
    @ColumnInfo(name = "AfterNoonBookDetails")val AfterNoonBookDetails: String="",
    @ColumnInfo(name = "EveningVerse")val EveningVerse: String="",
    @ColumnInfo(name = "EveningBookDetails")val EveningBookDetails: String=""

)
