/*
 * Wraps a list of prayer Data entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer

data class miracleprayer(
    val data: List<Data>,
    val message: String,
    val result: String
)
