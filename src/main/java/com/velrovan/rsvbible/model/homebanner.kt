/*
 * Pairs a list of homebannerData with non-null message and result strings.
 */
package com.velrovan.rsvbible.model

data class homebanner(
    val data: List<homebannerData>,
    val message: String,
    val result: String
)
