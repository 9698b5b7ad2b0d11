/*
 * Describes one song entry as an immutable data class, so equality, hashing and copy compare every
 * field, including the untyped bulk_image list.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList

/**
 * All fields except bulk_image are non-null Strings, so counts, ids, year and duration stay text
 * and need parsing before numeric use.
 */
data class Data(
    val artist_name: String,
    val book_number: String,
    val bulk_image: List<Any>,
    val category_id: String,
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
    val movie_id: String,
    val movie_name: String,
    val music_director_name: String,
    val producer_name: String,
    val share_list_count: String,
    val singer_id: String,
    val singer_name: String,
    val song_duration: String,
    val song_id: String,
    val song_image: String,
    val song_keywords: String,
    val song_keywords_id: String,
    val song_mp3_url: String,
    val song_name: String,
    val year: String,
    val update_version: String
)
