package com.velrovan.rsvbible.Entity.roomEntity.musicPlayerTables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "userdefineplaylistEntity"; with autoGenerate, an id of 0 makes Room assign a new key on
 * insert, and id is var so it can be set afterwards. Every song field is a String, counts and
 * duration included, so numeric comparisons need parsing.
 */
@Entity(tableName = "userdefineplaylistEntity")
data class userdefineplaylistEntity (
    @PrimaryKey(autoGenerate = true)
    var id:Long,
    val artist_name: String,
    val book_number: String,
    val bulk_image: String,
    val category_name: String,
    val chapter_number: String,
    val director_name: String,
    val download_list_count: String,
    val favourites_list_count: String,
    val is_avilable: String,
    val language_code: String,
    val listeners_count: String,
    val lyricist_name: String,
    val lyrics: String,
    val lyrics_type: String,
    val movie_name: String,
    val music_director_name: String,
    val producer_name: String,
    val share_list_count: String,
    val singer_name: String,
    val song_duration: String,
    val song_id: String,
    val song_image: String,
    val song_keywords: String,
    val song_keywords_id: String,
    val song_mp3_url: String,
    val song_name: String,
    val year: String,
    val playlistname:String,
    val songtimestamp:Long,



        )
