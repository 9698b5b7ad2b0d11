/*
 * Handles the Boolean result of the screen that screenActionDelegate shows. On true it calls
 * MyFunction, runs any action stored in selectedUnitDelegate, clears subscriptionLoading and hides
 * the screen. On false it only hides the screen.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.subscription.subscriptionLoading

internal class RequestviewRequestviewClosure2x1x1(
    private val selectedUnitDelegate: MutableState<(() -> Unit)?>,
    private val screenActionDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            MyFunction()
            selectedUnitDelegate.value?.invoke()
            subscriptionLoading.value = false
            screenActionDelegate.value = false
        } else if (!result) {
            screenActionDelegate.value = false
        }
    }
}
