/*
 * Sets the shared helpOpen state to false; repeated calls leave it false, and composables reading
 * that state recompose.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.runtime.MutableState

internal class SubscriptiondesignSubscriptionScreenClosure3x1x1x1x1(
    private val helpOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        helpOpen.value = false // Help details Close
    }
}
