/*
 * Holds one movie entry as immutable values: its id, name, image and a count kept as text.
 */
package com.velrovan.rsvbible.model.searchmovieList

data class Data(
    val most_count: String,
    val movie_id: String,
    val movie_image: String,
    val movie_name: String,

)
