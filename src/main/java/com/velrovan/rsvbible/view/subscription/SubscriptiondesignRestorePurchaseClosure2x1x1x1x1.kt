/*
 * Forwards each click straight to the onClickCloseButton callback supplied at construction, adding
 * nothing.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignRestorePurchaseClosure2x1x1x1x1(
    private val onClickCloseButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickCloseButton()
    }
}
