/*
 * Wraps a list of Data records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.searchpopularsongListApi

data class popularListApi(
    val data: List<Data>,
    val message: String,
    val result: String
)
