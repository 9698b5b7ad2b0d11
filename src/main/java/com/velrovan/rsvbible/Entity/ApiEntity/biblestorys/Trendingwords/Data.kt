/*
 * Holds one trending-words record, and words_count is kept as a String rather than a number.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords

data class Data(
    val app_id: String,
    val trending_words: String,
    val words_count: String,
    val words_id: String
)
