/*
 * Stateless composable for a LazyItemScope item slot that inserts a fixed blank gap.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCalendarKtClosure31 :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The Spacer has no content to measure, so its 16.dp padding per side makes it 32.dp
        // square.
        Spacer(
            modifier =
                Modifier.padding(
                    all = 16.dp,
                ),
        )
    }
}
