/*
 * Holds one verse's bookmark, highlight and note values with their timestamps, keyed by book,
 * chapter and verse.
 */
package com.velrovan.rsvbible.view

data class BackUpData(
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val isBookMark: Int,
    val isHighLight: String,
    val note: String,
    val bookMark_TimeStamp: String,
    val highLight_TimeStamp: String,
    val note_TimeStamp: String,
)
