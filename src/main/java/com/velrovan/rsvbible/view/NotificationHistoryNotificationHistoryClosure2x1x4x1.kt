/*
 * Reloads the notification history when the user picks another tab, which is identified by the
 * integer flag. It raises both loading flags, resets the page counter to 1, stores the flag and
 * requests the first page. Once that call returns, it restarts pagination and empties the
 * selection. The request's callback is what lowers the loading flags again.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Restarts the notification list from the first page and switches to the given flag.
internal class NotificationHistoryNotificationHistoryClosure2x1x4x1(
    private val notificationHistoryViewModel: notification_History_viewmodel,
    private val scope: CoroutineScope,
    private val verseViewModels: AtomicReference<verse_viewModel?>,
    private val bookViewModel: AtomicReference<BibleViewModel?>,
    private val mainActivity: MainActivity,
    private val flag: Int,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val onTabLoaderState: MutableState<Boolean>,
    private val isLoadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onTabLoaderState.value = true
        isLoadingState.value = true
        currentPage.value = 1
        // The flag is stored before the request, so this and later page loads use the new flag.
        onFlagValue = flag
        if (onTabLoaderState.value) {
            // Both view-model references must already hold values. The !! makes a null one throw
            // NullPointerException before any request starts.
            NotificationHistoryListApiCall(
                notificationHistoryViewModel,
                scope,
                {
                    onTabLoaderState.value = false
                    isLoadingState.value = false
                },
                verseViewModels.get()!!,
                bookViewModel.get()!!,
                onFlagValue.toString(),
                mainActivity
            )
        }

        // These two steps run after the call returns, so any selection left from the old tab is
        // dropped.
        restartPagination()
        selectedItems.clear()
    }
}
