/*
 * Callback that clears the view model's planProductLoader flag and does nothing else.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignSubscriptionScreenClosure3x1x4x1x2x1x1x1(
    private val subLocalViewmodel: subscriptionlocalViewmodel
) : () -> Unit {
    override operator fun invoke() {
        subLocalViewmodel.planProductLoader = false
    }
}
