/*
 * Holds one singer's id, name, image, description and most_count, each a non-null String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistmodel

data class Data(
        val most_count: String,
        val singer_id: String,
        val singer_image: String,
        val description: String,
        val singer_name: String
)
