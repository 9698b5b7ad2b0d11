/*
 * Wraps a list of subscription setting records with msg and result strings, all defaulting to
 * empty.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey

data class subscriptionKey (
    val data   : List<Data> = emptyList(),
    val msg    : String = "",
    val result : String = ""
)
