/*
 * Wraps a list of song records alongside message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyaddedsonginSinger

data class getnewlyaddedsonginsinger(
    val data: List<Data>,
    val message: String,
    val result: String
)
