/*
 * Pairs a list of Data song records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList

data class getnewaddedsongList(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
