/*
 * Pairs a list of artistsearchList Data entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistsearchList

data class artistsearhList(
        val data: List<Data>,
        val message: String,
        val result: String
)
