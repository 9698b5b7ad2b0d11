/*
 * Parameterless callback that returns at once and changes no state when invoked.
 */
package com.velrovan.rsvbible.view.subscription

internal object SubscriptiondesignRestorePurchaseClosure : () -> Unit {
    override fun invoke() {
        // Does nothing
    }
}
