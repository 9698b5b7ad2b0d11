/*
 * Stateless no-argument composable object for a slot that should contribute no UI.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCalendarKtClosure30 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Emits no content.
    }
}
