/*
 * Ad load status: both flags default to false and errorMessage defaults to null.
 */
package com.velrovan.rsvbible.Entity.gentral_model

data class AdState(
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
)
