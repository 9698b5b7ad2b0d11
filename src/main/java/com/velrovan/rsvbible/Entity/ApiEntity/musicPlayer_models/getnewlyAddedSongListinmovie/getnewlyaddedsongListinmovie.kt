/*
 * Wraps a list of Data song records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyAddedSongListinmovie

data class getnewlyaddedsongListinmovie(
    val data: List<Data>,
    val message: String,
    val result: String
)
