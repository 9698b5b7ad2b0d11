/*
 * Holds three required string fields; none has a default, so every one must be supplied.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.currency

data class currenyfordonation(

	val data: String,

	val error: String,

	val result: String
)
