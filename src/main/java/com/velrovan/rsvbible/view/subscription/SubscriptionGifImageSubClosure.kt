/*
 * Singleton Function0 for callers that require a callback but need no action.
 */
package com.velrovan.rsvbible.view.subscription

internal object SubscriptionGifImageSubClosure : Function0<Unit> {
    override operator fun invoke() {
        // Intentionally does nothing.
    }
}
