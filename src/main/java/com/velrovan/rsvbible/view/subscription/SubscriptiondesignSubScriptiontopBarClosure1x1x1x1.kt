/*
 * Relays a back click to the onBackClick callback given at construction.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignSubScriptiontopBarClosure1x1x1x1(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
