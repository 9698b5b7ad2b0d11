/*
 * Same singer fields as artistmodel Data, in another order, as a separate type.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistsearchList

data class Data(
        val singer_id: String,
        val singer_name: String,
        val description: String,
        val singer_image: String,
        val most_count: String
)
