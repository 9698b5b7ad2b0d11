/*
 * Wraps a response as a list of Data entries plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId

data class getnewaddedcategorys(
    val data: List<Data>,
    val message: String,
    val result: String
)
