/*
 * Clears the shared isLoadingState flag, so composables that read it recompose without the loader.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NotificationHistoryNotificationHistoryClosure2x1x5x1(
    private val isLoadingState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        isLoadingState.value = false
    }
}
