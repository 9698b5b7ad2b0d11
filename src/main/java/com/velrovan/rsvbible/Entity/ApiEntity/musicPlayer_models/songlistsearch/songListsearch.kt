/*
 * Holds a search response: a list of Data items plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songlistsearch

data class songListsearch(
    val data: List<Data>,
    val message: String,
    val result: String
)
