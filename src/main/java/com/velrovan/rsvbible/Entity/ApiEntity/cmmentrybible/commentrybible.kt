/*
 * Wraps a list of verse records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible

data class commentrybible(
    val data: List<Data>,
    val message: String,
    val result: String
)
