/*
 * Wraps a survey reply: a list of Data entries with result and message text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.survay

data class survayApi(
    val data: List<Data>,
    val msg: String,
    val result: String
)
