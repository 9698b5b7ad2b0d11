/*
 * Clears subLocalViewmodel.planProductLoader each time it is invoked, ending the plan loading
 * state.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignSubscriptionScreenClosure2x2(
    private val subLocalViewmodel: subscriptionlocalViewmodel,
) : () -> Unit {
    override fun invoke() {
        subLocalViewmodel.planProductLoader = false
    }
}
