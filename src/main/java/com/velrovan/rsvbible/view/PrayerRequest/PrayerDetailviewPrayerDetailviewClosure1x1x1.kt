/*
 * Handles a boolean result: on true it runs the action stored in selectedUnit if there is one,
 * clears the shared subscriptionLoading flag and resets screenAction; on false it only resets
 * screenAction.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.subscription.subscriptionLoading

internal class PrayerDetailviewPrayerDetailviewClosure1x1x1(
    private val selectedUnit: MutableState<(() -> Unit)?>,
    private val screenAction: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val action = selectedUnit.value
            action?.invoke()
            subscriptionLoading.value = false
            screenAction.value = false
        } else if (!granted) {
            screenAction.value = false
        }
    }
}
