/*
 * Holds two immutable string values, plans and count, compared by value.
 */
package com.velrovan.rsvbible.view.readingplans

data class Com(
    val plans: String,
    val count: String
)
