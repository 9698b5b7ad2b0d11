/*
 * Returns a lazy-list item lambda that draws a full-width column with its content centred
 * horizontally. The column is always emitted, and the spinner appears inside it only while the
 * view model's my-prayers pagination state equals PaginationListState.LOADING. The spinner is
 * white when isDark is true and black otherwise.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference

/**
 * Footer of the my-prayers list, keyed by its pagination state: a spinner while a page loads.
 */
fun MyPrayerMyPrayerClosure2x1x5x1x2(
    vm: prayerVM,
    postLoader: AtomicReference<MutableState<Boolean>?>,
    isDark: Boolean
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Any other pagination state leaves an empty column, so the footer takes no visible space
        // once loading ends.
        if (vm.myprayerpaginateState.value == PaginationListState.LOADING) {
            CircularProgressIndicator(color = if (isDark) Color.White else Color.Black)
        }
    }
}
