/*
 * Wraps a list of artistmodel Data entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistmodel

data class singercategorys(
        val data: List<Data>,
        val message: String,
        val result: String
)
