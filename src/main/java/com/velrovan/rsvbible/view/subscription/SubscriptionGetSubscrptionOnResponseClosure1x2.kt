/*
 * Suspend block that sets the shared subscriptionLoading flag and then calls billingSetup with the
 * activity and the shared productId, passing a callback that clears the flag again.
 */
package com.velrovan.rsvbible.view.subscription

import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionGetSubscrptionOnResponseClosure1x2(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        subscriptionLoading.value = true
        billingSetup(
            activity,
            productId,
            { subscriptionLoading.value = false }
        )
    }
}
