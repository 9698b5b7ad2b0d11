/*
 * Composable wrapper that takes content and composes it depending on isLoginDelegate. It reads
 * that state during composition, so a change to it recomposes the wrapper.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class RequestviewRequestviewClosure2x3(
    private val isLoginDelegate: MutableState<Boolean>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        Component: @Composable () -> Unit,
    ) {
        // The wrapped content is only shown to logged-in users
        if (isLoginDelegate.value) {
            Component()
        }
    }
}
