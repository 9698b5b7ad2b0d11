/*
 * Wraps a list of this package's font Data entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi

data class fontFamilyApi(
    val data: List<Data>,
    val message: String,
    val result: String
)
