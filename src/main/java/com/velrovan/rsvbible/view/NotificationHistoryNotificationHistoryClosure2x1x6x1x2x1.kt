/*
 * Works with the tap handler, sharing the same selection list and mode state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

// Long press starts selection mode with this item, or toggles it when already selecting.
internal class NotificationHistoryNotificationHistoryClosure2x1x6x1x2x1(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val item: NotificationDetails,
    private val isInSelectionModeState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        if (isInSelectionModeState.value) {
            if (isSelected) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
        } else {
            // The mode is switched on before the add, so the first long press both enters
            // selection and selects this row.
            isInSelectionModeState.value = true
            selectedItems.add(item)
        }
    }
}
