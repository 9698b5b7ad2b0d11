/*
 * Builds the lazy-list item lambda for the prayer request footer. It places a full-width column
 * with centred content and adds a spinner inside it only while VMobj.paginateState is LOADING.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

/**
 * Footer of the prayer request list, keyed by the pagination state: a spinner while a page loads.
 */
fun RequestviewPrayerRequestContentClosure1x7x1x2(
    VMobj: prayerVM,
    isDark: Boolean
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // In every other state the column stays empty.
        if (VMobj.paginateState.value == PaginationListState.LOADING) {
            // The colour follows isDark: white on a dark theme, black otherwise.
            CircularProgressIndicator(color = if (isDark) Color.White else Color.Black)
        }
    }
}
