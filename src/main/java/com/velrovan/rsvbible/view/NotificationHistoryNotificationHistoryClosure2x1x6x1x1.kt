/*
 * Handles a tap on one notification row. In selection mode it adds the row to selectedItems or
 * removes it. Otherwise it launches a coroutine that, for an unread item, passes the old and read
 * copies to updateToRead and calls ReadNotification on the IO dispatcher. It then publishes the
 * item to notificationDetailsShowState to open the detail view.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Toggles the item in selection mode, otherwise marks it read and opens its details.
internal class NotificationHistoryNotificationHistoryClosure2x1x6x1x1(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val item: NotificationDetails,
    private val scope: CoroutineScope,
    private val isInSelectionModeState: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val notificationHistoryViewModel: notification_History_viewmodel,
    private val notificationDetailsShowState: MutableState<Pair<Boolean, NotificationDetails?>>
) : (() -> Unit) {
    override fun invoke() {
        if (isInSelectionModeState.value) {
            // isSelected is fixed when the closure is built, so the toggle follows the row's state
            // at its last composition.
            if (isSelected) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)
            }
        } else {
            scope.launch {
                if (item.is_read == 0) {
                    val currentData = item
                    val newData = currentData.copy(is_read = 1)
                    withContext(Dispatchers.IO) {
                        updateToRead(currentData, newData)
                        ReadNotification(
                            mainActivity,
                            item.n_id,
                            notificationHistoryViewModel
                        )
                    }
                }
                // This is set only after the IO block finishes, so an unread item opens once both
                // calls have returned, while a read item opens at once.
                notificationDetailsShowState.value = Pair(true, item)
            }
        }
    }
}
