/*
 * Defines the Room table alarmToneSong, where each row holds one song offered as an alarm tone,
 * along with its credits, counters, media links, lyrics and scripture position. Every column
 * except the key is stored as text, so counts and years sort and compare as strings.
 */
package com.velrovan.rsvbible.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so each insert must supply its own uniqueToneId, and a repeated id is
 * handled by the insert's conflict strategy.
 */
@Entity(tableName = "alarmToneSong")
data class alarmToneSong(

    @PrimaryKey(autoGenerate = false)
    val uniqueToneId: Int,

    // ── Song identity ──────────────────────────────────────────────────────
    val songID: String,
    val songName: String,
    val songDuration: String,

    val musicDirectorName: String,
    val singerName: String,
    val singerID: String,
    val categoryName: String,
    val languageCode: String,
    val lyricistName: String,
    val directorName: String,
    val producerName: String,

    // ── Movie / Album ──────────────────────────────────────────────────────
    val movieName: String,
    val movieID: String,
    val artistName: String,

    val downloadListCount: String,
    val listenersCount: String,
    val favouritesListCount: String,
    val shareListCount: String,
    val songMp3URL: String,
    val year: String,

    // ── Media ──────────────────────────────────────────────────────────────
    val songImage: String,
    val lyrics: String,
    val lyricsType: String,
    val songKeywords: String,
    val songKeywordsID: String,

    val isAvilable: String,
    val bookNumber: String,
    val chapterNumber: String,
    val categoryID: String,

    val bulkImage: String,
)
