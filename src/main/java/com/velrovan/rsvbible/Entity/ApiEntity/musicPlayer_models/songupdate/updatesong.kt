/*
 * Holds a reply that carries a list of Data entries together with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songupdate

data class updatesong(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
