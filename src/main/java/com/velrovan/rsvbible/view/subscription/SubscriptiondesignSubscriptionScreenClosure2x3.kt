/*
 * Error callback that clears subLocalViewmodel.planProductLoader and prints the received message
 * to standard output, so loading stops on failure too.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignSubscriptionScreenClosure2x3(
    private val subLocalViewmodel: subscriptionlocalViewmodel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        subLocalViewmodel.planProductLoader = false
        println("OnException Called $it")
    }
}
