/*
 * Handles a back action on the notification history screen, using the shared selection-mode state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

// Back press leaves selection mode first, otherwise navigates back.
internal class NotificationHistoryNotificationHistoryClosure2x1x1x1x1(
    private val resetSelectionMode: () -> Unit,
    private val navController: NavHostController,
    private val isInSelectionModeState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // The state is read when the call runs, so each press acts on the current mode.
        if (isInSelectionModeState.value) {
            resetSelectionMode()
        } else {
            navController.popBackStack()
        }
    }
}
