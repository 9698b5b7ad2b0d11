/*
 * Forwards each click straight to the onClickRestoreButton callback supplied at construction,
 * adding nothing.
 */
package com.velrovan.rsvbible.view.subscription

internal class SubscriptiondesignRestorePurchaseClosure2x1x2x1(
    private val onClickRestoreButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickRestoreButton()
    }
}
