/*
 * Holds one plan's display values: price strings, an offer flag, an Int monthName, option flags
 * and product_id.
 */
package com.velrovan.rsvbible.view.subscription

data class PlanDetails(
    val price: String,
    val isOfferAvilable: Boolean,
    val offsetPercentage: String,
    val previousPrice: String,
    val monthName: Int,
    val Recommended: Boolean = false,
    val isEnable: Boolean = false,
    val product_id: String
)
