package com.velrovan.rsvbible.view

/**
 * Per-verse record for backup; the flags and timestamps are held as stored values.
 */
internal data class BackUpData(
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val IsBookMark: Int,
    val IsHighLight: String,
    val Note: String,
    val BookMark_TimeStamp: String,
    val HighLight_TimeStamp: String,
    val Note_TimeStamp: String,
)
