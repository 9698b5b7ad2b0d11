/*
 * Bundles a list of Data records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singleSongDetailsWhenShare

data class singleSongDetailsshare(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
