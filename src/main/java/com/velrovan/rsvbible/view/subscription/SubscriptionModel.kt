/*
 * Immutable pair of title and subTittle strings, with data-class equality and copy.
 */
package com.velrovan.rsvbible.view.subscription

data class SubscriptionModel(
    val title: String,
    val subTittle: String
)
