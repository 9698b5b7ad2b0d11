/*
 * Value record of four String fields; even most_count is kept as text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviecategory

data class Data(
    val most_count: String,
    val movie_id: String,
    val movie_image: String,
    val movie_name: String
)
