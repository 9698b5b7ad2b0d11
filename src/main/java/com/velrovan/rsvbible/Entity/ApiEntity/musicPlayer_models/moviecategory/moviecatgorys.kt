/*
 * Wraps a list of Data records with message and result strings, compared by value.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviecategory

data class moviecatgorys(
    val data: List<Data>,
    val message: String,
    val result: String
)
