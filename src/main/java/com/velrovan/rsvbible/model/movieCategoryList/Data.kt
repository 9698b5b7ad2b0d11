/*
 * Describes one song entry with its credits, counters, lyrics, media links and keywords. Every
 * field, including counts, durations and book or chapter numbers, is a non-null String, so callers
 * must parse numeric values themselves.
 */
package com.velrovan.rsvbible.model.movieCategoryList

data class Data(
    val artist_name: String,
    val book_number: String,
    val bulk_image: List<String>,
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
    val update_version: String
)
