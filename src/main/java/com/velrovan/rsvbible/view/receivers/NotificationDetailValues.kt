/*
 * Holds the text parts of one verse notification as strings, all defaulting to empty.
 */
package com.velrovan.rsvbible.view.receivers

data class NotificationDetailValues(
    val PartOfDay: String = "",
    val Verse: String = "",
    val BookNameDetails: String = "",
    val BookNumber: String = "",
    val ChapterNumber: String = "",
    val VerseNumber: String = ""
)
